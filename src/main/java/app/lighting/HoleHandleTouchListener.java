/*
 * Makes a small handle act like a joystick inside a circular pad, nudging the BorderView hole
 * centre while it is dragged. ACTION_DOWN fills the shared Ref.FloatRef values (grab offset,
 * bounds, rest position) that ACTION_MOVE reads, so a move is only meaningful after a down. Each
 * move places the handle inside the pad's circle and shifts the hole centre by a fifth of the
 * finger's offset from the pad centre, clamped to the screen. Scrolling of the surrounding view is
 * locked for the drag and restored on up or cancel, when the handle also snaps back.
 */
package app.lighting;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import logging.DebugLog;

public final class HoleHandleTouchListener implements View.OnTouchListener {

    public HoleHandleTouchListener(LockableScrollView lightingScroll, Ref.FloatRef dX, Ref.FloatRef dY, Ref.FloatRef maxX, ConstraintLayout holeMainHandle, Ref.FloatRef maxY, Ref.FloatRef initialX, Ref.FloatRef initialY, ImageButton holeCircle, LightingActivity lightingActivity) {

        this.lightingScroll = lightingScroll;
        this.dX = dX;
        this.dY = dY;
        this.maxX = maxX;
        this.holeMainHandle = holeMainHandle;
        this.maxY = maxY;
        this.initialX = initialX;
        this.initialY = initialY;
        this.holeCircle = holeCircle;
        this.lightingActivity = lightingActivity;
    }

    public final LockableScrollView lightingScroll;
    public final Ref.FloatRef dX;
    public final Ref.FloatRef dY;
    public final Ref.FloatRef maxX;
    public final ConstraintLayout holeMainHandle;
    public final Ref.FloatRef maxY;
    public final Ref.FloatRef initialX;
    public final Ref.FloatRef initialY;
    public final ImageButton holeCircle;
    public final LightingActivity lightingActivity;

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The touched view is the draggable handle that moves the hole position

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lightingScroll.setScrollingEnabled(false);

                // The offset between the handle's position and the finger's raw screen position;
                // adding it to later raw coordinates keeps the grab point under the finger.
                dX.element = view.getX() - event.getRawX();
                dY.element = view.getY() - event.getRawY();
                // Largest x and y that keep the whole handle inside the pad, used as upper clamp
                // bounds on move.
                maxX.element = holeMainHandle.getRight() - view.getWidth();
                maxY.element = holeMainHandle.getBottom() - view.getHeight();

                // The rest position, used both as the origin for the drag distance and as the
                // snap-back target on release.
                initialX.element = view.getX();
                initialY.element = view.getY();
                break;

            case MotionEvent.ACTION_MOVE:

                float newX = event.getRawX() + dX.element;
                float newY = event.getRawY() + dY.element;

                float x = RangesKt.coerceIn(newX, holeMainHandle.getLeft(), maxX.element);
                float y = RangesKt.coerceIn(newY, holeMainHandle.getTop(), maxY.element);
                // Straight-line distance of the clamped position from the rest position.
                float dist = (float) Math.sqrt((float) Math.pow(x - initialX.element, 2) + (float) Math.pow(y - initialY.element, 2));

                // Calculate the maximum distance the draggable icon may move
                float circleRadius = holeMainHandle.getWidth() / 2.0F - holeCircle.getWidth() / 2.0F;//inner circle radius

                // Pad centre taken as its x/y plus the radius; for a 200 px pad and a 60 px knob
                // the radius is 70, so the centre is x + 70.
                float padCenterX = holeMainHandle.getX() + circleRadius;
                float padCenterY = holeMainHandle.getY() + circleRadius;

                // Inside the radius the clamped position is used as is; otherwise the unclamped
                // finger position is projected onto the circle's edge.
                if (dist < circleRadius) {
                    view.setX(x);
                    view.setY(y);
                } else {
                    // Calculate the new position of the draggable icon on the edge of the circle
                    double deltaX = newX - (double) padCenterX;
                    double deltaY = newY - (double) padCenterY;

                    double scaledRadius = circleRadius;

                    // The offset from the centre is normalised and scaled to the radius; an offset
                    // of (140, 0) with radius 70 puts the knob at centre + 70 on x.
                    double newXPos = padCenterX + scaledRadius * (deltaX / Math.sqrt(deltaY * deltaY + deltaX * deltaX));
                    double newYPos = padCenterY + scaledRadius * (deltaY / Math.sqrt(deltaY * deltaY + deltaX * deltaX));
                    // Set the new position of the draggable icon
                    view.setX((float) newXPos);
                    view.setY((float) newYPos);
                }

                // The current hole centre is read back from the BorderView so the shift below
                // accumulates onto it.
                LightingActivity activity = this.lightingActivity;
                BorderView borderView = activity.getBinding().borderLayID;

                activity.holeCenterX = borderView.getHoleCenterX();
                activity.holeCenterY = borderView.getHoleCenterY();

                DebugLog.log(new Object[0]);
                // Each move event moves the centre by a fifth of the finger's offset from the pad
                // centre: 50 px right of centre adds 10 per event.
                activity.holeCenterX = (newX - padCenterX) / 5 + activity.holeCenterX;
                activity.holeCenterY = (newY - padCenterY) / 5 + activity.holeCenterY;

                if (activity.holeCenterX <= 0)
                    activity.holeCenterX = 0F;

                if (activity.holeCenterY <= 0)
                    activity.holeCenterY = 0F;

                // Upper bounds are the screen width for x and, for y, the screen height plus
                // navigation and status bar heights: 2000 + 100 + 50 allows up to 2150.
                if (activity.holeCenterX >= ((Number) activity.screenSize.getFirst()).intValue())
                    activity.holeCenterX = ((Number) activity.screenSize.getFirst()).intValue();

                if (activity.holeCenterY >= ((Number) activity.screenSize.getSecond()).intValue() + activity.navigationBarHeight
                        + activity.statusBarHeight)
                    activity.holeCenterY = (float) ((Number) activity.screenSize.getSecond()).intValue() + activity.navigationBarHeight
                            + activity.statusBarHeight;

                borderView.setHoleCenter(activity.holeCenterX, activity.holeCenterY);
                break;

            // Release or cancel returns the handle to its rest spot and gives scrolling back to
            // the scroll view.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setX(initialX.element);
                view.setY(initialY.element);
                lightingScroll.setScrollingEnabled(true);
                break;

            // Other actions are not consumed; returning true for down keeps the move and up events
            // coming to this listener.
            default:
                // Other actions are not consumed.
                return false;
        }
        return true;
    }
}
