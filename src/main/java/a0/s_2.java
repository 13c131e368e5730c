/*
 * Builds a notification from public fields that the caller must set before calling a(). a() copies
 * them onto the builder in one pass and returns build()'s result. The icon and sound are read from
 * the plain Notification w rather than set on the builder, and nothing else of w is used.
 * Colorized is passed on only when o is true; otherwise the builder keeps its own default.
 */
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * A NotificationCompat.Builder whose caller writes the builder's fields directly: w is the
 * notification being built, e the title, g the content intent, j the priority, t the custom view,
 * p the category, n colorized (o says it was set), s the visibility. a() hands them to the builder
 * and builds.
 */
public class s_2 extends NotificationCompat.Builder {

    public final Notification w = new Notification();
    public CharSequence e;
    public PendingIntent g;
    public int j;
    public RemoteViews t;
    public String p;
    public boolean n;
    public boolean o;
    public int s;

    public s_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        // Trims overlong notification text with the builder's own length limit.
        return limitCharSequenceLength(text);
    }

    public final void c(boolean autoCancel) {
        setAutoCancel(autoCancel);
    }

    public final Notification a() {
        setSmallIcon(w.icon);
        setSound(w.sound);
        setContentTitle(e);
        setContentIntent(g);
        setPriority(j);
        setCustomContentView(t);
        setCategory(p);
        if (o) {
            setColorized(n);
        }
        setVisibility(s);
        return build();
    }
}
