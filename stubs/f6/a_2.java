/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package f6;

/** ConsentForm, under the name the app uses. */
public interface a_2 {
}
