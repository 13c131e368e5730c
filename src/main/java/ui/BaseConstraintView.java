/*
 * Abstract ConstraintLayout base that also declares NestedScrollingParent3, leaving those
 * nested-scroll methods to concrete subclasses.
 */
package ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintView extends ConstraintLayout implements NestedScrollingParent3 {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    protected BaseConstraintView() {
        super(null, null);
    }

}
