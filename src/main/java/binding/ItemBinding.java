/*
 * Holds the views of one settings row in final fields set at construction, so the screen reaches
 * the row, its two texts and its kind without looking them up again.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A settings row with a title and a value: kind 0 language, 1 vibration, 2 widgets. */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final TextView title1;
    public final TextView title2;
    public final int kind;

    public ItemBinding(ConstraintLayout root, TextView title1, TextView title2, int kind) {
        this.root = root;
        this.title1 = title1;
        this.title2 = title2;
        this.kind = kind;
    }
}
