package wa;

import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers under an obfuscated name: g is ViewBindings.findChildViewById, a is CoroutineScope().
 */
public final class k_2 {

    /** Finds the view with the id among the direct children of rootView and their subtrees. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T g(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
