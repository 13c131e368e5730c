/*
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here. No network: every
 * load reports a failure (LoadAdError code 3, no fill). Only the members the app calls.
 */
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class RewardedInterstitialAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
