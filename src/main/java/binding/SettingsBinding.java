/*
 * Gathers the settings screen's views into one object: the root, the toolbar, the upgrade row and
 * one binding per row, each kept in a final field set once. Rows of the same shape share a type:
 * three ItemBinding rows and two ToggleBinding rows, told apart by the kind or type each carries.
 * The feedback and share rows share the share row's shape. The screen reads these fields instead
 * of finding views again.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import common.FeedbackBinding;
import privacy.PrivacyRowBinding;
import rating.RateUsBinding;
import row.SettingRowBinding;
import share.ShareRowBinding;

/**
 * The views of activity_settings, row by row.
 */
public final class SettingsBinding {
    public final ConstraintLayout root;
    public final ItemBinding changeLanguage;
    public final FeedbackBinding feedback;
    public final PrivacyRowBinding privacy;
    public final RateUsBinding rateUs;
    public final SettingRowBinding musicPlay;
    public final ToggleBinding notifPerm;
    public final ShareRowBinding share;
    public final ToggleBinding spectrum;
    public final MaterialToolbar toolbar;
    public final ItemBinding vibration;
    public final ConstraintLayout subMainLayout;
    public final LinearLayout upgradeToPremLayID;
    public final ItemBinding widget;

    /**
     * Takes every view ready-made and does no lookup or null check, so a view passed as null stays
     * null in its field.
     */
    public SettingsBinding(ConstraintLayout root, ItemBinding changeLanguage, FeedbackBinding feedback,
            PrivacyRowBinding privacy, RateUsBinding rateUs, SettingRowBinding musicPlay,
            ToggleBinding notifPerm, ShareRowBinding share, ToggleBinding spectrum,
            MaterialToolbar toolbar, ItemBinding vibration, ConstraintLayout subMainLayout,
            LinearLayout upgradeToPremLayID, ItemBinding widget) {
        this.root = root;
        this.changeLanguage = changeLanguage;
        this.feedback = feedback;
        this.privacy = privacy;
        this.rateUs = rateUs;
        this.musicPlay = musicPlay;
        this.notifPerm = notifPerm;
        this.share = share;
        this.spectrum = spectrum;
        this.toolbar = toolbar;
        this.vibration = vibration;
        this.subMainLayout = subMainLayout;
        this.upgradeToPremLayID = upgradeToPremLayID;
        this.widget = widget;
    }
}
