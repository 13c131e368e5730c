/*
 * Only two paths run here: dismissal and show failure. Each callback is null-checked, so passing
 * null for either simply means no follow-up. The other values are kept alongside them as given by
 * the loader.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import extra.blue.line.adsmanager.ADUnitType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Full-screen callback of a loaded ad (kind 0 interstitial, 1 rewarded, 2 rewarded interstitial,
 * 3 app-open):
 * closing the ad runs showCallback; an ad that cannot be shown runs failCallback.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final Function0 showCallback;
    public final boolean showAfterLoad;
    public final Context context;
    public final ADUnitType unitType;
    public final Function1 loadedCallback;
    public final Function0 failCallback;
    public final int kind;

    public InterstitialDismissCallback(Function0 showCallback, boolean showAfterLoad, Context context, ADUnitType unitType, Function1 loadedCallback, Function0 failCallback, int kind) {
        this.showCallback = showCallback;
        this.showAfterLoad = showAfterLoad;
        this.context = context;
        this.unitType = unitType;
        this.loadedCallback = loadedCallback;
        this.failCallback = failCallback;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Runs after the user closes the ad, so a flow that waited on the ad resumes here.
        if (showCallback != null) showCallback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A show failure runs the same failCallback that a load failure runs in
        // InterstitialLoadCallback, so callers handle both alike.
        if (failCallback != null) failCallback.invoke();
    }
}
