package n4;

import android.os.IInterface;

/** Stand-in for Google Play services' IObjectWrapper (n4.a_2 in the decompiled code), which cannot be had here. */
public interface a_2 extends IInterface {
}
