/*
 * Builds a screen of four home-screen widget previews that the user picks from: onCreate inflates
 * the activity_widget layout, resolves each required child view by ID, wraps them in preview
 * bindings and sets the root binding as the content view. Lookup stops at the first required view
 * that is absent, and onCreate then throws a NullPointerException naming that view's resource.
 * After the content view is set, three AppState requests get observers, and the toolbar and each
 * preview root get click listeners, each tagged with its own integer index. requestPinWidget asks
 * the launcher to pin a given widget provider, passing a PendingIntent for HomeActivity, and
 * getBinding is the accessor used throughout for the stored root binding.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity.widgetsActivity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.splash.PlayerAppPickerBase;
import app.splash.ObserverWrapper;

import app.lighting.SystemCompat;

import app.rating.AppState;

import com.google.android.material.appbar.MaterialToolbar;

import binding.WidgetPreviewBinding;

import extra.blue.line.adsmanager.aoa.base.AOAListener;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import listeners.WidgetChooserClickListener;
import listeners.WidgetRequestObserver;

import holder.EqualizerPlayerPreviewBinding;

import layout.WidgetScreenBinding;

import wa.ChildViewFinder;

/**
 * Implements AOAListener alongside the picker base class; everything this class does itself
 * happens in onCreate and requestPinWidget.
 */
public final class widgetActivity extends PlayerAppPickerBase implements AOAListener {

    /**
     * Index 0 is passed both to the observer for openAppRequest and to the toolbar navigation
     * listener.
     */
    public static final int ZERO = 0;

    /**
     * Stays null until onCreate has found every required view, so getBinding returns null before
     * that point or after a failed lookup.
     */
    public WidgetScreenBinding binding;

