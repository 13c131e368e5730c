/*
 * Holds the row's root layout, icon and title, each final and assigned once in the order the
 * constructor takes them.
 */
package privacy;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The privacy-policy row of the settings screen. */
public final class PrivacyRowBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    public PrivacyRowBinding(ConstraintLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }
}
