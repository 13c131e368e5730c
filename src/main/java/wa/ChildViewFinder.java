/*
 * Carries its own version of the view-binding lookup helper.
 */
package wa;

import android.view.View;
import android.view.ViewGroup;

/**
 * ViewBindings.findChildViewById, which the app carries itself (androidx.databinding:viewbinding
 * is not on the build's class path).
 */
public final class ChildViewFinder {

    /** Finds the view with the id among the direct children of rootView and their subtrees. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A plain View has no children to search, so it always gives null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            // Children are searched in index order, and findViewById also matches the child
            // itself, so the first match wins. The root's own id is never checked.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
