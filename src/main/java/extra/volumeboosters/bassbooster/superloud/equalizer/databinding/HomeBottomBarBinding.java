/*
 * Finds the player bar's buttons, track title and disk image inside the given root once and keeps
 * each in a final field.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

/** The player bar of activity_home (layout home_bottom_bar), bound by hand. */
public final class HomeBottomBarBinding {
    public final View root;
    public final ImageView playBtnID;
    public final ImageView pauseBtnID;
    public final ImageView previousBtnID;
    public final ImageView nextBtnID;
    public final ImageView musicPlayersListBtn;
    public final TextView trackTitleID;
    public final ImageView audioDiskID;

    /**
     * Searches only under root, so views elsewhere in activity_home are not found; a missing id
     * leaves its field null, and a null root throws NullPointerException at the first lookup.
     */
    public HomeBottomBarBinding(View root) {
        this.root = root;
        playBtnID = root.findViewById(R.id.playBtnID);
        pauseBtnID = root.findViewById(R.id.pauseBtnID);
        previousBtnID = root.findViewById(R.id.previousBtnID);
        nextBtnID = root.findViewById(R.id.nextBtnID);
        musicPlayersListBtn = root.findViewById(R.id.musicPlayersListBtn);
        trackTitleID = root.findViewById(R.id.trackTitleID);
        audioDiskID = root.findViewById(R.id.audioDiskID);
    }
}
