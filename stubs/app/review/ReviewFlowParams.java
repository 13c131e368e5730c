package app.review;

import android.app.PendingIntent;

/**
 * Stand-in for the Play Core review library: the ReviewInfo it builds. skipFlow means no review
 * screen is to be shown (the store declined or is absent); confirmationIntent starts the screen.
 */
public final class ReviewFlowParams extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean skipFlow;

    public ReviewFlowParams(PendingIntent confirmationIntent, boolean skipFlow) {
        this.confirmationIntent = confirmationIntent;
        this.skipFlow = skipFlow;
    }
}
