/*
 * Gives the feedback row the share row's shape of root, icon, divider line and title, always
 * passing 0 as the share row's last argument.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import share.ShareRowBinding;

/** The feedback row of the settings screen. */
public final class FeedbackBinding extends ShareRowBinding {
    public FeedbackBinding(ConstraintLayout root, ImageView icon, View line, TextView title) {
        super(root, icon, line, title, 0);
    }
}
