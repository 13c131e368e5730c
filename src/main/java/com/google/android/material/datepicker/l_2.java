package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/**
 * The app's merged click listener (not Material's): kind 5 is PermissionHintActivity's OK button,
 * kind 6 LightingActivity's back arrow. Both close the screen through its own back handling.
 */
public final class l_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).onBackPressed();
    }
}
