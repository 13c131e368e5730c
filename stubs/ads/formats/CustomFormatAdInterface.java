package ads.formats;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: INativeCustomTemplateAd, a custom format ad across the binder. */
public interface CustomFormatAdInterface extends IInterface {
}
