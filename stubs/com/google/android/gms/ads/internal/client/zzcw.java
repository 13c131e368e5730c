package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzcw, IMuteThisAdReason. */
public interface zzcw extends IInterface {
}
