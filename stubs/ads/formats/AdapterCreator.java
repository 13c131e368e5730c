package ads.formats;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the mediation adapter creator handed to a new ad manager. */
public final class AdapterCreator {
}
