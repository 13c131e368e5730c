/*
 * A JUnit rule that collects the activity controllers a test registers through track and closes
 * each one in after, which JUnit runs when the test ends, whether it passed or failed.
 */
package util;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities a test opens, closed after it. Robolectric keeps them alive otherwise, and their
 * observers of the app's process-wide LiveData would take the values that later tests post.
 */
public final class Screens extends ExternalResource {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public <T extends ActivityController<?>> T track(T controller) {
        // Returns its argument so the build call can be wrapped inline; a controller tracked twice
        // is closed twice.
        opened.add(controller);
        return controller;
    }

    @Override
    protected void after() {
        // Controllers are closed in the order they were opened; the list is never cleared because
        // each test gets a new rule instance.
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
    }
}
