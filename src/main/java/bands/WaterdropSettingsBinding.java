/*
 * Holds the views of the waterdrop settings panel, so code can reach its root and the four seek
 * views named by the fields without repeated lookups. The kind value is stored as given.
 */
package bands;

import android.view.View;
import android.widget.LinearLayout;

/** View binding of lighting_waterdrop_settings, the lighting screen's waterdrop panel. */
public final class WaterdropSettingsBinding {
    /**
     * The field is typed as View even though the constructor takes a LinearLayout, so callers that
     * need LinearLayout methods must cast.
     */
    public final View rootLayout;
    public final View wdBotRadiusSeekID;
    public final View wdHeightSeekID;
    public final View wdTopRadSeekID;
    public final View wdWidthSeekID;
    public final int kind;

    public WaterdropSettingsBinding(LinearLayout rootLayout, View wdBotRadiusSeekID, View wdHeightSeekID, View wdTopRadSeekID, View wdWidthSeekID, int kind) {
        this.rootLayout = rootLayout;
        this.wdBotRadiusSeekID = wdBotRadiusSeekID;
        this.wdHeightSeekID = wdHeightSeekID;
        this.wdTopRadSeekID = wdTopRadSeekID;
        this.wdWidthSeekID = wdWidthSeekID;
        this.kind = kind;
    }
}
