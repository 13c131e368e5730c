/*
 * Starts an app-open ad load. loadAd() builds a fixed zzq, obtains a zzbu through zzay.e.b.b and
 * then sets it up in order: the orientation through D0 when it applies, the callback wrapper
 * through S, and finally the request produced by adSizes.a(context, adRequest) through E0. A
 * RemoteException anywhere in these steps is logged and the method returns normally.
 */
package ads.formats;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

public final class AppOpenAdLoader {
    public final Context context;
    public final String adUnitId;
    public final zzdx adRequest;
    public final int orientation;
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final zzp adSizes;
    /**
     * Null until the first loadAd(). Each later call replaces it.
     */
    public zzbu adManager;
    public final AdapterCreator adapterCreator = new AdapterCreator();

    public AppOpenAdLoader(Context context, String adUnitId, zzdx adRequest, int orientation, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
        this.adSizes = zzp.a;
    }

    public final void loadAd() {
        String adUnitId = this.adUnitId;
        Context context = this.context;
        try {
            zzq adSize = new zzq("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
            this.adManager = zzay.e.b.b(context, adSize, adUnitId, this.adapterCreator);
            // If no manager comes back, the load stops here and loadCallback hears nothing from
            // this method.
            if (this.adManager != null) {
                int orientation = this.orientation;
                // Orientation 3 skips D0, so no zzw is sent. Any other value, for example 1, is
                // wrapped in a zzw and passed on.
                if (orientation != 3) {
                    this.adManager.D0(new zzw(orientation));
                }
                // The wrapper is attached before E0 sends the request, so it is already in place
                // when the request goes out.
                this.adManager.S(new AppOpenAdLoadCallbackWrapper(this.loadCallback, adUnitId));
                this.adManager.E0(this.adSizes.a(context, this.adRequest));
            }
        } catch (RemoteException e) {
            AdLog.logFailure(e);
        }
    }
}
