/*
 * Clears EqualizerState.dialogShown whenever the dialog it is attached to is dismissed. Every type
 * ends the same way, so the flag reads false after any dismissal, whatever type the listener was
 * built with.
 */
package app.splash;

import android.content.DialogInterface;

import app.home.callbacks.EqualizerState;
import app.rating.AppState;

import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Picks a switch branch in onDismiss; every branch, including the default for values other
     * than 0 to 2, clears the same flag.
     */
    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                EqualizerState.dialogShown = false;
                return;
            case 1:
                EqualizerState.dialogShown = false;
                return;
            case 2:
                EqualizerState.dialogShown = false;
                return;
            default: {
                MusicNotificationListenerService service = AppState.service;
                EqualizerState.dialogShown = false;
                return;
            }
        }
    }
}
