/*
 * Holds the root LinearLayout and five notch seekbar views, typed as View, so callers cast them to
 * the seekbar class they use. All six are final and set once from the constructor in the order
 * given, so swapped arguments would quietly bind the wrong control.
 */
package notch;

import android.view.View;
import android.widget.LinearLayout;

/** Binding of the lighting screen's notch panel. */
public final class NotchSettingsBinding {
    public final View rootLayout;
    public final View nchBotRadiusSeekID;
    public final View nchBotWidthSeekID;
    public final View nchHeightSeekID;
    public final View nchTopRadiusSeekID;
    public final View nchTopWidthSeekID;

    public NotchSettingsBinding(LinearLayout rootLayout, View nchBotRadiusSeekID, View nchBotWidthSeekID, View nchHeightSeekID, View nchTopRadiusSeekID, View nchTopWidthSeekID) {
        this.rootLayout = rootLayout;
        this.nchBotRadiusSeekID = nchBotRadiusSeekID;
        this.nchBotWidthSeekID = nchBotWidthSeekID;
        this.nchHeightSeekID = nchHeightSeekID;
        this.nchTopRadiusSeekID = nchTopRadiusSeekID;
        this.nchTopWidthSeekID = nchTopWidthSeekID;
    }
}
