package viewutils;

import android.view.View;

/**
 * ViewBindings.findChildViewById, through wa.ChildViewFinder.
 */
public final class ChildViews {

    public static View findChildViewById(View rootView, int id) {
        return wa.ChildViewFinder.findChildViewById(rootView, id);
    }
}
