/*
 * Client-side proxy that hands its binder, descriptor and int straight to BinderProxyBase and adds
 * no calls.
 */
package ads.formats;

import android.os.IBinder;

public final class AdServiceProxy extends BinderProxyBase implements AdServiceInterface {
    public AdServiceProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
