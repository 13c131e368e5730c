/*
 * Drives one lighting direction button. The constructor fixes the direction, the scroll view and a
 * flag box that is shared with every coroutine this listener launches. A press disables scrolling
 * on the view, sets the box and launches the matching coroutine on Dispatchers.IO. Release or
 * cancel re-enables scrolling and clears the box.
 */
package app.lighting;
import logging.DebugLog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.MotionEvent;
import android.view.View;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Press-and-hold control. ACTION_DOWN sets the shared flag and starts a polling coroutine;
 * ACTION_UP or ACTION_CANCEL clears the flag, which ends its loop.
 */
public final class HoleNudgeTouchListener implements View.OnTouchListener {

    public HoleNudgeTouchListener(LockableScrollView lightingScroll, Ref.BooleanRef isDown, LightingActivity activity, int var) {
        this.direction = var;
        this.lightingScroll = lightingScroll;
        this.isDown = isDown;
        this.activity = activity;
    }

    public final LockableScrollView lightingScroll;
    /**
     * There is one box per listener: each press of this button writes it, and the loops this
     * listener starts read it from another thread.
     */
    public final Ref.BooleanRef isDown;
    public final LightingActivity activity;
    public final int direction;

    // While pressed, each direction keeps polling its own lighting task
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every branch assigns GlobalScope, so launched loops are tied to neither the view nor the
        // activity.
        kotlinx.coroutines.CoroutineScope coroutineScope;
        // Directions 0, 1 and 2 start HoleUpCoroutine, HoleDownCoroutine and HoleLeftCoroutine; any other value starts
        // HoleRightCoroutine.
        switch (direction) {
            case 0 -> {
                coroutineScope = GlobalScope.INSTANCE;
                // Other actions, such as ACTION_MOVE, fall through with no effect and are still
                // consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN -> {
                        // Only direction 0 logs on press; the other branches skip this call.
                        DebugLog.log(new Object[0]);
                        // This is paired with setScrollingEnabled(true) at release or cancel, so
                        // the scroll view stays locked for the length of the press.
                        lightingScroll.setScrollingEnabled(false);
                        // The flag must be true before launch, because the loop tests it first and
                        // would end at once if it were still false.
                        isDown.element = true;
                        // Each ACTION_DOWN launches a new coroutine, so a second DOWN before an UP
                        // leaves two loops sharing the flag.
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HoleUpCoroutine(isDown, activity, null));
                    }
                    case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // ACTION_CANCEL counts as a release, so a gesture taken from this view by
                        // a parent still clears the box and unlocks scrolling.
                        lightingScroll.setScrollingEnabled(true);
                        // The running loop sees this at its next check, about 10 ms later.
                        isDown.element = false;
                    }
                }
            }
            // Direction 1 repeats the same pattern with HoleDownCoroutine.
            case 1 -> {
                coroutineScope = GlobalScope.INSTANCE;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN -> {
                        lightingScroll.setScrollingEnabled(false);
                        isDown.element = true;
                        // The IO dispatcher suits a loop that blocks its thread with sleep for the
                        // whole press.
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HoleDownCoroutine(isDown, activity, null));
                    }
                    case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        lightingScroll.setScrollingEnabled(true);
                        isDown.element = false;
                    }
                }
            }
            // Direction 2 starts HoleLeftCoroutine, with the same order of steps as direction 0.
            case 2 -> {
                coroutineScope = GlobalScope.INSTANCE;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN -> {
                        lightingScroll.setScrollingEnabled(false);
                        isDown.element = true;
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HoleLeftCoroutine(isDown, activity, null));
                    }
                    case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        lightingScroll.setScrollingEnabled(true);
                        isDown.element = false;
                    }
                }
            }
            // Any other value, negative ones included, lands here; for example, direction 3 or 7
            // starts HoleRightCoroutine.
            default -> {
                coroutineScope = GlobalScope.INSTANCE;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN -> {
                        lightingScroll.setScrollingEnabled(false);
                        isDown.element = true;
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HoleRightCoroutine(isDown, activity, null));
                    }
                    case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        lightingScroll.setScrollingEnabled(true);
                        isDown.element = false;
                    }
                }
            }
        }
        // Always consumes the event, so the view's own touch handling never runs.
        return true;
    }
}
