package ads.formats;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Callbacks of a mediation adapter. MediationAdapterListenerProxy forwards each one as a binder
 * transaction.
 */
public interface MediationAdapterListener extends IInterface {
    void onAdClosed();

    void onAdFailedToLoad(int i2);

    void onAdFailedToShow(int i2, String str);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdMetadataChanged(zze zze);

    void onAdOpened();

    void onAppEvent(String str, String str2);

    void onRewarded(CustomFormatAdInterface ad, String str);
}
