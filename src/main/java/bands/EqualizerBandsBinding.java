package bands;

import android.view.View;
import android.widget.LinearLayout;

/** Binding of the lighting screen's waterdrop panel (kind 11). */
public final class EqualizerBandsBinding {
    public final View rootLayout;
    public final View wdBotRadiusSeekID;
    public final View wdHeightSeekID;
    public final View wdTopRadSeekID;
    public final View wdWidthSeekID;
    public final int kind;

    public EqualizerBandsBinding(LinearLayout rootLayout, View wdBotRadiusSeekID, View wdHeightSeekID, View wdTopRadSeekID, View wdWidthSeekID, int kind) {
        this.rootLayout = rootLayout;
        this.wdBotRadiusSeekID = wdBotRadiusSeekID;
        this.wdHeightSeekID = wdHeightSeekID;
        this.wdTopRadSeekID = wdTopRadSeekID;
        this.wdWidthSeekID = wdWidthSeekID;
        this.kind = kind;
    }
}
