/*
 * When a dialog is dismissed, shows the share dialog unless EqualizerState.batteryPromptRequested
 * is true, and then clears EqualizerState.dialogShown.
 */
package app.home.callbacks;

import android.content.DialogInterface;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import app.equalizer.helper.EqualizerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import timber.log.Timber;

public final class ShareDialogDismissListener implements DialogInterface.OnDismissListener {

    public final HomeActivity activity;

    public ShareDialogDismissListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_BtryOptmizPermiBottSheet");
        // ClickActionListener mode 0 sets this flag when it opens the battery-optimization
        // request, so in that case the share dialog is not shown.
        if (!EqualizerState.batteryPromptRequested) {
            Timber.tag("sharedialog");
            DebugLog.log();
            EqualizerUtilsKt.showShareDialog(activity);
        }
        // Cleared whichever branch ran, so dialogShown is false once this listener returns.
        EqualizerState.dialogShown = false;
    }
}
