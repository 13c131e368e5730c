package ads.formats;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: a native ad image over an INativeAdImage. */
public class NativeAdImage extends NativeAd.Image {
    public final NativeImageInterface image;
    private Drawable drawable;

    public NativeAdImage(NativeImageInterface image) {
        this.image = image;
        try {
            IObjectWrapper objectWrapper = image.getDrawable();
            drawable = objectWrapper == null ? null : (Drawable) ObjectWrapper.unwrap(objectWrapper);
        } catch (RemoteException e) {
            AdLog.d("", e);
        }
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
