/*
 * Set as a hierarchy listener, it styles each child image at the moment it is added, so later
 * images are covered too; removal needs no undo.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Lets every image the media view adds keep its aspect ratio inside the media view.
 */
public final class ChildViewImageStyler implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Children that are not images pass through unchanged.
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
