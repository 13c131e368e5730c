/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package u4;

/** Runs one step of the form client (kind 0: tells it the form is presented). */
public final class n_2 implements Runnable {
    public final t_2 client;
    public final int kind;

    public n_2(t_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.a();
    }
}
