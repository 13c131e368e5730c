/*
 * Lists each ad placement with its network, the string resource of its AdMob unit id, its media
 * aspect ratio and its AdChoices corner, all read through ADUnitType. Every entry starts on ADMOB
 * and places AdChoices top right; the three entries named native ask for landscape media, the
 * others for any. Priority is the only mutable part, and since enum constants are single
 * instances, setPriority changes it for the whole process.
 */
package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

/**
 * The ad-unit table. Media aspect ratio 1 is ANY, 2 LANDSCAPE; AdChoices placement 1 is top right.
 */
@Keep
public enum ADUnitPlacements implements ADUnitType {
    INTER_SPLASH_AD(AdsPriority.ADMOB, R.string.inter_splash_ad_id, 1, 1),
    INTER_HOME_AD(AdsPriority.ADMOB, R.string.inter_home_ad_id, 1, 1),
    MM_HOME_NATIVE_AD_MOB(AdsPriority.ADMOB, R.string.home_native_ad_id, 2, 1),
    MM_LIGHTING_NATIVE_AD_MOB(AdsPriority.ADMOB, R.string.lighting_native_ad_id, 2, 1),
    ONLANGUAGE_CHANGE_AD_MOB(AdsPriority.ADMOB, R.string.language_native_ad_id, 2, 1),
    MM_COLLAPSABLE_BANNER_AD(AdsPriority.ADMOB, R.string.collapsible_banner_ad_id, 1, 1);

    private AdsPriority priority;
    /**
     * Boxed so that a unit may have no AdMob id, but every entry here supplies one.
     */
    private final Integer adUnitIDAM;
    private final int mediaAspectRatio;
    private final int adChoicesPlacement;

    ADUnitPlacements(AdsPriority priority, Integer adUnitIDAM, int mediaAspectRatio, int adChoicesPlacement) {
        this.priority = priority;
        this.adUnitIDAM = adUnitIDAM;
        this.mediaAspectRatio = mediaAspectRatio;
        this.adChoicesPlacement = adChoicesPlacement;
    }

    @Override
    public AdsPriority getPriority() {
        return priority;
    }

    @Override
    public void setPriority(AdsPriority priority) {
        this.priority = priority;
    }

    @Override
    public Integer getAdUnitIDAM() {
        return adUnitIDAM;
    }

    @Override
    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    @Override
    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }
}
