package ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import l0.q_2;

public abstract class BaseConstraintView extends ConstraintLayout implements q_2 {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * ConstraintLayout is given a null context and a null attribute set.
     */
    protected BaseConstraintView() {
        super(null, null);
    }

}
