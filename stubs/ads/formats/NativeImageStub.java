package ads.formats;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the INativeAdImage stub, of which only the version is read. */
public final class NativeImageStub {
    public static final int interfaceVersion = 0;
}
