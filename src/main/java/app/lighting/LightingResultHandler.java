/*
 * A one-argument Kotlin function object whose type, fixed at construction, decides what invoking
 * it does. Type 0 checks AppState's premium flag and any type above 1 checks the subscribed flag.
 * When the checked flag is TRUE, either one opens HomeActivity and finishes the lighting activity.
 * Type 1 instead checks an equalizer request code. Every path returns Unit.
 */
package app.lighting;

import android.content.Intent;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import app.rating.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LightingResultHandler extends Lambda implements Function1 {
    public final int type;
    public final LightingActivity activity;

    public LightingResultHandler(LightingActivity lightingActivity, int i) {
        super(1);
        this.type = i;
        this.activity = lightingActivity;
    }

    public final void handleResult(Boolean __) {
        switch (this.type) {
            case 0:
                // areEqual treats a null flag the same as FALSE, so in both cases the lighting
                // activity stays open.
                if (Intrinsics.areEqual(AppState.premiumState.d(), Boolean.TRUE)) {
                    LightingActivity lightingActivity = this.activity;
                    lightingActivity.startActivity(new Intent(lightingActivity, HomeActivity.class));
                    this.activity.finish();
                    return;
                }
                return;
            default:
                if (Intrinsics.areEqual(AppState.subscribedState.d(), Boolean.TRUE)) {
                    LightingActivity lightingActivity2 = this.activity;
                    lightingActivity2.startActivity(new Intent(lightingActivity2, HomeActivity.class));
                    this.activity.finish();
                    return;
                }
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // The argument is cast to Boolean, so a non-Boolean value throws
                // ClassCastException. The value itself is not read after the cast.
                handleResult((Boolean) obj);
                return unit;
            case 1:
                Integer resultCode = (Integer) AppState.equalizerRequest.d();
                // Any code other than exactly -1 opens HomeActivity, and so does a null value. For
                // example, 0 navigates and -1 stays.
                if (resultCode == null || resultCode.intValue() != -1) {
                    LightingActivity lightingActivity = this.activity;
                    lightingActivity.startActivity(new Intent(lightingActivity, HomeActivity.class));
                    this.activity.finish();
                }
                return unit;
            default:
                handleResult((Boolean) obj);
                return unit;
        }
    }
}
