/*
 * Prints the screens a user sees on launch rather than asserting anything. follow starts from the
 * package's launch intent, builds each activity with the intent that reached it, and prints the
 * visible texts of its view tree. It then gives the screen up to 12 seconds of main-looper time to
 * start something, and follows the first activity started. run follows three screens on the first
 * start and two on the second, in the same application, so what the first start stored shapes the
 * second.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way Android does: the manifest's launcher from a clean install, then follows
 * each screen it opens and prints the screen's activity and visible texts. Run with
 * {@code mvn -B -q test -Dtest=StartAppRun}. The second start runs on the same install.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppRun {

    @Test
    public void run() throws Exception {
        // Both starts share this context and so the same preferences and database.
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("== first start (clean install)");
        follow(context, 3);
        System.out.println("== second start");
        follow(context, 2);
    }

    /** Launches the launcher activity and follows at most the given number of screens. */
    private static void follow(Context context, int screens) throws Exception {
        // The package manager resolves the manifest's launcher activity; a null intent ends the
        // walk at once.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int i = 0; i < screens && intent != null; i++) {
            // The intent's component names the activity class, which is loaded and checked to be
            // an Activity before it is built.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            print(activity);
            Intent next = null;
            List<Intent> opened = new ArrayList<>();
            // Waits one second at a time, up to 12, until the screen has started at least one
            // activity.
            for (int waited = 0; waited < 12 && opened.isEmpty(); waited++) {
                if (i > 0) {
                    // A screen past the splash moves on through its confirm button, if it has one.
                    View confirm = activity.findViewById(R.id._idImgSelectLanguage);
                    // The confirm button is clicked only on the first wait, so a screen that
                    // starts nothing is not clicked again.
                    if (confirm != null && waited == 0) confirm.performClick();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Intent started;
                // Robolectric hands the started intents back newest first; keep the order they were started.
                while ((started = shadowOf(activity).getNextStartedActivity()) != null) opened.add(0, started);
            }
            for (Intent started : opened) {
                System.out.println("   opens " + started.getComponent().getShortClassName() + (started.getExtras() != null ? " " + started.getExtras() : ""));
            }
            // The earliest started activity is followed; when none was started, next stays null
            // and the walk stops.
            if (!opened.isEmpty()) next = opened.get(0);
            intent = next;
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("-> " + activity.getClass().getSimpleName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // An invisible view hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in drawing order, so the texts print in the order of the view
            // tree.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
