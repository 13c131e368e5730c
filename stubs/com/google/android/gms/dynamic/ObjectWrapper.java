package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

/** Stand-in for Google Play services' ObjectWrapper, which cannot be had here: a local object passed as an IObjectWrapper. */
public final class ObjectWrapper extends Binder implements IObjectWrapper {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Only local wrappers are known here.
    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Expected a local ObjectWrapper");
    }
}
