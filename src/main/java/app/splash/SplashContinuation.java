/*
 * Continuation object passed to SplashActivity1.savePresetsToDb. Its public fields let that method
 * keep values on this object across a suspension, and invokeSuspend re-enters the method with this
 * same object.
 */
package app.splash;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.presets.CustomPresetDao;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1;

public final class SplashContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public int savedCount;
    public int savedIndex;
    public int[] savedInts;
    public CustomPresetDao presetDao;
    public int savedSize;
    public final SplashActivity1 activity;

    public SplashContinuation(SplashActivity1 splashActivity1, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = splashActivity1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so savePresetsToDb can read it from this
        // object.
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.activity.savePresetsToDb(this);
    }
}
