/*
 * Client-side proxy bound to a fixed descriptor string with 0 as the int argument. It adds no
 * calls of its own.
 */
package ads.formats;

import android.os.IBinder;

public final class NativeAdViewHolderDelegateProxy extends BinderProxyBase implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate", 0);
    }
}
