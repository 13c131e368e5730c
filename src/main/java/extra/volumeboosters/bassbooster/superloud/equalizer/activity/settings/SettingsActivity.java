/*
 * Builds the settings screen. On creation it applies the stored language, inflates the layout and
 * checks every required view by hand, throwing a NullPointerException that names the first missing
 * one. It then fills the rows from stored preferences, starts observing three AppState LiveData
 * values and gives each row its own click handler. The player icon, the notification row and the
 * rating row are refreshed by separate methods: closing an ad and picking an app reload the icon,
 * and a permission result on Android 13 or newer brings the notification row back in step. Every
 * view access goes through getBinding, so these methods may run only after onCreate has stored the
 * binding, and onResume rechecks premium status each time the screen comes back.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import androidx.activity.result.ActivityResultLauncher;

import contract.RequestPermissionContract;

import app.splash.PlayerAppPickerBase;
import app.splash.ObserverWrapper;

import com.google.android.material.appbar.MaterialToolbar;

import extra.blue.line.adsmanager.aoa.base.AOAListener;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;

import kotlin.jvm.internal.Ref;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import i9.MusicAppPickedCallback;

import java.util.Locale;

import row.SettingRowBinding;

import binding.SettingsBinding;
import binding.ItemBinding;
import binding.ToggleBinding;

import kotlin.jvm.internal.Intrinsics;

import rating.RateUsBinding;

import app.listener.SuccessListener;

import app.rating.AppState;

import ads.InterAdLauncher;
import common.AdsHelper;
import common.FeedbackBinding;

import share.ShareRowBinding;

import wa.ChildViewFinder;

import privacy.PrivacyRowBinding;

import app.settings.listeners.SettingsMenuClickListener;
import handlers.SettingsObserver;
import app.equalizer.helper.EqualizerUtilsKt;
import app.ui.ActionClickListener;
import app.utils.ViewHelpersKt;
import prefs.PreferenceProvider;
import prefs.PreferenceWriter;

/**
 * Settings screen built on PlayerAppPickerBase, which supplies the isPackageInstalled check used
 * before loading the chosen player's icon. onMusicAppPicked, the MusicAppPickedCallback method,
 * sends control into onAdClosed, so picking a player and closing an ad both refresh the icon and
 * call showAd. Any method that reaches getBinding throws if onCreate has not finished binding the
 * views.
 */
