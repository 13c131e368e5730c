package ads.formats;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the stub side of IOnCustomTemplateAdLoadedListener. */
public abstract class CustomFormatAdLoadedListenerBase {
    public abstract void onCustomFormatAdLoaded(CustomFormatAdInterface ad);
}
