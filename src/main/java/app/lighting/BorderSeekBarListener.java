/*
 * Forwards a SeekBar's progress to one BorderView setter, picked by an integer variant fixed at
 * construction, so one listener class can serve many edge-lighting sliders. The border view is
 * redrawn directly by the setter calls with no further coordination.
 */
package app.lighting;

import android.widget.SeekBar;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;
import logging.DebugLog;
import timber.log.Timber;

public final class BorderSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public BorderSeekBarListener(BorderView borderView, int variant) {

        this.variant = variant;
        this.view = borderView;

    }

    /**
     * Held as Object and cast to BorderView on every progress change, so the constructor is the
     * only place that guarantees the type.
     */
    public final Object view;
    public final int variant;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Variants 0 to 11 each map to one setter; any other value, including negatives, falls
        // through to setWdBotRad.
        switch (variant) {
            case 0:
                ((BorderView)view).setSpeed(progress);
                break;

            case 1:
                // A progress of 0 is ignored, so the border keeps its last nonzero width; dragging
                // from 8 to 0 leaves the width at 1 or whatever value came before 0.
                if(progress > 0)
                {
                    ((BorderView)view).setBorderWidth(progress);
                    Timber.tag("seekbar");
                    String.valueOf(progress);
                    DebugLog.log();

                }
                break;

            case 2:
                ((BorderView)view).setTopRadius(progress);
                break;

            case 3:
                ((BorderView)view).setBotRadius(progress);
                break;

            case 4:
                ((BorderView)view).setHoleWidth(progress);
                break;

            case 5:
                ((BorderView)view).setHoleHeight(progress);
                break;

            case 6:
                ((BorderView)view).setHoleSize(progress);
                break;

            case 7:
                ((BorderView)view).setNchBotWidth(progress);
                break;

            case 8:
                ((BorderView)view).setNchHeight(progress);
                break;

            case 9:
                ((BorderView)view).setNchTopRad(progress);
                break;

            case 10:
                ((BorderView)view).setNchBotRad(progress);
                break;

            case 11:
                    ((BorderView)view).setWdHeight(progress);
                break;

            default:
                    ((BorderView)view).setWdBotRad(progress);
        }

    }

    /**
     * Touch start and stop do nothing; updates happen only in onProgressChanged, which also runs
     * for programmatic setProgress calls because fromUser is not checked.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
