package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Google Play services' IObjectWrapper, which cannot be had here: an object passed across a binder. */
public interface IObjectWrapper extends IInterface {

    /** asInterface: the local object, or a proxy for a remote one. */
    abstract class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}
