/*
 * Static fields carry requests and player state between components that hold no references to each
 * other, and four static helpers answer layout and network questions from system resources.
 * Writers set a field, and readers observe or poll it.
 */
package app.rating;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.RemoteController;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.e0_2;

/**
 * Process-wide playback and request state shared by the widgets, the services and the screens.
 * The names of the subscription screen point to the same LiveData as the requests, so a value set
 * under one name reaches the observers of the others.
 */
public class AppState {

    /** A widget asked to open the app (Home then shows the startup dialog). */
    public static final e0_2<Boolean> openAppRequest = new e0_2<>();

    /** Equalizer switch requested by a widget: 0 on, 1 off, -1 none. */
    public static final e0_2<Integer> equalizerRequest = new e0_2<>(-1);

    /** A widget asked for the booster while the service could not start it. */
    public static final e0_2<Boolean> boosterRequest = new e0_2<>();

    /** Boost level set by a widget. */
    public static final e0_2<Float> boostLevel = new e0_2<>();

    /**
     * Like boostLevel, these start without a value, unlike equalizerRequest, which starts at -1.
     */
    public static final e0_2<Object> volumeEvent = new e0_2<>();
    public static final e0_2<Object> presetEvent = new e0_2<>();
    public static final e0_2<Boolean> volumeToggleEvent = new e0_2<>();

    // The other screens watch the three requests above and go back to Home when one is set; the
    // subscription screen and its redirect watch them under these names.
    public static final e0_2<Boolean> premiumState = openAppRequest;
    /**
     * Each alias is the same object, not a copy. For example, setting subscriptionEvents to 0 is
     * what observers of equalizerRequest and selectedIndex receive, meaning the equalizer is on.
     */
    public static final e0_2<Boolean> purchaseEvents = openAppRequest;
    public static final e0_2<Integer> selectedIndex = equalizerRequest;
    public static final e0_2<Integer> subscriptionEvents = equalizerRequest;
    /**
     * Three names share boosterRequest, so each of them holds the last value written through any
     * of them.
     */
    public static final e0_2<Boolean> subscribedState = boosterRequest;
    public static final e0_2<Boolean> purchasedState = boosterRequest;
    public static final e0_2<Boolean> billingEvents = boosterRequest;

    /** Home's player bar; meant to become the listener service's client listener. */
    public static RemoteController.OnClientUpdateListener activityCallback;

    // The bound notification listener (set by connections.MusicServiceConnection).
    public static extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService service;

    /** The music player answered since the last key was sent. */
    public static boolean clientActive;
    /**
     * These are plain statics with no locking, and they start false.
     */
    public static boolean isPlaying;
    public static boolean clientConnected;
    /** The current track has a title. */
    public static boolean hasTrackInfo;
    public static boolean hasMetadata;
    public static boolean hasTitle;
    /** The player reported the playing state. */
    public static boolean playbackActive;

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to
        // 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null capabilities result makes this false, as does a network lacking the internet
        // capability. Having that capability does not prove the internet is reachable.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Lets the screen draw behind transparent status and navigation bars; each caller pads its
     * content by the two bar heights.
     */
    public static void setupSystemBars(Activity activity) {
        Window window = activity.getWindow();
        // Fitting must be off for the transparent colors to reveal content; otherwise the bars sit
        // over the window background.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
