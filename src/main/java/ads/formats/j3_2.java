package ads.formats;

import android.graphics.drawable.Drawable;

/**
 * A native ad image (NativeAd.Image); b is its drawable.
 */
public class j3_2 {
    public Drawable b;
}
