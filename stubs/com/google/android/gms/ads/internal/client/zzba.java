package com.google.android.gms.ads.internal.client;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzba, whose instance d holds the flag registry a (u all flags, s the experiment id flags). */
public final class zzba {
    public static final zzba d = new zzba();
    public final Registry a = new Registry();

    public static final class Registry {
        public final List u = new ArrayList();
        public final List s = new ArrayList();
    }
}