    /**
     * The view lookups run as one chain of nested checks; each level runs only when every earlier
     * view was found, so reaching the return means every ID was found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass's onCreate runs before any inflation, so its setup is already in place
        // when this screen's views are built.
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and is not attached, so it is not part of the
        // window until setContentView receives the root further down.
        View inflated = getLayoutInflater().inflate(R.layout.activity_widget, null, false);
        // Each branch that ends without returning assigns this the ID of the view it could not
        // find, so it always names the first missing view in lookup order when the throw at the
        // end is reached.
        int missingId;
        // findChildViewById returns null when no view with the ID exists under the given view, and
        // each null check below relies on that.
        BorderView borderLayID = (BorderView) ChildViewFinder.findChildViewById(inflated, R.id.borderLayID);
        if (borderLayID == null) {
            missingId = R.id.borderLayID;
        } else {
            // This lookup, and the other top-level ones, search the whole inflated tree; the
            // lookups inside each preview search only that preview's subtree.
            ConstraintLayout subMainLay = (ConstraintLayout) ChildViewFinder.findChildViewById(inflated, R.id.subMainLayID);
            if (subMainLay == null) {
                missingId = R.id.subMainLayID;
            } else {
                // The booster preview's container is looked up first, and its three children are
                // then searched only beneath it.
                View widgetBooster = ChildViewFinder.findChildViewById(inflated, R.id.widget_booster);
                if (widgetBooster == null) {
                    missingId = R.id.widget_booster;
                } else {
                    // Searching from widgetBooster rather than from inflated limits the match to
                    // this preview, because other previews reuse some of the same IDs.
                    ImageView btnStartService = (ImageView) ChildViewFinder.findChildViewById(widgetBooster, R.id.btn_start_service);
                    if (btnStartService == null) {
                        missingId = R.id.btn_start_service;
                    } else {
                        TextView line = (TextView) ChildViewFinder.findChildViewById(widgetBooster, R.id.line);
                        if (line == null) {
                            missingId = R.id.line;
                        } else {
                            TextView title = (TextView) ChildViewFinder.findChildViewById(widgetBooster, R.id.title);
                            if (title == null) {
                                missingId = R.id.title;
                            } else {
                                // The cast assumes the preview's root view is a RelativeLayout;
                                // any other root type throws ClassCastException here rather than a
                                // missing-view error.
                                RelativeLayout widgetBoosterRoot = (RelativeLayout) widgetBooster;
                                // The root is passed twice, once as the binding's root and once in
                                // a later slot, and 8 is the variant tag that the switch on
                                // boosterBinding.variant later checks.
                                WidgetPreviewBinding widgetBoosterBinding = new WidgetPreviewBinding(widgetBoosterRoot, btnStartService, line, title, widgetBoosterRoot, 8);

                                // The equalizer preview follows the same pattern: container first,
                                // then its children searched only beneath it.
                                View widgetEq = ChildViewFinder.findChildViewById(inflated, R.id.widget_eq);
                                if (widgetEq == null) {
                                    missingId = R.id.widget_eq;
                                } else {
                                    ImageView eqOn = (ImageView) ChildViewFinder.findChildViewById(widgetEq, R.id.eq_on);
                                    if (eqOn == null) {
                                        missingId = R.id.eq_on;
                                    } else {
                                        ImageView eqPowerOn = (ImageView) ChildViewFinder.findChildViewById(widgetEq, R.id.eq_powerOn);
                                        if (eqPowerOn == null) {
                                            missingId = R.id.eq_powerOn;
                                        } else {
                                            TextView title2 = (TextView) ChildViewFinder.findChildViewById(widgetEq, R.id.title_2);
                                            if (title2 == null) {
                                                missingId = R.id.title_2;
                                            } else {
                                                RelativeLayout widgetEqRoot = (RelativeLayout) widgetEq;
                                                // Built with variant tag 9, although the switch on
                                                // equalizerBinding.variant further down checks only
                                                // for case 8; both of its branches yield the same
                                                // root.
                                                WidgetPreviewBinding widgetEqBinding = new WidgetPreviewBinding(widgetEqRoot, eqOn, eqPowerOn, title2, widgetEqRoot, 9);

                                                // The equalizer-player preview has the most
                                                // children: five image buttons and two text views,
                                                // all required.
                                                View widgetEqPlayer = ChildViewFinder.findChildViewById(inflated, R.id.widget_Eq_player);
                                                if (widgetEqPlayer == null) {
                                                    missingId = R.id.widget_Eq_player;
                                                } else {
                                                    ImageView btnNext = (ImageView) ChildViewFinder.findChildViewById(widgetEqPlayer, R.id.btn_next);
                                                    if (btnNext == null) {
                                                        missingId = R.id.btn_next;
                                                    } else {
                                                        ImageView btnPause = (ImageView) ChildViewFinder.findChildViewById(widgetEqPlayer, R.id.btn_pause);
                                                        if (btnPause == null) {
                                                            missingId = R.id.btn_pause;
                                                        } else {
                                                            ImageView btnPrevious = (ImageView) ChildViewFinder.findChildViewById(widgetEqPlayer, R.id.btn_previous);
                                                            if (btnPrevious == null) {
                                                                missingId = R.id.btn_previous;
                                                            } else {
                                                                ImageView btnStartSrvc1 = (ImageView) ChildViewFinder.findChildViewById(widgetEqPlayer, R.id.btn_start_srvc1);
                                                                if (btnStartSrvc1 == null) {
                                                                    missingId = R.id.btn_start_srvc1;
                                                                } else {
                                                                    ImageView eqOnBstr1 = (ImageView) ChildViewFinder.findChildViewById(widgetEqPlayer, R.id.eq_on_bstr1);
                                                                    if (eqOnBstr1 == null) {
                                                                        missingId = R.id.eq_on_bstr1;
                                                                    } else {
                                                                        // R.id.line and R.id.title were already used for the
                                                                        // booster widget. Searching from widgetEqPlayer keeps
                                                                        // these lookups inside this preview.
                                                                        TextView line2 = (TextView) ChildViewFinder.findChildViewById(widgetEqPlayer, R.id.line);
                                                                        if (line2 == null) {
                                                                            missingId = R.id.line;
                                                                        } else {
                                                                            TextView title3 = (TextView) ChildViewFinder.findChildViewById(widgetEqPlayer, R.id.title);
                                                                            if (title3 == null) {
                                                                                missingId = R.id.title;
                                                                            } else {
                                                                                RelativeLayout widgetEqPlayerRoot = (RelativeLayout) widgetEqPlayer;
                                                                                // This binding type takes seven child views plus the
                                                                                // root passed twice, unlike the two
                                                                                // WidgetPreviewBinding instances built above.
                                                                                EqualizerPlayerPreviewBinding widgetEqPlayerBinding = new EqualizerPlayerPreviewBinding(widgetEqPlayerRoot, btnNext, btnPause, btnPrevious, btnStartSrvc1, eqOnBstr1, line2, title3, widgetEqPlayerRoot);

                                                                                // The plain player preview is the last of the four;
                                                                                // like the equalizer-player preview, it contains
                                                                                // controls for next, pause, previous and a service
                                                                                // button.
                                                                                View widgetPlayer = ChildViewFinder.findChildViewById(inflated, R.id.widget_player);
                                                                                if (widgetPlayer == null) {
                                                                                    missingId = R.id.widget_player;
                                                                                } else {
                                                                                    // R.id.line is now searched for a third time;
                                                                                    // scoping the search to widgetPlayer means this
                                                                                    // finds the player's own text view and not the one
                                                                                    // in either earlier preview.
                                                                                    TextView line3 = (TextView) ChildViewFinder.findChildViewById(widgetPlayer, R.id.line);
                                                                                    if (line3 == null) {
                                                                                        missingId = R.id.line;
                                                                                    } else {
                                                                                        ImageView nextBtn = (ImageView) ChildViewFinder.findChildViewById(widgetPlayer, R.id.nextbtn);
                                                                                        if (nextBtn == null) {
                                                                                            missingId = R.id.nextbtn;
                                                                                        } else {
                                                                                            ImageView pauseBtn = (ImageView) ChildViewFinder.findChildViewById(widgetPlayer, R.id.pause_btn);
                                                                                            if (pauseBtn == null) {
                                                                                                missingId = R.id.pause_btn;
                                                                                            } else {
                                                                                                ImageView previousBtn = (ImageView) ChildViewFinder.findChildViewById(widgetPlayer, R.id.previousbtn);
                                                                                                if (previousBtn == null) {
                                                                                                    missingId = R.id.previousbtn;
                                                                                                } else {
                                                                                                    ImageView serviceStart = (ImageView) ChildViewFinder.findChildViewById(widgetPlayer, R.id.service_start);
                                                                                                    if (serviceStart == null) {
                                                                                                        missingId = R.id.service_start;
                                                                                                    } else {
                                                                                                        TextView titleID = (TextView) ChildViewFinder.findChildViewById(widgetPlayer, R.id.titleID);
                                                                                                        if (titleID == null) {
                                                                                                            missingId = R.id.titleID;
                                                                                                        } else {
                                                                                                            RelativeLayout widgetPlayerRoot = (RelativeLayout) widgetPlayer;
                                                                                                            // This WidgetScreenBinding wraps only the player
                                                                                                            // preview and has variant tag 6; the screen-level
                                                                                                            // binding built below uses the same class with tag
                                                                                                            // 3.
                                                                                                            WidgetScreenBinding widgetPlayerBinding = new WidgetScreenBinding(widgetPlayerRoot, line3, nextBtn, pauseBtn, previousBtn, serviceStart, titleID, widgetPlayerRoot, 6);

                                                                                                            // The toolbar is the last required view; its absence
                                                                                                            // still sends control to the throw at the end, even
                                                                                                            // though all four previews were found.
                                                                                                            MaterialToolbar widgetToolbar = (MaterialToolbar) ChildViewFinder.findChildViewById(inflated, R.id.widget_toolbar);
                                                                                                            if (widgetToolbar == null) {
                                                                                                                missingId = R.id.widget_toolbar;
                                                                                                            } else {
                                                                                                                // Only at this point is the field assigned, so every
                                                                                                                // later getBinding call in this method sees a fully
                                                                                                                // built binding whose parts are all non-null.
                                                                                                                binding = new WidgetScreenBinding((ConstraintLayout) inflated, borderLayID, subMainLay, widgetBoosterBinding, widgetEqBinding, widgetEqPlayerBinding, widgetPlayerBinding, widgetToolbar, 3);

                                                                                                                // The switch below yields the binding's root cast to
                                                                                                                // ConstraintLayout in both branches, so the variant
                                                                                                                // value does not change which view becomes the
                                                                                                                // content view.
                                                                                                                WidgetScreenBinding rootBinding = getBinding();
                                                                                                                ConstraintLayout root;
                                                                                                                switch (rootBinding.variant) {
                                                                                                                    case 3:
                                                                                                                        root = (ConstraintLayout) rootBinding.root;
                                                                                                                        break;
                                                                                                                    default:
                                                                                                                        root = (ConstraintLayout) rootBinding.root;
                                                                                                                        break;
                                                                                                                }
                                                                                                                // setContentView attaches the tree inflated earlier,
                                                                                                                // so the child views found above are the ones shown
                                                                                                                // on screen.
                                                                                                                setContentView(root);
                                                                                                                // mark: - SET UP INSETS
                                                                                                                ((ConstraintLayout) getBinding().contentLayout).setPadding(0, AppState.getStatusBarHeight(this), 0, AppState.getNavigationBarHeight(this));

                                                                                                                // Runs after the insets padding is applied, once the
                                                                                                                // content view is in place.
                                                                                                                AppState.setupSystemBars(this);

                                                                                                                // Each of the three request streams gets a
                                                                                                                // WidgetRequestObserver holding this activity and a
                                                                                                                // distinct index: 0 for openAppRequest, 1 for
                                                                                                                // equalizerRequest and 2 for boosterRequest.
                                                                                                                AppState.openAppRequest.e(this, new ObserverWrapper(4, new WidgetRequestObserver(this, ZERO)));
                                                                                                                // The 4 passed to ObserverWrapper is the same for
                                                                                                                // all three registrations; only the index given to
                                                                                                                // WidgetRequestObserver differs.
                                                                                                                AppState.equalizerRequest.e(this, new ObserverWrapper(4, new WidgetRequestObserver(this, 1)));
                                                                                                                AppState.boosterRequest.e(this, new ObserverWrapper(4, new WidgetRequestObserver(this, 2)));


                                                                                                                // mark: - CALL FUNCTIONS FOR EVERY BUTTON
                                                                                                                ((MaterialToolbar) getBinding().toolbar).setNavigationOnClickListener(new WidgetChooserClickListener(this, ZERO));
                                                                                                                // Click targets use the index scheme 0 toolbar
                                                                                                                // navigation, 1 player widget, 2 equalizer widget, 3
                                                                                                                // booster widget, 4 equalizer-player widget, so each
                                                                                                                // WidgetChooserClickListener can tell which control
                                                                                                                // was tapped.
                                                                                                                RelativeLayout playerWidgetRoot = (RelativeLayout) ((WidgetScreenBinding) getBinding().playerWidget).root;
                                                                                                                playerWidgetRoot.setOnClickListener(new WidgetChooserClickListener(this, 1));
                                                                                                                // The cast assumes the binding's equalizerWidget is
                                                                                                                // a WidgetPreviewBinding; any other type throws
                                                                                                                // ClassCastException.
                                                                                                                WidgetPreviewBinding equalizerBinding = (WidgetPreviewBinding) getBinding().equalizerWidget;
                                                                                                                View equalizerRoot;
                                                                                                                // Both branches take the same root, so the listener
                                                                                                                // lands on the preview's whole root view and a tap
                                                                                                                // anywhere on the preview counts.
                                                                                                                switch (equalizerBinding.variant) {
                                                                                                                    case 8:
                                                                                                                        equalizerRoot = (RelativeLayout) equalizerBinding.root;
                                                                                                                        break;
                                                                                                                    default:
                                                                                                                        equalizerRoot = (RelativeLayout) equalizerBinding.root;
                                                                                                                        break;
                                                                                                                }
                                                                                                                // Index 2 here and index 2 on the boosterRequest
                                                                                                                // observer are separate numbers for two different
                                                                                                                // listener types, and neither depends on the other.
                                                                                                                equalizerRoot.setOnClickListener(new WidgetChooserClickListener(this, 2));
                                                                                                                // Read from the binding's boosterWidget and handled
                                                                                                                // like the equalizer preview: the variant switch has
                                                                                                                // no effect on which root gets the listener.
                                                                                                                WidgetPreviewBinding boosterBinding = (WidgetPreviewBinding) getBinding().boosterWidget;
                                                                                                                View boosterRoot;
                                                                                                                switch (boosterBinding.variant) {
                                                                                                                    case 8:
                                                                                                                        boosterRoot = (RelativeLayout) boosterBinding.root;
                                                                                                                        break;
                                                                                                                    default:
                                                                                                                        boosterRoot = (RelativeLayout) boosterBinding.root;
                                                                                                                        break;
                                                                                                                }
                                                                                                                // Index 3 marks a tap on the booster preview.
                                                                                                                boosterRoot.setOnClickListener(new WidgetChooserClickListener(this, 3));
                                                                                                                // The equalizer-player preview uses
                                                                                                                // EqualizerPlayerPreviewBinding, so its root is read
                                                                                                                // directly with no variant switch.
                                                                                                                RelativeLayout eqPlayerRoot = (RelativeLayout) ((EqualizerPlayerPreviewBinding) getBinding().equalizerPlayerWidget).root;
                                                                                                                eqPlayerRoot.setOnClickListener(new WidgetChooserClickListener(this, 4));
                                                                                                                // Returning here is the only way out of the
                                                                                                                // successful path; without it, control would fall
                                                                                                                // through to the exception below.
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full name in package:type/entry form; for example, if
        // btn_pause were absent, the message would end with the app's package followed by
        // ":id/btn_pause".
        String name = inflated.getResources().getResourceName(missingId);
        // Failing here means the activity never sets a content view or registers any listener, so
        // a missing view stops the screen at once rather than causing a null dereference later.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // Asks the launcher to pin the given widget provider (API 26+).
    public final void requestPinWidget(widgetActivity context, Class<?> providerClass) {
        // Pinning through AppWidgetManager exists only from API 26 (O), so on older devices this
        // method does nothing and gives no feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The manager is obtained from this activity, while the ComponentName and the
            // PendingIntent are built from the context argument.
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            // providerClass must be an AppWidgetProvider declared in this app's manifest for the
            // launcher to accept the request.
            ComponentName provider = new ComponentName(context, providerClass);
            // Launchers can decline pinning support; in that case no request is made and the
            // caller is not told.
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                // The intent opens HomeActivity and is handed over as the PendingIntent that goes
                // with the pin request.
                Intent intent = new Intent(context, HomeActivity.class);
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and
                // FLAG_UPDATE_CURRENT with request code 0 updates any matching earlier
                // PendingIntent with this intent's extras instead of creating a second one.
                SystemCompat.requestPinWidget(appWidgetManager, provider, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
    }

    /**
     * Returns the field directly, so callers outside onCreate should expect null if they run
     * before setup has finished.
     */
    public final WidgetScreenBinding getBinding() {
        return binding;
    }
}