public final class SettingsActivity extends PlayerAppPickerBase
    implements MusicAppPickedCallback, AOAListener {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Holds the root and row bindings built in onCreate. It stays null until every required view has
   * been found, and reads of it in this class go only through getBinding, which throws rather than
   * returning null.
   */
  public SettingsBinding _Binding;
  public MusicAppPickedCallback musicAppCallback;

  /**
   * The launcher is registered in the constructor. AndroidX requires result launchers to be
   * registered before the activity reaches the STARTED state and throws IllegalStateException if
   * registration comes later, so this is the earliest point where it always succeeds.
   */
  public final ActivityResultLauncher activityLauncher;

  public BottomSheetDialog vibrationSheet;

  public SettingsActivity() {
    // The contract is built with argument 0 and is the object passed to registerForActivityResult,
    // so it decides what a launch through activityLauncher requests.
    RequestPermissionContract startActivityContract =
        new RequestPermissionContract(0);
    // Results for this launcher are delivered to the SuccessListener, which is built with this
    // activity and the code 17. The value returned by registerForActivityResult is kept in the
    // final field so the launch can be made later.
    this.activityLauncher =
        this.registerForActivityResult(
            startActivityContract, new SuccessListener(this, 17));
  }

  /**
   * When an ad closes, the player icon is reloaded before the interstitial is shown, because the chosen
   * player may have changed while the ad covered the screen.
   */
  public final void onAdClosed() {
    this.loadAppIcon();
    // No readiness or premium check is made here before showAd, and the value 2 is passed through
    // unchanged. Because loadAppIcon goes through getBinding, calling this method before onCreate
    // has stored the binding throws instead of showing the ad.
    InterAdLauncher.showAd(this, 2);
  }

  @Override
  public final void onMusicAppPicked() {
    // Picking a music app takes exactly the same path as a closed ad: the player row's app icon is
    // reloaded from the package stored in preferences, and then showAd is called with 2.
    this.onAdClosed();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // super runs first so the base classes still receive every result. Only one request code is
    // handled after that.
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 51 is acted on only on API 33 (TIRAMISU) or newer, and the result is ignored on
    // older releases. The result code and the returned data are never read;
    // updateNotificationState reads the permission itself instead. Passing true also lets that
    // method start or stop the foreground service to match the boost level.
    if (requestCode == 51 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      updateNotificationState(true);
    }
  }

  @Override
  public final void onBackPressed() {
    // finish is called without super.onBackPressed, so pressing back always closes this screen
    // directly instead of going through the default back handling in the superclass.
    this.finish();
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The stored language code sets the locale before anything is inflated. Locale.setDefault
    // changes the default for the whole process, and updateConfiguration applies the locale to
    // this activity's resources. Both steps must run before the inflate and before getString
    // below, or row texts and the vibration title would resolve in the earlier language.
    String language =
        PreferenceProvider.getInstance(this).getSelectedLanguage();
    // The stored value is used as the language part only, with no country or variant, so resources
    // are picked by language alone.
    Locale locale = new Locale(language);
    Locale.setDefault(locale);
    Configuration config =
        this.getResources().getConfiguration();
    config.setLocale(locale);
    this.getResources().updateConfiguration(
        config, this.getResources().getDisplayMetrics());

    // Views are bound by hand; a missing view throws with its resource name.
    View rootView =
        this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
    // missingId holds the top-level view reported by the final throw when the chain breaks out of
    // the labeled blocks. Most lookups set it just before they check. The spectrum row, the
    // toolbar and the vibration row set it only on their own failure branches, so the message
    // still names the view that was actually missing.
    int missingId = R.id.borderLayID;
    // Two labeled blocks act as failure exits. break bindViews jumps straight to the final throw.
    // break bindRows leaves the inner block and meets a break bindViews right after it, so both
    // end at the same throw with whatever missingId holds at that moment.
    bindViews:
    {
      // The border view only has to exist. Its reference is not kept, and no binding field stores
      // it.
      if ((BorderView) ChildViewFinder.findChildViewById(rootView, R.id.borderLayID) != null) {
        // The language row is checked next. If it is missing, control falls out of bindViews
        // without a break and reaches the final throw with this ID.
        missingId = R.id.changeLanguage;
        View changeLanguageView = ChildViewFinder.findChildViewById(rootView, R.id.changeLanguage);
        if (changeLanguageView != null) {
          // childId names a missing child for both the language row and the music player row. It
          // starts as the down-arrow ID, so when an arrow is missing no branch assigns anything
          // and that ID is the one reported.
          int childId = R.id.downArrowIconID;
          if ((ImageButton) ChildViewFinder.findChildViewById(changeLanguageView, R.id.downArrowIconID) != null) {
            // rowChildId names a missing child for the feedback, privacy, rate-us, notification,
            // share and spectrum rows. It starts as the icon ID, so a row whose icon lookup fails
            // reports icon1ID, because that branch assigns nothing.
            int rowChildId = R.id.icon1ID;
            if ((ImageView) ChildViewFinder.findChildViewById(changeLanguageView, R.id.icon1ID) != null) {
              // The language row's arrow, icon and line are only checked for presence. Only the
              // two text views are passed on to ItemBinding, together with the root.
              if (ChildViewFinder.findChildViewById(changeLanguageView, R.id.lineID) != null) {
                TextView languageTitle =
                    (TextView) ChildViewFinder.findChildViewById(changeLanguageView, R.id.title1ID1);
                if (languageTitle != null) {
                  TextView languageValue =
                      (TextView) ChildViewFinder.findChildViewById(changeLanguageView, R.id.title20ID);
                  if (languageValue != null) {
                    // The same ItemBinding type serves the language, vibration and widget rows,
                    // which are built with the last argument 0, 1 and 2. The language and widget
                    // rows read their value text from title20ID, while the vibration row reads it
                    // from title2ID.
                    ItemBinding languageBinding =
                        new ItemBinding((ConstraintLayout) changeLanguageView, languageTitle, languageValue, 0);
                    missingId = R.id.feedbackLayID;
                    // If the feedback row is missing, the if below has no else branch, so control
                    // leaves bindRows and meets break bindViews with missingId set to
                    // feedbackLayID.
                    View feedbackView = ChildViewFinder.findChildViewById(rootView, R.id.feedbackLayID);
                    bindRows:
                    {
                      if (feedbackView != null) {
                        ImageView feedbackIcon = (ImageView) ChildViewFinder.findChildViewById(feedbackView, R.id.icon1ID);
                        if (feedbackIcon != null) {
                          View feedbackLine = ChildViewFinder.findChildViewById(feedbackView, R.id.lineID);
                          if (feedbackLine != null) {
                            TextView feedbackTitle = (TextView) ChildViewFinder.findChildViewById(feedbackView, R.id.title1ID);
                            if (feedbackTitle != null) {
                              // Feedback keeps its icon, line and title in its own binding type.
                              // Unlike the language row it has no arrow and no second text.
                              FeedbackBinding feedbackBinding =
                                  new FeedbackBinding(
                                      (ConstraintLayout) feedbackView, feedbackIcon, feedbackLine, feedbackTitle);
                              // The general and help section headers are required but never
                              // stored. Missing either one leaves the chain with missingId naming
                              // that header.
                              missingId = R.id.generalTextID;
                              if ((TextView) ChildViewFinder.findChildViewById(rootView, R.id.generalTextID) != null) {
                                missingId = R.id.helpTextID;
                                if ((TextView) ChildViewFinder.findChildViewById(rootView, R.id.helpTextID) != null) {
                                  missingId = R.id.pirvacyPolLayID;
                                  // The privacy row is the only row with no line check. Only its
                                  // icon and title are required, and a missing title reports
                                  // title1ID.
                                  View privacyView = ChildViewFinder.findChildViewById(rootView, R.id.pirvacyPolLayID);
                                  if (privacyView != null) {
                                    ImageView privacyIcon = (ImageView) ChildViewFinder.findChildViewById(privacyView, R.id.icon1ID);
                                    if (privacyIcon != null) {
                                      TextView privacyTitle = (TextView) ChildViewFinder.findChildViewById(privacyView, R.id.title1ID);
                                      if (privacyTitle != null) {
                                        PrivacyRowBinding privacyBinding =
                                            new PrivacyRowBinding((ConstraintLayout) privacyView, privacyIcon, privacyTitle);
                                        missingId = R.id.rateUsLayID;
                                        View rateUsView = ChildViewFinder.findChildViewById(rootView, R.id.rateUsLayID);
                                        if (rateUsView != null) {
                                          ImageView rateUsIcon = (ImageView) ChildViewFinder.findChildViewById(rateUsView, R.id.icon1ID);
                                          if (rateUsIcon != null) {
                                            View rateUsLine = ChildViewFinder.findChildViewById(rateUsView, R.id.lineID);
                                            if (rateUsLine != null) {
                                              TextView rateUsTitle = (TextView) ChildViewFinder.findChildViewById(rateUsView, R.id.title1ID);
                                              if (rateUsTitle != null) {
                                                RateUsBinding rateUsBinding =
                                                    new RateUsBinding(
                                                        (ConstraintLayout) rateUsView,
                                                        rateUsIcon,
                                                        rateUsLine,
                                                        rateUsTitle);
                                                // The music player row is the only row with a second
                                                // image, icon2ID. loadAppIcon later uses it to show
                                                // the chosen player's icon.
                                                missingId = R.id.settMusicPlayLayID;
                                                View musicPlayView = ChildViewFinder.findChildViewById(rootView, R.id.settMusicPlayLayID);
                                                if (musicPlayView != null) {
                                                  ImageButton musicDownArrow =
                                                      (ImageButton) ChildViewFinder.findChildViewById(musicPlayView, R.id.downArrowIconID);
                                                  if (musicDownArrow != null) {
                                                    ImageView musicIcon = (ImageView) ChildViewFinder.findChildViewById(musicPlayView, R.id.icon1ID);
                                                    if (musicIcon != null) {
                                                      ImageView musicAppIcon = (ImageView) ChildViewFinder.findChildViewById(musicPlayView, R.id.icon2ID);
                                                      if (musicAppIcon != null) {
                                                        View musicLine = ChildViewFinder.findChildViewById(musicPlayView, R.id.lineID);
                                                        if (musicLine != null) {
                                                          ConstraintLayout musicPlayLayout = (ConstraintLayout) musicPlayView;
                                                          TextView musicTitle = (TextView) ChildViewFinder.findChildViewById(musicPlayView, R.id.title1ID);
                                                          if (musicTitle != null) {
                                                            // SettingRowBinding is filled field by field instead
                                                            // of through a constructor. The same
                                                            // ConstraintLayout is stored as both root and
                                                            // container, and the click listener further down is
                                                            // attached to root.
                                                            SettingRowBinding settingRowBinding = new SettingRowBinding();
                                                            settingRowBinding.root = musicPlayLayout;
                                                            settingRowBinding.downArrow = musicDownArrow;
                                                            settingRowBinding.icon = musicIcon;
                                                            settingRowBinding.appIcon = musicAppIcon;
                                                            settingRowBinding.line = musicLine;
                                                            settingRowBinding.container = musicPlayLayout;
                                                            settingRowBinding.title = musicTitle;
                                                            // The notification row's toggle has its own ID,
                                                            // postNotifSwSettID, so a missing toggle reports
                                                            // that ID instead of a shared row child ID.
                                                            missingId = R.id.settNotifPermLayID;
                                                            View notifPermView = ChildViewFinder.findChildViewById(rootView, R.id.settNotifPermLayID);
                                                            if (notifPermView != null) {
                                                              if ((ImageView) ChildViewFinder.findChildViewById(notifPermView, R.id.icon1ID) != null) {
                                                                if (ChildViewFinder.findChildViewById(notifPermView, R.id.lineID) != null) {
                                                                  ToggleButton notifPermToggle =
                                                                      (ToggleButton) ChildViewFinder.findChildViewById(notifPermView, R.id.postNotifSwSettID);
                                                                  if (notifPermToggle != null) {
                                                                    if ((TextView) ChildViewFinder.findChildViewById(notifPermView, R.id.title1ID) != null) {
                                                                      // ToggleBinding keeps only the row and its toggle,
                                                                      // here with index 0. The icon, line and title are
                                                                      // required but dropped.
                                                                      ToggleBinding notifPermBinding =
                                                                          new ToggleBinding((ConstraintLayout) notifPermView, notifPermToggle, 0);
                                                                      missingId = R.id.settShareLayID;
                                                                      View shareView = ChildViewFinder.findChildViewById(rootView, R.id.settShareLayID);
                                                                      if (shareView != null) {
                                                                        ImageView shareIcon = (ImageView) ChildViewFinder.findChildViewById(shareView, R.id.icon1ID);
                                                                        if (shareIcon != null) {
                                                                          View shareLine = ChildViewFinder.findChildViewById(shareView, R.id.lineID);
                                                                          if (shareLine != null) {
                                                                            TextView shareTitle = (TextView) ChildViewFinder.findChildViewById(shareView, R.id.title1ID);
                                                                            if (shareTitle != null) {
                                                                              // ShareRowBinding is built with the value 11. The
                                                                              // share click setup below switches on the binding's
                                                                              // kind, but every branch there takes the same root.
                                                                              ShareRowBinding shareRowBinding =
                                                                                  new ShareRowBinding((ConstraintLayout) shareView, shareIcon, shareLine, shareTitle, 11);
                                                                              // Unlike most top-level lookups, missingId is not
                                                                              // updated before this one. If the spectrum row is
                                                                              // absent, its failure branch sets settSpectLayID
                                                                              // just before breaking out.
                                                                              View spectrumView = ChildViewFinder.findChildViewById(rootView, R.id.settSpectLayID);
                                                                              if (spectrumView != null) {
                                                                                if ((ImageView) ChildViewFinder.findChildViewById(spectrumView, R.id.icon1ID) != null) {
                                                                                  if (ChildViewFinder.findChildViewById(spectrumView, R.id.lineID) != null) {
                                                                                    ToggleButton spectrumToggle =
                                                                                        (ToggleButton) ChildViewFinder.findChildViewById(spectrumView, R.id.spectrumSwSettingsID);
                                                                                    if (spectrumToggle != null) {
                                                                                      if ((TextView) ChildViewFinder.findChildViewById(spectrumView, R.id.title1ID) != null) {
                                                                                        // The spectrum ToggleBinding gets index 1, against
                                                                                        // the notification row's 0. Its toggle is looked up
                                                                                        // under spectrumSwSettingsID rather than the
                                                                                        // notification toggle's ID.
                                                                                        ToggleBinding spectrumBinding =
                                                                                            new ToggleBinding((ConstraintLayout) spectrumView, spectrumToggle, 1);
                                                                                        // The toolbar is stored directly in the binding so
                                                                                        // its navigation click can be set later. If it is
                                                                                        // missing, the else path assigns settTopAppBar to
                                                                                        // missingId before breaking out.
                                                                                        MaterialToolbar materialToolbar =
                                                                                            (MaterialToolbar) ChildViewFinder.findChildViewById(rootView, R.id.settTopAppBar);
                                                                                        if (materialToolbar != null) {
                                                                                          View vibrationView = ChildViewFinder.findChildViewById(rootView, R.id.settVibrLayID);
                                                                                          if (vibrationView != null) {
                                                                                            // vibrationChildId is declared without a value
                                                                                            // because every failure branch below assigns it
                                                                                            // before the throw, including the arrow case, which
                                                                                            // satisfies Java's definite-assignment rule.
                                                                                            int vibrationChildId;
                                                                                            if ((ImageButton) ChildViewFinder.findChildViewById(vibrationView, R.id.downArrowIconID) != null) {
                                                                                              if ((ImageView) ChildViewFinder.findChildViewById(vibrationView, R.id.icon1ID) != null) {
                                                                                                if (ChildViewFinder.findChildViewById(vibrationView, R.id.lineID) != null) {
                                                                                                  TextView vibrationTitle =
                                                                                                      (TextView) ChildViewFinder.findChildViewById(vibrationView, R.id.title1ID1);
                                                                                                  if (vibrationTitle != null) {
                                                                                                    TextView vibrationValue =
                                                                                                        (TextView) ChildViewFinder.findChildViewById(vibrationView, R.id.title2ID);
                                                                                                    if (vibrationValue != null) {
                                                                                                      ItemBinding vibrationBinding =
                                                                                                          new ItemBinding(
                                                                                                              (ConstraintLayout) vibrationView,
                                                                                                              vibrationTitle,
                                                                                                              vibrationValue,
                                                                                                              1);
                                                                                                      // The last three top-level views are the sub-main
                                                                                                      // layout, which later gets system-bar padding, the
                                                                                                      // upgrade row, whose visibility onResume switches,
                                                                                                      // and the widget row.
                                                                                                      missingId = R.id.subMainLayID;
                                                                                                      ConstraintLayout subMainLayout =
                                                                                                          (ConstraintLayout) ChildViewFinder.findChildViewById(rootView, R.id.subMainLayID);
                                                                                                      if (subMainLayout != null) {
                                                                                                        missingId = R.id.upgradeToPremLayID;
                                                                                                        LinearLayout upgradeLayout =
                                                                                                            (LinearLayout) ChildViewFinder.findChildViewById(rootView, R.id.upgradeToPremLayID);
                                                                                                        if (upgradeLayout != null) {
                                                                                                          missingId = R.id.widgetLayID;
                                                                                                          View widgetView = ChildViewFinder.findChildViewById(rootView, R.id.widgetLayID);
                                                                                                          if (widgetView != null) {
                                                                                                            // widgetChildId starts as the arrow ID and is moved
                                                                                                            // to lineID just before the line check, so a missing
                                                                                                            // line reports lineID without needing an else
                                                                                                            // branch. A missing icon, title or value assigns its
                                                                                                            // own ID on the way out.
                                                                                                            int widgetChildId = R.id.downArrowIconID;
                                                                                                            if ((ImageButton) ChildViewFinder.findChildViewById(widgetView, R.id.downArrowIconID) != null) {
                                                                                                              if ((ImageView) ChildViewFinder.findChildViewById(widgetView, R.id.icon1ID) != null) {
                                                                                                                widgetChildId = R.id.lineID;
                                                                                                                if (ChildViewFinder.findChildViewById(widgetView, R.id.lineID) != null) {
                                                                                                                  TextView widgetTitle =
                                                                                                                      (TextView) ChildViewFinder.findChildViewById(widgetView, R.id.title1ID1);
                                                                                                                  if (widgetTitle != null) {
                                                                                                                    TextView widgetValue =
                                                                                                                        (TextView) ChildViewFinder.findChildViewById(widgetView, R.id.title20ID);
                                                                                                                    if (widgetValue != null) {
                                                                                                                      ItemBinding widgetBinding =
                                                                                                                          new ItemBinding(
                                                                                                                              (ConstraintLayout) widgetView,
                                                                                                                              widgetTitle,
                                                                                                                              widgetValue,
                                                                                                                              2);
                                                                                                                      // The binding is stored only after every required
                                                                                                                      // view has been found, so reaching this line means
                                                                                                                      // none of the throws ran, and from here on
                                                                                                                      // getBinding returns without throwing.
                                                                                                                      this._Binding =
                                                                                                                          new SettingsBinding(
                                                                                                                              (ConstraintLayout) rootView,
                                                                                                                              languageBinding,
                                                                                                                              feedbackBinding,
                                                                                                                              privacyBinding,
                                                                                                                              rateUsBinding,
                                                                                                                              settingRowBinding,
                                                                                                                              notifPermBinding,
                                                                                                                              shareRowBinding,
                                                                                                                              spectrumBinding,
                                                                                                                              materialToolbar,
                                                                                                                              vibrationBinding,
                                                                                                                              subMainLayout,
                                                                                                                              upgradeLayout,
                                                                                                                              widgetBinding);
                                                                                                                      // The content is set before any observer or listener
                                                                                                                      // is attached, using the same root the presence
                                                                                                                      // checks ran against.
                                                                                                                      this.setContentView(
                                                                                                                          this.getBinding()
                                                                                                                              .root);
                                                                                                                      // Each AppState LiveData is observed with this
                                                                                                                      // activity as lifecycle owner. Updates arrive only
                                                                                                                      // while the screen is at least started, and each
                                                                                                                      // observer is removed when the screen is destroyed.
                                                                                                                      // A value already held when observe is called is
                                                                                                                      // delivered once the activity starts.
                                                                                                                      LiveData playingData =
                                                                                                                          AppState.openAppRequest;
                                                                                                                      // The three observers differ only in the index 0, 1
                                                                                                                      // or 2 given to SettingsObserver. Each one is
                                                                                                                      // wrapped in an ObserverWrapper built with 3 before
                                                                                                                      // being registered.
                                                                                                                      SettingsObserver playingObserver =
                                                                                                                          new SettingsObserver(
                                                                                                                              this,
                                                                                                                              0);
                                                                                                                      playingData.observe(
                                                                                                                          this,
                                                                                                                          new ObserverWrapper(
                                                                                                                              3,
                                                                                                                              playingObserver));
                                                                                                                      LiveData positionData =
                                                                                                                          AppState.equalizerRequest;
                                                                                                                      SettingsObserver positionObserver =
                                                                                                                          new SettingsObserver(
                                                                                                                              this,
                                                                                                                              1);
                                                                                                                      positionData.observe(
                                                                                                                          this,
                                                                                                                          new ObserverWrapper(
                                                                                                                              3,
                                                                                                                              positionObserver));
                                                                                                                      LiveData durationData =
                                                                                                                          AppState.boosterRequest;
                                                                                                                      SettingsObserver durationObserver =
                                                                                                                          new SettingsObserver(
                                                                                                                              this,
                                                                                                                              2);
                                                                                                                      durationData.observe(
                                                                                                                          this,
                                                                                                                          new ObserverWrapper(
                                                                                                                              3,
                                                                                                                              durationObserver));
                                                                                                                      // When the stored language name is empty, the row
                                                                                                                      // shows the literal English. Any other stored name
                                                                                                                      // is read from preferences a second time and shown
                                                                                                                      // as it is.
                                                                                                                      if (Intrinsics
                                                                                                                          .areEqual(
                                                                                                                              PreferenceProvider.getInstance(
                                                                                                                                      this)
                                                                                                                                  .getLastSelectedLangName(),
                                                                                                                              "")) {
                                                                                                                        this.getBinding()
                                                                                                                            .changeLanguage
                                                                                                                            .title2
                                                                                                                            .setText(
                                                                                                                                "English");
                                                                                                                      } else {
                                                                                                                        this.getBinding()
                                                                                                                            .changeLanguage
                                                                                                                            .title2
                                                                                                                            .setText(
                                                                                                                                PreferenceProvider.getInstance(
                                                                                                                                        this)
                                                                                                                                    .getLastSelectedLangName());
                                                                                                                      }
                                                                                                                      String vibrationTitleText =
                                                                                                                          this.getResources()
                                                                                                                              .getString(
                                                                                                                                  R.string
                                                                                                                                      .vibration_setting);
                                                                                                                      // Titles longer than 23 characters are cut to their
                                                                                                                      // first 23 and given "...". For example, a
                                                                                                                      // 30-character title becomes 23 characters plus
                                                                                                                      // three dots, 26 in all, while a title of exactly 23
                                                                                                                      // characters is left whole. The count is in Java
                                                                                                                      // chars, not words.
                                                                                                                      if (vibrationTitleText.length()
                                                                                                                          > 23) {
                                                                                                                        String shortened =
                                                                                                                            vibrationTitleText.substring(
                                                                                                                                0, 23);
                                                                                                                        vibrationTitleText =
                                                                                                                            shortened.concat(
                                                                                                                                "...");
                                                                                                                      }
                                                                                                                      this.getBinding()
                                                                                                                          .vibration
                                                                                                                          .title1
                                                                                                                          .setText(
                                                                                                                              vibrationTitleText);
                                                                                                                      // A new BottomSheetDialog is created on each onCreate, so
                                                                                                                      // a recreated activity never reuses the previous
                                                                                                                      // instance. The field is null before this line runs.
                                                                                                                      this.vibrationSheet =
                                                                                                                          new BottomSheetDialog(
                                                                                                                              this);
                                                                                                                      SettingsBinding settingsBinding =
                                                                                                                          this.getBinding();
                                                                                                                      // The top padding equals the status bar height and
                                                                                                                      // the bottom padding equals the navigation bar
                                                                                                                      // height, with zero on both sides, so the content
                                                                                                                      // sits between the two bars. setPadding replaces any
                                                                                                                      // padding set in the layout, and within this class
                                                                                                                      // these heights are read only here.
                                                                                                                      int statusBarHeight =
                                                                                                                          AppState
                                                                                                                              .getStatusBarHeight(
                                                                                                                                  this);
                                                                                                                      int navigationBarHeight =
                                                                                                                          AppState
                                                                                                                              .getNavigationBarHeight(
                                                                                                                                  this);
                                                                                                                      settingsBinding
                                                                                                                          .subMainLayout
                                                                                                                          .setPadding(
                                                                                                                              0,
                                                                                                                              statusBarHeight,
                                                                                                                              0,
                                                                                                                              navigationBarHeight);
                                                                                                                      // An unset spectrumStatus counts as on, so the
                                                                                                                      // spectrum toggle shows as checked until a value is
                                                                                                                      // stored.
                                                                                                                      this.getBinding()
                                                                                                                          .spectrum
                                                                                                                          .toggle
                                                                                                                          .setChecked(
                                                                                                                              PreferenceProvider
                                                                                                                                  .getInstance(
                                                                                                                                      this)
                                                                                                                                  .prefs
                                                                                                                                  .getBoolean(
                                                                                                                                      "spectrumStatus",
                                                                                                                                      true));
                                                                                                                      // The toggle first mirrors the current permission.
                                                                                                                      // The call after it then hides the row if permission
                                                                                                                      // is granted, or unchecks the toggle if it is not.
                                                                                                                      this.getBinding()
                                                                                                                          .notifPerm
                                                                                                                          .toggle
                                                                                                                          .setChecked(
                                                                                                                              PreferenceProvider
                                                                                                                                  .isPostNotifPermitted(
                                                                                                                                      this));
                                                                                                                      // false means the foreground service is neither
                                                                                                                      // started nor stopped here. Only the
                                                                                                                      // permission-result path in onActivityResult passes
                                                                                                                      // true.
                                                                                                                      updateNotificationState(
                                                                                                                          false);
                                                                                                                      SettingsBinding toolbarBinding =
                                                                                                                          this.getBinding();
                                                                                                                      // Each clickable view gets a
                                                                                                                      // SettingsMenuClickListener that holds this activity
                                                                                                                      // and an action code. Across this method the codes 0
                                                                                                                      // to 11 are each used exactly once, and the code is
                                                                                                                      // the only thing that differs between these
                                                                                                                      // listeners.
                                                                                                                      SettingsMenuClickListener
                                                                                                                          navigationListener =
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  0);
                                                                                                                      // Code 0 goes to the toolbar's navigation icon. Code
                                                                                                                      // 4, on the next statement, goes to the music player
                                                                                                                      // row's root.
                                                                                                                      toolbarBinding.toolbar
                                                                                                                          .setNavigationOnClickListener(
                                                                                                                              navigationListener);
                                                                                                                      ((ConstraintLayout)
                                                                                                                              this.getBinding()
                                                                                                                                  .musicPlay
                                                                                                                                  .root)
                                                                                                                          .setOnClickListener(
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  4));
                                                                                                                      ToggleBinding spectrumRow =
                                                                                                                          this.getBinding()
                                                                                                                              .spectrum;
                                                                                                                      int spectrumType =
                                                                                                                          spectrumRow.type;
                                                                                                                      SettingsMenuClickListener
                                                                                                                          spectrumListener =
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  5);
                                                                                                                      // Code 5 is attached to the spectrum row container.
                                                                                                                      // The spectrum toggle itself gets no listener here.
                                                                                                                      spectrumRow.row
                                                                                                                          .setOnClickListener(
                                                                                                                              spectrumListener);
                                                                                                                      ToggleBinding notifPermRow =
                                                                                                                          this.getBinding()
                                                                                                                              .notifPerm;
                                                                                                                      int notifPermType =
                                                                                                                          notifPermRow.type;
                                                                                                                      SettingsMenuClickListener
                                                                                                                          notifPermListener =
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  6);
                                                                                                                      // The notification row gets two listeners: code 6 on
                                                                                                                      // the row container and code 7 on the toggle. A
                                                                                                                      // clickable ToggleButton consumes its own taps, so
                                                                                                                      // the row listener alone would not see taps on the
                                                                                                                      // toggle.
                                                                                                                      notifPermRow.row
                                                                                                                          .setOnClickListener(
                                                                                                                              notifPermListener);
                                                                                                                      this.getBinding()
                                                                                                                          .notifPerm
                                                                                                                          .toggle
                                                                                                                          .setOnClickListener(
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  7));
                                                                                                                      // A new BooleanRef, starting at false, is handed to
                                                                                                                      // the widget row's ActionClickListener with 3 and
                                                                                                                      // this activity. The same listener instance handles
                                                                                                                      // every tap, so any value it stores in the ref
                                                                                                                      // carries over between taps for this activity
                                                                                                                      // instance.
                                                                                                                      Ref.BooleanRef widgetTapLock =
                                                                                                                          new Ref.BooleanRef();
                                                                                                                      this.getBinding()
                                                                                                                          .widget
                                                                                                                          .root
                                                                                                                          .setOnClickListener(
                                                                                                                              new ActionClickListener(
                                                                                                                                  widgetTapLock,
                                                                                                                                  3,
                                                                                                                                  this));
                                                                                                                      // Code 8 is attached to the vibration row and code
                                                                                                                      // 9, next, to the language row. Both listeners go on
                                                                                                                      // the row roots rather than on a child view.
                                                                                                                      this.getBinding()
                                                                                                                          .vibration
                                                                                                                          .root
                                                                                                                          .setOnClickListener(
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  8));
                                                                                                                      this.getBinding()
                                                                                                                          .changeLanguage
                                                                                                                          .root
                                                                                                                          .setOnClickListener(
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  9));
                                                                                                                      ShareRowBinding shareRow =
                                                                                                                          this.getBinding()
                                                                                                                              .share;
                                                                                                                      View shareRoot;
                                                                                                                      // Both switch branches take the same root, so
                                                                                                                      // whatever value kind holds, the share listener with
                                                                                                                      // code 10 lands on the share row's root.
                                                                                                                      switch (shareRow.kind) {
                                                                                                                        case 10:
                                                                                                                          {
                                                                                                                            shareRoot =
                                                                                                                                (ConstraintLayout)
                                                                                                                                    shareRow
                                                                                                                                        .root;
                                                                                                                            break;
                                                                                                                          }
                                                                                                                        default:
                                                                                                                          {
                                                                                                                            shareRoot =
                                                                                                                                (ConstraintLayout)
                                                                                                                                    shareRow
                                                                                                                                        .root;
                                                                                                                            break;
                                                                                                                          }
                                                                                                                      }
                                                                                                                      shareRoot
                                                                                                                          .setOnClickListener(
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  10));
                                                                                                                      ((ConstraintLayout)
                                                                                                                              this.getBinding()
                                                                                                                                  .rateUs
                                                                                                                                  .root)
                                                                                                                          .setOnClickListener(
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  11));
                                                                                                                      ((ConstraintLayout)
                                                                                                                              this.getBinding()
                                                                                                                                  .feedback
                                                                                                                                  .root)
                                                                                                                          .setOnClickListener(
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  1));
                                                                                                                      ((ConstraintLayout)
                                                                                                                              this.getBinding()
                                                                                                                                  .privacy
                                                                                                                                  .root)
                                                                                                                          .setOnClickListener(
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  2));
                                                                                                                      SettingsBinding upgradeBinding =
                                                                                                                          this.getBinding();
                                                                                                                      SettingsMenuClickListener
                                                                                                                          upgradeListener =
                                                                                                                              new SettingsMenuClickListener(
                                                                                                                                  this,
                                                                                                                                  3);
                                                                                                                      // Code 3 goes to the upgrade row, which is a
                                                                                                                      // LinearLayout rather than a row binding. onResume
                                                                                                                      // hides this view for premium users, and clicks on
                                                                                                                      // it arrive only while it is visible.
                                                                                                                      upgradeBinding
                                                                                                                          .upgradeToPremLayID
                                                                                                                          .setOnClickListener(
                                                                                                                              upgradeListener);
                                                                                                                      // These calls run after the binding is set, because
                                                                                                                      // each one reads views through getBinding.
                                                                                                                      // AppState.setupSystemBars comes last, after the observers
                                                                                                                      // above are registered.
                                                                                                                      this.loadAppIcon();
                                                                                                                      ViewHelpersKt
                                                                                                                          .updateVibrationLevelText(
                                                                                                                              this);
                                                                                                                      // Needs the binding to reach the rate-us row, and
                                                                                                                      // here it sets that row's first visibility from the
                                                                                                                      // stored rating flag.
                                                                                                                      this.updateRatingVisibility();
                                                                                                                      AppState.setupSystemBars(
                                                                                                                          this);
                                                                                                                      // Returning here is the only way out of the binding
                                                                                                                      // block without an exception; every other path ends
                                                                                                                      // at one of the throws below.
                                                                                                                      return;
                                                                                                                    }
                                                                                                                    // Widget value text missing. The widget row's
                                                                                                                    // failure branches assign title20ID, title1ID1 or
                                                                                                                    // icon1ID, or leave lineID or the arrow ID in place.
                                                                                                                    widgetChildId = R.id.title20ID;
                                                                                                                  } else {
                                                                                                                    widgetChildId = R.id.title1ID1;
                                                                                                                  }
                                                                                                                }
                                                                                                              } else {
                                                                                                                widgetChildId = R.id.icon1ID;
                                                                                                              }
                                                                                                            }
                                                                                                            // Child failures are reported against the row's own
                                                                                                            // view, so the message names the missing child, for
                                                                                                            // example the widget row's title1ID1, rather than
                                                                                                            // the row itself.
                                                                                                            String resourceName =
                                                                                                                widgetView.getResources().getResourceName(widgetChildId);
                                                                                                            throw new NullPointerException(
                                                                                                                "Missing required view with ID: ".concat(resourceName));
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                      // Reached when the sub-main layout, the upgrade row
                                                                                                      // or the widget row itself is missing. missingId was
                                                                                                      // set to that view just before its lookup.
                                                                                                      break bindViews;
                                                                                                    }
                                                                                                    // The vibration row's failure branches assign, in
                                                                                                    // reverse check order, title2ID for the value,
                                                                                                    // title1ID1 for the title, and then lineID, icon1ID
                                                                                                    // and downArrowIconID.
                                                                                                    vibrationChildId = R.id.title2ID;
                                                                                                  } else {
                                                                                                    vibrationChildId = R.id.title1ID1;
                                                                                                  }
                                                                                                } else {
                                                                                                  vibrationChildId = R.id.lineID;
                                                                                                }
                                                                                              } else {
                                                                                                vibrationChildId = R.id.icon1ID;
                                                                                              }
                                                                                            } else {
                                                                                              vibrationChildId = R.id.downArrowIconID;
                                                                                            }
                                                                                            // Vibration child failures throw here, with the name
                                                                                            // resolved from the vibration row's resources.
                                                                                            String resourceName =
                                                                                                vibrationView.getResources().getResourceName(vibrationChildId);
                                                                                            throw new NullPointerException(
                                                                                                "Missing required view with ID: ".concat(resourceName));
                                                                                          }
                                                                                          // Reached when the vibration row itself is missing.
                                                                                          // missingId is set here because nothing was assigned
                                                                                          // to it before the lookup.
                                                                                          missingId = R.id.settVibrLayID;
                                                                                          break bindViews;
                                                                                        }
                                                                                        // Reached when the toolbar is missing, after the
                                                                                        // whole spectrum row has been found.
                                                                                        missingId = R.id.settTopAppBar;
                                                                                        break bindViews;
                                                                                      }
                                                                                      // The spectrum row's failure branches: a missing
                                                                                      // title reports title1ID, a missing toggle
                                                                                      // spectrumSwSettingsID, a missing line lineID, and a
                                                                                      // missing icon leaves icon1ID in place.
                                                                                      rowChildId = R.id.title1ID;
                                                                                    } else {
                                                                                      rowChildId = R.id.spectrumSwSettingsID;
                                                                                    }
                                                                                  } else {
                                                                                    rowChildId = R.id.lineID;
                                                                                  }
                                                                                }
                                                                                // Spectrum child failures throw here with the
                                                                                // spectrum row's resource name for the missing
                                                                                // child.
                                                                                String resourceName =
                                                                                    spectrumView.getResources().getResourceName(rowChildId);
                                                                                throw new NullPointerException(
                                                                                    "Missing required view with ID: ".concat(resourceName));
                                                                              }
                                                                              // Reached when the spectrum row itself is missing,
                                                                              // after the share row has been found.
                                                                              missingId = R.id.settSpectLayID;
                                                                              break bindViews;
                                                                            }
                                                                            rowChildId = R.id.title1ID;
                                                                          } else {
                                                                            rowChildId = R.id.lineID;
                                                                          }
                                                                        }
                                                                        // Share child failures throw here. A missing title
                                                                        // reports title1ID, a missing line reports lineID,
                                                                        // and a missing icon leaves icon1ID.
                                                                        String resourceName =
                                                                            shareView.getResources().getResourceName(rowChildId);
                                                                        throw new NullPointerException(
                                                                            "Missing required view with ID: ".concat(resourceName));
                                                                      }
                                                                      // A missing share row leaves bindRows, whose end
                                                                      // falls straight into break bindViews, so
                                                                      // settShareLayID, set just before the lookup, is
                                                                      // reported.
                                                                      break bindRows;
                                                                    }
                                                                    rowChildId = R.id.title1ID;
                                                                  } else {
                                                                    rowChildId = R.id.postNotifSwSettID;
                                                                  }
                                                                } else {
                                                                  rowChildId = R.id.lineID;
                                                                }
                                                              }
                                                              // Notification child failures throw here, naming
                                                              // title1ID, postNotifSwSettID, lineID or the default
                                                              // icon1ID.
                                                              String resourceName =
                                                                  notifPermView.getResources().getResourceName(rowChildId);
                                                              throw new NullPointerException(
                                                                  "Missing required view with ID: ".concat(resourceName));
                                                            }
                                                            // Reached when the notification row itself is
                                                            // missing, with missingId already set to
                                                            // settNotifPermLayID.
                                                            break bindViews;
                                                          }
                                                          childId = R.id.title1ID;
                                                        } else {
                                                          childId = R.id.lineID;
                                                        }
                                                      } else {
                                                        childId = R.id.icon2ID;
                                                      }
                                                    } else {
                                                      childId = R.id.icon1ID;
                                                    }
                                                  }
                                                  // Music player child failures throw here. The music
                                                  // row is the only row that can report icon2ID.
                                                  String resourceName =
                                                      musicPlayView.getResources().getResourceName(childId);
                                                  throw new NullPointerException(
                                                      "Missing required view with ID: ".concat(resourceName));
                                                }
                                                // Reached when the music player row is missing. It
                                                // leaves bindRows and then meets the break bindViews
                                                // that follows that block.
                                                break bindRows;
                                              }
                                              rowChildId = R.id.title1ID;
                                            } else {
                                              rowChildId = R.id.lineID;
                                            }
                                          }
                                          // Rate-us child failures throw here, naming title1ID,
                                          // lineID or the default icon1ID.
                                          String resourceName =
                                              rateUsView.getResources().getResourceName(rowChildId);
                                          throw new NullPointerException(
                                              "Missing required view with ID: ".concat(resourceName));
                                        }
                                        // Reached when the rate-us row itself is missing, with
                                        // missingId set to rateUsLayID.
                                        break bindRows;
                                      }
                                      rowChildId = R.id.title1ID;
                                    }
                                    // Privacy child failures throw here. Because the row has no
                                    // line check, only title1ID or the default icon1ID can be
                                    // named.
                                    String resourceName =
                                        privacyView.getResources().getResourceName(rowChildId);
                                    throw new NullPointerException(
                                        "Missing required view with ID: ".concat(resourceName));
                                  }
                                }
                              }
                              // Reached when the general header, the help header or the privacy
                              // row is missing, with missingId holding whichever of them was
                              // checked last.
                              break bindRows;
                            }
                            rowChildId = R.id.title1ID;
                          } else {
                            rowChildId = R.id.lineID;
                          }
                        }
                        // Feedback child failures throw here, naming title1ID, lineID or the
                        // default icon1ID.
                        String resourceName =
                            feedbackView.getResources().getResourceName(rowChildId);
                        throw new NullPointerException(
                            "Missing required view with ID: ".concat(resourceName));
                      }
                    }
                    // Every break bindRows, and a missing feedback row, lands here. From this
                    // point rows handled inside bindRows end at the same final throw as the rest.
                    break bindViews;
                  }
                  childId = R.id.title20ID;
                } else {
                  childId = R.id.title1ID1;
                }
              } else {
                childId = R.id.lineID;
              }
            } else {
              childId = R.id.icon1ID;
            }
          }
          // Language child failures throw here, naming title20ID, title1ID1, lineID, icon1ID or
          // the default arrow ID.
          String resourceName = changeLanguageView.getResources().getResourceName(childId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
      }
    }
    // Final exit for any missing top-level view. A missing border view or language row reaches it
    // by falling out of bindViews rather than through a break. getResourceName returns the full
    // package:type/entry form, which follows "Missing required view with ID: " in the message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onResume() {
    View upgradeLayout = this.getBinding().upgradeToPremLayID;
    // 0 and 8 are View.VISIBLE and View.GONE, so users who are not premium see the upgrade row and
    // premium users do not. Because this runs on every resume, the row follows the premium status
    // each time the screen returns.
    upgradeLayout.setVisibility(!AdsHelper.isPremium(this) ? 0 : 8);
    super.onResume();
  }

  /**
   * Every view access in this class goes through this getter. It throws Kotlin's
   * UninitializedPropertyAccessException, naming _Binding, when called before onCreate stores the
   * binding; onAdClosed, onResume and the update methods are all subject to this.
   */
  public final SettingsBinding getBinding() {
    SettingsBinding _binding = this._Binding;
    if ((_binding) != null) {
      return _binding;
    }
    Intrinsics.throwUninitializedPropertyAccessException("_Binding");
    // Never reached, because the call above always throws. It only satisfies Java's rule that the
    // method must end in a return or a throw.
    throw null;
  }
  /**
   * This keeps the notification row, the stored "notifPerm" flag and the toggle in step with
   * the actual permission. When permission is granted, the row is hidden and the flag is set to
   * true. When it is not, the row is shown, the flag is set to false and the toggle is unchecked.
   * The flag is written on every call, even when it did not change.
   */
  public final void updateNotificationState(boolean isFromPermissionsInit) {
    // The permission is read fresh on every call, so the branch follows the current system state,
    // not the stored notifPerm flag or the toggle's checked state.
    if (PreferenceProvider.isPostNotifPermitted(this)) {
      ToggleBinding toggle = this.getBinding().notifPerm;
      int type = toggle.type;
      // GONE takes the row out of the layout entirely, so no empty gap is left where it was.
      toggle.row.setVisibility(View.GONE);
      PreferenceWriter.putBoolean(
          PreferenceProvider.getInstance(this).prefs,
          "notifPerm",
          true);

      // Service control runs only when the caller passes true, which in this class is the
      // request-code-51 result on API 33 or newer. A boost level above 0.0 starts the foreground
      // service, and 0.0 or below stops it; for example, 0.0 stops it and 0.25 starts it.
      if (isFromPermissionsInit) {
        if (PreferenceProvider.getInstance(this).getBoostLevel() > 0.0f) {
          EqualizerUtilsKt.startForegroundService(this);
        } else {
          EqualizerUtilsKt.stopForegroundService(this);
        }
      }
    } else {
      ToggleBinding toggle = this.getBinding().notifPerm;
      int type = toggle.type;
      // When permission is missing, the row is shown again. This branch never touches the
      // foreground service, whatever the argument.
      toggle.row.setVisibility(View.VISIBLE);

      // The flag is written with edit().apply(), which updates the in-memory preferences at once
      // and writes to disk in the background.
      PreferenceProvider.getInstance(this)
          .prefs.edit()
          .putBoolean("notifPerm", false)
          .apply();
      // The toggle is forced off so it cannot show the notification setting as on while the
      // permission is not granted.
      this.getBinding().notifPerm.toggle.setChecked(false);
    }
  }
  public final void updateRatingVisibility() {
    // ratingCheck2 defaults to false, so the rate-us row stays visible until that flag is stored
    // as true, after which the row is removed with GONE. The flag is read on each call, so calling
    // this again updates the row.
    if (PreferenceProvider.getInstance(this)
        .prefs.getBoolean("ratingCheck2", false)) {
      this.getBinding().rateUs.root.setVisibility(View.GONE);
    } else {
      this.getBinding().rateUs.root.setVisibility(View.VISIBLE);
    }
  }
  public final void loadAppIcon() {
    String playerPackage =
        PreferenceProvider.getInstance(this).getPlayerPackage();
    // The icon is fetched only when a player package is stored and isPackageInstalled accepts it.
    // Otherwise the app icon view is hidden with GONE.
    if (playerPackage != null && this.isPackageInstalled(playerPackage)) {
      try {
        // The package is read from preferences again inside the try. getApplicationIcon throws
        // NameNotFoundException when the package cannot be found, and the catch only prints the
        // stack trace, leaving the icon view's visibility and image as they were.
        String packageName =
            PreferenceProvider.getInstance(this).getPlayerPackage();
        Drawable drawable = null;
        if (packageName != null) {
          PackageManager packageManager = this.getPackageManager();
          if (packageManager != null) {
            drawable = packageManager.getApplicationIcon(packageName);
          }
        }
        // Visibility is set only after the icon fetch has returned, so a fetch that throws never
        // reveals the icon view.
        this.getBinding().musicPlay.appIcon.setVisibility(View.VISIBLE);
        ((ImageView) this.getBinding().musicPlay.appIcon).setImageDrawable(drawable);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
    } else {
      // Also covers a stored package that is no longer installed, so an icon from an earlier load
      // is not left on screen.
      this.getBinding().musicPlay.appIcon.setVisibility(View.GONE);
    }
  }
}
