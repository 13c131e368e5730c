/*
 * Binder interface for ad lifecycle events: load, open, close, impression, leaving the app, app
 * events, rewards, metadata and failures. MediationAdapterListenerProxy turns each method into its
 * own transaction.
 */
package ads.formats;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface MediationAdapterListener extends IInterface {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdFailedToShow(int errorCode, String message);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdMetadataChanged(zze metadata);

    void onAdOpened();

    void onAppEvent(String name, String info);

    void onRewarded(CustomFormatAdInterface ad, String rewardType);
}
