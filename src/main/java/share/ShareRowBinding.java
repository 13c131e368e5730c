/*
 * Holds the final view references of one settings row together with an integer kind. Subclasses
 * such as RateUsBinding fix the kind in their constructor.
 */
package share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A settings row with an icon, a title and a line (share, feedback, rate us). */
public class ShareRowBinding {
    public final View root;
    public final ImageView icon;
    public final View line;
    public final TextView title;
    /**
     * Set once by the constructor; this class and RateUsBinding never read it.
     */
    public final int kind;

    public ShareRowBinding(ConstraintLayout root, ImageView icon, View line, TextView title, int kind) {
        this.root = root;
        this.icon = icon;
        this.line = line;
        this.title = title;
        this.kind = kind;
    }
}
