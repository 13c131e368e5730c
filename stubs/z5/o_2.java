package z5;

import android.view.View;

/** Stand-in for Material's textfield EndIconDelegate (package-private there; z5.o_2 in the decompiled code): d is the end icon view. */
public abstract class o_2 {
    public View d;
}
