/*
 * Decides, each time an observed value changes, whether the settings screen should leave for Home.
 * The argument passed in is ignored; kind only picks which AppState value is read fresh. When the
 * check passes it starts HomeActivity and finishes the settings activity, then returns Unit as
 * Function1 requires.
 */
package handlers;

import android.content.Intent;

import app.rating.AppState;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the three premium LiveData for the settings screen, like LightingResultHandler: kind 0
 * premiumState TRUE, kind 1 resultCode other than -1, kind 2 subscribedState TRUE open Home and
 * finish the screen.
 */
public final class SettingsObserver extends Lambda implements Function1 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsObserver(SettingsActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean goHome;
        switch (this.kind) {
            case 0:
                goHome = Intrinsics.areEqual(AppState.premiumState.d(), Boolean.TRUE);
                break;
            case 1:
                Integer resultCode = (Integer) AppState.equalizerRequest.d();
                // A null result code counts as a reason to go home, like any code other than -1;
                // only exactly -1 keeps the screen open.
                goHome = resultCode == null || resultCode.intValue() != -1;
                break;
            default:
                goHome = Intrinsics.areEqual(AppState.subscribedState.d(), Boolean.TRUE);
                break;
        }
        if (goHome) {
            this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
            // finish follows startActivity so the settings screen leaves the back stack, and Back
            // from Home does not return to it.
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
