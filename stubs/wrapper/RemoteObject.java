package wrapper;

/** Stand-in for Google Play services' IObjectWrapper (wrapper.RemoteObject in the decompiled code), which cannot be had here. */
public interface RemoteObject extends n4.a_2 {
}
