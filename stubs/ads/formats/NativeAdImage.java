package ads.formats;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: a native ad image over an INativeAdImage; b is its drawable. */
public class NativeAdImage extends j3_2 {
    public final NativeImageInterface image;

    public NativeAdImage(NativeImageInterface image) {
        this.image = image;
        try {
            n4.a_2 objectWrapper = image.getDrawable();
            b = objectWrapper == null ? null : (Drawable) n4.b_2.q(objectWrapper);
        } catch (RemoteException e) {
            AdLog.d("", e);
        }
    }
}
