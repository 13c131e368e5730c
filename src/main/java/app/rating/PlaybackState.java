package app.rating;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.RemoteController;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide playback and request state shared by the widgets, the services and the screens.
 * Names that stand for one value point to the same LiveData, so a value set under one name reaches
 * the observers of the others.
 */
public class PlaybackState {

    /** A widget asked to open the app (Home then shows the startup dialog). */
    public static final MutableLiveData<Boolean> openAppRequest = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> trackData = openAppRequest;
    public static final MutableLiveData<Boolean> startupDialogPending = openAppRequest;

    /** Equalizer switch requested by a widget: 0 on, 1 off, -1 none. */
    public static final MutableLiveData<Integer> state = new MutableLiveData<>(-1);
    public static final MutableLiveData<Integer> stateData = state;
    public static final MutableLiveData<Integer> pageRequest = state;
    public static final MutableLiveData<Integer> liveData = state;

    /** A widget asked for the booster while the service could not start it. */
    public static final MutableLiveData<Boolean> serviceRequest = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> serviceStartRequest = serviceRequest;
    public static final MutableLiveData<Boolean> openRequested = serviceRequest;
    public static final MutableLiveData<Boolean> increaseToggleEvent = serviceRequest;

    /** Boost level set by a widget. */
    public static final MutableLiveData<Float> volumeUpdate = new MutableLiveData<>();
    public static final MutableLiveData<Float> boostLevel = volumeUpdate;
    public static final MutableLiveData<Float> playbackStateRequest = volumeUpdate;
    public static final MutableLiveData<Float> boosterEvent = volumeUpdate;

    public static final MutableLiveData<Object> volumeEvent = new MutableLiveData<>();
    public static final MutableLiveData<Object> presetEvent = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> volumeToggleEvent = new MutableLiveData<>();

    // The other screens watch the three requests above and go back to Home when one is set.
    public static final MutableLiveData<Boolean> playing = openAppRequest;
    public static final MutableLiveData<Boolean> premiumState = openAppRequest;
    public static final MutableLiveData<Boolean> purchaseEvents = openAppRequest;
    public static final MutableLiveData<Boolean> primaryLiveData = openAppRequest;
    public static final MutableLiveData<Integer> paused = state;
    public static final MutableLiveData<Integer> position = state;
    public static final MutableLiveData<Integer> resultCode = state;
    public static final MutableLiveData<Integer> selectedIndex = state;
    public static final MutableLiveData<Integer> subscriptionEvents = state;
    public static final MutableLiveData<Integer> secondaryLiveData = state;
    public static final MutableLiveData<Boolean> stopped = serviceRequest;
    public static final MutableLiveData<Boolean> duration = serviceRequest;
    public static final MutableLiveData<Boolean> subscribedState = serviceRequest;
    public static final MutableLiveData<Boolean> purchasedState = serviceRequest;
    public static final MutableLiveData<Boolean> billingEvents = serviceRequest;
    public static final MutableLiveData<Boolean> tertiaryLiveData = serviceRequest;

    /** Home's player bar; meant to become the listener service's client listener. */
    public static RemoteController.OnClientUpdateListener activityCallback;

    /** The music player answered since the last key was sent. */
    public static boolean clientActive;
    public static boolean isPlaying;
    public static boolean clientConnected;
    /** The current track has a title. */
    public static boolean hasTrackInfo;
    public static boolean hasMetadata;
    public static boolean hasTitle;
    /** The player reported the playing state. */
    public static boolean playbackActive;
    public static boolean serviceStarted;
    public static boolean ready;
    public static boolean serviceRunning;

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getTopInset(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int navigationBarHeight(Context context) {
        return getNavigationBarHeight(context);
    }

    public static int getBottomInset(Context context) {
        return getNavigationBarHeight(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isEnabled(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isEligible(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Lets the screen draw behind transparent status and navigation bars; each caller pads its
     * content by the two bar heights.
     */
    public static void updateState(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public static void sync(Activity activity) {
        updateState(activity);
    }

    public static void setupSystemBars(Activity activity) {
        updateState(activity);
    }
}
