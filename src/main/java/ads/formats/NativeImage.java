/*
 * Adapts a NativeImageInterface into a NativeAd.Image by reading its drawable, URI, scale, width
 * and height once in the constructor and keeping them in final fields, so the getters make no
 * further remote calls. Each property is read in its own try block, so a RemoteException on one
 * leaves that field at its default while the rest are still read.
 */
package ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NativeImage extends NativeAd.Image {

    public final NativeImageInterface image;
    public final Drawable drawable;
    public final double scale;
    public final Uri uri;
    public final int width;
    public final int height;

    public NativeImage(NativeImageInterface image) {
        super();
        this.image = image;

        Drawable readDrawable = null;
        try {
            IObjectWrapper objectWrapper = image.getDrawable();
            // A null wrapper gives a null drawable; a non-null one is unwrapped and cast to
            // Drawable, and a failed cast is not caught here.
            readDrawable = objectWrapper == null ? null : (Drawable) ObjectWrapper.unwrap(objectWrapper);
        }catch (RemoteException e) {
            AdLog.d("", e);
        }
        drawable = readDrawable;

        Uri readUri = null;
        try{
            readUri = image.getUri();
        }catch (RemoteException e) {
            AdLog.d("", e);
        }
        uri = readUri;

        double readScale = 1.0d;
        try{
            readScale = image.getScale();
        }catch (RemoteException e){
            AdLog.d("", e);
        }
        scale = readScale;

        // Width and height default to -1 when their call throws, just as scale defaults to 1.0 and
        // the drawable and URI to null.
        int readWidth = -1;
        try{
            readWidth = image.getWidth();
        }catch (RemoteException e) {
            AdLog.d("", e);
        }
        width = readWidth;
        int readHeight = -1;
        try {
            readHeight = image.getHeight();
        } catch (RemoteException e) {
            AdLog.d("", e);
        }
        height = readHeight;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final int d() {
        return height;
    }

    @Override
    public final int e() {
        return width;
    }
}
