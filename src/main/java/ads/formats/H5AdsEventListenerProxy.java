/*
 * Client-side proxy that passes its binder, descriptor and int straight to BinderProxyBase and
 * adds no calls.
 */
package ads.formats;

import android.os.IBinder;

public final class H5AdsEventListenerProxy extends BinderProxyBase implements H5AdsEventListenerInterface {
    public H5AdsEventListenerProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
