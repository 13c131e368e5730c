package z5;

import android.view.View;

/** Stand-in for Material's textfield EndIconDelegate, which is package-private in Material and so cannot be had here: d is the end icon view. */
public abstract class o_2 {
    public View d;
}
