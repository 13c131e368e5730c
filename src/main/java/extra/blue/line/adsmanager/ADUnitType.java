/*
 * Exposes one unit's network priority, which can be reassigned, plus its AdMob id resource and two
 * native-ad options as raw ints.
 */
package extra.blue.line.adsmanager;

/**
 * An ad unit as the loaders read it. The units themselves are ADUnitPlacements.
 */
public interface ADUnitType {
    AdsPriority getPriority();

    void setPriority(AdsPriority priority);

    /**
     * The string resource holding the AdMob unit id, or null when the unit has none.
     */
    Integer getAdUnitIDAM();

    int getMediaAspectRatio();

    int getAdChoicesPlacement();
}
