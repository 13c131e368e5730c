package com.github.anastr.speedviewlib;

import android.content.Context;

/** Stand-in for speedviewlib's Speedometer (the library is not available here): a Gauge with tick labels. */
public abstract class Speedometer extends Gauge {
    public Speedometer(Context context) {
        super(context);
    }
}
