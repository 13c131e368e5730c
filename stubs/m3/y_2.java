/*
 * Stand-in for Play Billing's internal broadcast receiver (its obfuscated name), which cannot be
 * had here: only the type that app.lighting.SystemCompat.registerExportedReceiver takes.
 */
package m3;

import android.content.BroadcastReceiver;

public abstract class y_2 extends BroadcastReceiver {
}
