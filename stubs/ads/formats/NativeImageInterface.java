package ads.formats;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: INativeAdImage, one image of a native ad across the binder. */
public interface NativeImageInterface extends NativeAdImageInterface {
    IObjectWrapper getDrawable() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
