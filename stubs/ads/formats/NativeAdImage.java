package ads.formats;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: a native ad image over an INativeAdImage; b is its drawable. */
public class NativeAdImage extends j3_2 {
    public final NativeImageInterface image;

    public NativeAdImage(NativeImageInterface image) {
        this.image = image;
        try {
            IObjectWrapper objectWrapper = image.getDrawable();
            b = objectWrapper == null ? null : (Drawable) ObjectWrapper.unwrap(objectWrapper);
        } catch (RemoteException e) {
            AdLog.d("", e);
        }
    }
}
