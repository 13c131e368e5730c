/*
 * One-argument Kotlin function built for _SubScriptionActivity that may close that screen and open
 * HomeActivity. Mode 0 checks AppState.premiumState, mode 1 checks AppState.selectedIndex, and any
 * other mode checks AppState.purchasedState. Each mode reads that shared state and ignores the
 * argument it is given.
 */
package app.splash;

import android.content.Intent;

import app.state.AppState;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity._SubScriptionActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionRedirect extends Lambda implements Function1 {
    public final _SubScriptionActivity message;
    /**
     * Mode selector: 0, 1, or any other value, which takes the purchasedState check.
     */
    public final int message2;

    public SubscriptionRedirect(_SubScriptionActivity _subscriptionactivity, int i) {
        super(1);
        this.message2 = i;
        this.message = _subscriptionactivity;
    }

    public final void onFlagChanged(Boolean flag) {
        switch (this.message2) {
            case 0:
                // Only an exact Boolean.TRUE leaves the screen; FALSE or null keeps the user here.
                if (Intrinsics.areEqual(AppState.premiumState.d(), Boolean.TRUE)) {
                    message.startActivity(new Intent(message, HomeActivity.class));
                    message.finish();
                }
                return;
            default:
                if (Intrinsics.areEqual(AppState.purchasedState.d(), Boolean.TRUE)) {
                    message.startActivity(new Intent(message, HomeActivity.class));
                    message.finish();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.message2) {
            case 0:
                onFlagChanged((Boolean) obj);
                return unit;
            case 1:
                Integer index = (Integer) obj;
                Integer value = (Integer) AppState.selectedIndex.d();
                // Only -1 keeps the screen open; null or any other number, for example 0, opens
                // HomeActivity and finishes this activity.
                if (value == null || value.intValue() != -1) {
                    message.startActivity(new Intent(message, HomeActivity.class));
                    message.finish();
                }
                return unit;
            default:
                onFlagChanged((Boolean) obj);
                return unit;
        }
    }
}
