package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzq, the ad size parcel. */
public final class zzq implements Parcelable {
    public final String formatString;
    public final int height;
    public final int width;

    /**
     * In this stub only the format string, height and width are kept; the library's ad size parcel
     * keeps every argument.
     */
    public zzq(String formatString, int height, int heightPixels, boolean isInterstitial, int width, int widthPixels, zzq[] supportedAdSizes, boolean isNative, boolean isFluid, boolean isInlineAdaptiveBanner, boolean isAnchoredAdaptiveBanner, boolean isAppOpen, boolean isRewarded, boolean isInterstitialWithEdge, boolean isMultipleAdSizes) {
        this.formatString = formatString;
        this.height = height;
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatString);
        dest.writeInt(height);
        dest.writeInt(width);
    }
}
