package ads.formats;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the app-side NativeCustomFormatAd over a custom format ad. */
public class CustomFormatAd {
}
