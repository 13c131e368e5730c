package views;

import android.view.View;

/**
 * ViewBindings.findChildViewById, through wa.ChildViewFinder.
 */
public final class ViewFinder {

    public static View find(View rootView, int id) {
        return wa.ChildViewFinder.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return wa.ChildViewFinder.findChildViewById(rootView, id);
    }
}
