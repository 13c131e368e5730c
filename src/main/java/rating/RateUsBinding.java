/*
 * A ShareRowBinding with kind fixed at 0, holding the row's root, icon, divider line and title
 * views.
 */
package rating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import share.ShareRowBinding;

/** The rate-us row of the settings screen. */
public final class RateUsBinding extends ShareRowBinding {
    public RateUsBinding(ConstraintLayout root, ImageView icon, View line, TextView title) {
        super(root, icon, line, title, 0);
    }
}
