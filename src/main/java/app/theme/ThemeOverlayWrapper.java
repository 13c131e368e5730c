/*
 * Gives a view's inflation context the theme overlay named by materialThemeOverlay, found through
 * the attributes, the default style attribute and the default style. When an overlay is found and
 * the context is not already a wrapper on it, the context is wrapped and the view's own theme is
 * applied over the overlay. Otherwise the original context comes back.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayWrapper {

    /**
     * Index 0 is android:theme and index 1 the app theme attribute; the code prefers index 0.
     */
    public static final int[] themeAttributes = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttributes = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, overlayAttributes, defStyleAttr, defStyleRes);
        int themeOverlay = typedArray.getResourceId(0, 0);
        // Recycled right after reading, since only the resource id is needed.
        typedArray.recycle();

        // A ContextThemeWrapper already on this overlay is returned as is, so repeated inflation does
        // not stack wrappers.
        boolean alreadyWrapped =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;

        if (themeOverlay != 0 && !alreadyWrapped) {
            ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlay);

            int themeAndroid;
            int theme;
            // Theme attributes are read from the original context, not the wrapper
            TypedArray typedArray2 = context.obtainStyledAttributes(attrs, themeAttributes);
            themeAndroid = typedArray2.getResourceId(0, 0);
            theme = typedArray2.getResourceId(1, 0);
            typedArray2.recycle();
            themeAndroid = themeAndroid != 0 ? themeAndroid : theme;

            if (themeAndroid != 0) {
                // Forced on top, so the view's theme wins over the overlay wherever both set the
                // same attribute.
                wrappedContext.getTheme().applyStyle(themeAndroid, true);
            }
            return wrappedContext;
        }

        return context;
    }
}
