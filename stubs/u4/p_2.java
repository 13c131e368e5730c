/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package u4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** The view that hosts the form page: s its client, r its handler, a(event, data) sends an event. */
public final class p_2 extends FrameLayout {
    public final t_2 s = new t_2();
    public final Handler r = new Handler(Looper.getMainLooper());

    public p_2(Context context) {
        super(context);
    }

    public void a(String event, String data) {
    }
}
