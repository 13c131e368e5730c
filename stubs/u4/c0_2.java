/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package u4;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler of the form code. */
public final class c0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
