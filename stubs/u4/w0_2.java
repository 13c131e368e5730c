/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package u4;

import android.util.Log;

/** A form error (code, message); a() reports it. */
public final class w0_2 {
    public final int code;
    public final String message;

    public w0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final w0_2 a() {
        Log.w("UserMessagingPlatform", message);
        return this;
    }
}
