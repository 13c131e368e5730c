/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package u4;

import android.app.Activity;

/** Holds the activity the form is shown over. */
public final class g_2 {
    public Activity a;
}
