/*
 * Wraps a MusicNotificationListenerService in a Binder, so whoever receives this object on bind
 * can read service and call it directly; that works only within the same process.
 */
package helpers;

import android.os.Binder;

import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService;

/** Local binder that hands the app's own bind the listener service itself. */
public final class ListenerBinder extends Binder {
    public final MusicNotificationListenerService service;

    public ListenerBinder(MusicNotificationListenerService service) {
        this.service = service;
    }
}
