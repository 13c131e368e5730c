package ads.formats;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the stub side of IOnCustomClickListener. */
public abstract class CustomClickListenerBase {
    public abstract void onCustomClick(CustomFormatAdInterface ad, String assetName);
}
