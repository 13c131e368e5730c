package ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Every value is read from the remote image once, here, so the getters below never make a remote
 * call.
 */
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

        // Each property has its own try, so one failed call leaves only that field at its default:
        // null drawable or uri, scale 1.0, width and height -1.
        Drawable bleh = null;
        try {
            IObjectWrapper objectWrapper = image.getDrawable();
            bleh = objectWrapper == null ? null : (Drawable) ObjectWrapper.unwrap(objectWrapper);
        }catch (RemoteException e) {
            AdLog.d("", e);
        }
        drawable = bleh;

        Uri bleh2 = null;
        try{
            bleh2 = image.getUri();
        }catch (RemoteException e) {
            AdLog.d("", e);
        }
        uri = bleh2;

        double bleh3 = 1.0d;
        try{
            bleh3 = image.getScale();
        }catch (RemoteException e){
            AdLog.d("", e);
        }
        scale = bleh3;

        int bleh4 = -1;
        try{
            bleh4 = image.getWidth();
        }catch (RemoteException e) {
            AdLog.d("", e);
        }
        width = bleh4;
        int bleh5 = -1;
        try {
            bleh5 = image.getHeight();
        } catch (RemoteException e) {
            AdLog.d("", e);
        }
        height = bleh5;
    }

    @Override
    public final Drawable a() {
        return drawable;
    }

    @Override
    public final double b() {
        return scale;
    }

    @Override
    public final Uri c() {
        return uri;
    }

    /**
     * d returns the height and e the width.
     */
    @Override
    public final int d() {
        return height;
    }

    @Override
    public final int e() {
        return width;
    }
}
