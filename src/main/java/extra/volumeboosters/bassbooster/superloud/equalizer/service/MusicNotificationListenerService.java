/*
 * Listens for notifications and, as a RemoteController client listener, relays playback updates
 * from the active media client. Each client callback first goes to clientListener and, only when
 * that is set, is rebroadcast as explicit intents to the equalizer_with_booster and test widget
 * providers; with no clientListener nothing is sent. sendMediaKey sends key presses through
 * remoteController and falls back to launching the music player through the HomeActivity held by
 * activityHolder. onBind gives the system its listener binder and every other caller this class's
 * ListenerBinder.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.service;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.KeyEvent;

import app.home.callbacks.ActivityBooleanListener;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.equalizer_with_booster;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.test;

import helpers.ListenerBinder;

import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;
import timber.log.Timber;

import app.equalizer.helper.EqualizerUtilsKt;

public class MusicNotificationListenerService extends NotificationListenerService implements RemoteController.OnClientUpdateListener {

    public final String TAG = "MusicNotificationListenerService";
    /**
     * Read by sendMediaKey. This class never assigns it, so key presses do nothing until a caller
     * sets it.
     */
    public RemoteController remoteController;
    /**
     * Supplies the HomeActivity used as the fallback in sendMediaKey; when it is null, the
     * fallback is skipped.
     */
    public ActivityBooleanListener activityHolder;
    /**
     * onBind returns this same binder for the app's own bind; the system's listener bind gets the
     * listener binder.
     */
    public final ListenerBinder binder = new ListenerBinder(this);
    /**
     * Gates every client callback below: while it is null, updates are neither forwarded nor
     * broadcast to the widgets.
     */
    public RemoteController.OnClientUpdateListener clientListener;


    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        // Posted and removed notifications are only logged; neither callback changes any state or
        // sends broadcasts.
        Log.e(TAG, "onNotificationPosted...");
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        Log.e(TAG, "onNotificationRemoved...");
    }

    /**
     * The two broadcast helpers differ only in the type of the extra. Each targets cls explicitly
     * and carries a single extra under key.
     */
    public static void sendIntExtraBroadcast(Context context, Class<?> cls, String action, String key, int value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    public static void sendStringExtraBroadcast(Context context, Class<?> cls, String action, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        intent.setAction(action);
        context.sendBroadcast(intent);
    }


    /**
     * Sends a full key press, down then up, for the given key code. If either event is not
     * delivered, or hasTrack is false, it opens the music player through HomeActivity instead. It
     * does nothing while remoteController is null. When both events are delivered, hasTrack is
     * unboxed, so it must not be null.
     */
    public final void sendMediaKey(int keyCode, Boolean hasTrack) {
        DebugLog.log();

        if (this.remoteController != null) {
            KeyEvent keyDownEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            boolean isKeyDownSent = remoteController.sendMediaKeyEvent(keyDownEvent);
            KeyEvent keyUpEvent = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
            boolean isKeyUpSent = remoteController.sendMediaKeyEvent(keyUpEvent);
            DebugLog.log();
            DebugLog.log();
            // When both events are delivered and hasTrack is true, nothing more happens. A
            // delivered press with hasTrack false still opens the music player, after the key has
            // already been sent.
            if (!isKeyDownSent || !isKeyUpSent || !hasTrack.booleanValue()) {

                ActivityBooleanListener activityBooleanListener = this.activityHolder;
                if (activityBooleanListener != null) {
                    HomeActivity homeActivity = activityBooleanListener.activity;
                    // checkNotNullParameter throws NullPointerException if the holder's activity
                    // is null, so activityHolder must hold a live HomeActivity.
                    Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                    EqualizerUtilsKt.launchMusicPlayer(homeActivity);
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    /**
     * Forwards the clearing flag, then broadcasts it as a boolean extra under KEY_ONCLIENTCHANGE
     * so each widget learns whether the client was cleared.
     */
    @Override
    public final void onClientChange(boolean clearing) {
        RemoteController.OnClientUpdateListener onClientUpdateListener = this.clientListener;
        if (onClientUpdateListener != null) {
            onClientUpdateListener.onClientChange(clearing);
            Intent intent = new Intent(this, equalizer_with_booster.class);
            intent.putExtra("KEY_ONCLIENTCHANGE", clearing);
            intent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLIENT_CHANGE");
            sendBroadcast(intent);
            Intent intent2 = new Intent(this, test.class);
            intent2.putExtra("KEY_ONCLIENTCHANGE", clearing);
            intent2.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLIENT_CHANGE");
            sendBroadcast(intent2);
        }
    }

    @Override
    public final void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        RemoteController.OnClientUpdateListener onClientUpdateListener = this.clientListener;
        if (onClientUpdateListener != null) {
            // clientListener is called before the broadcasts, so if it throws, the widgets get no
            // title.
            onClientUpdateListener.onClientMetadataUpdate(metadataEditor);
            Timber.tag("inservice--4");
            DebugLog.log();

            // The title is read again for each widget. If the title is missing, the widgets
            // receive the text "null" rather than a missing extra.
            sendStringExtraBroadcast(this, equalizer_with_booster.class,
                    "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTMETADATAUPDATE",
                    "KEY_ONCLIENTMETADATAUPDATE", metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null"));
            sendStringExtraBroadcast(this, test.class,
                    "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTMETADATAUPDATE",
                    "KEY_ONCLIENTMETADATAUPDATE", metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null"));
            Timber.tag("noti1--1--service4");
            DebugLog.log();

        }
    }

    @Override
    public final void onClientPlaybackStateUpdate(int state) {
        RemoteController.OnClientUpdateListener onClientUpdateListener = this.clientListener;
        if (onClientUpdateListener != null) {
            onClientUpdateListener.onClientPlaybackStateUpdate(state);
            Timber.tag("inservice--1");
            DebugLog.log();

            // This overload broadcasts a fixed marker string and not the given state. The
            // four-argument overload sends the actual state under the _V2 action and key.
            String data = "onClientPlaybackStateUpdate";
            sendStringExtraBroadcast(this, equalizer_with_booster.class,
                    "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTPLAYBACKSTATEUPDATE",
                    "KEY_ONCLIENTPLAYBACKSTATEUPDATE", data);
            sendStringExtraBroadcast(this, test.class,
                    "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTPLAYBACKSTATEUPDATE",
                    "KEY_ONCLIENTPLAYBACKSTATEUPDATE", data);
            Timber.tag("noti1--1--service1");
            DebugLog.log();
        }
    }

    @Override
    public final void onClientTransportControlUpdate(int transportControlFlags) {
        RemoteController.OnClientUpdateListener onClientUpdateListener = this.clientListener;
        if (onClientUpdateListener != null) {
            onClientUpdateListener.onClientTransportControlUpdate(transportControlFlags);
            Timber.tag("inservice--3");
            DebugLog.log();

            // The transport control flags are passed through unchanged as an int bitmask, with the
            // same value sent to both widget classes.
            sendIntExtraBroadcast(this, equalizer_with_booster.class,
                    "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTTRANSPORTCONTROLUPDATE",
                    "KEY_ONCLIENTTRANSPORTCONTROLUPDATE", transportControlFlags);
            sendIntExtraBroadcast(this, test.class,
                    "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTTRANSPORTCONTROLUPDATE",
                    "KEY_ONCLIENTTRANSPORTCONTROLUPDATE", transportControlFlags);
            Timber.tag("noti1--1--service3");
            DebugLog.log();
        }
    }

    @Override
    public final void onDestroy() {
        Timber.tag("destroy");
        DebugLog.log();
        stopSelf();
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // Closing the task stops the listener too; the system then calls onDestroy.
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The system binds with NotificationListenerService.SERVICE_INTERFACE and must get the
        // listener binder from super. intent.getAction is called without a null check, so intent
        // must not be null.
        if (SERVICE_INTERFACE.equals(intent.getAction())) return super.onBind(intent);
        return this.binder;
    }

    /**
     * Only the playback state itself is broadcast. The state-change time, position and speed go to
     * clientListener alone.
     */
    @Override
    public final void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        RemoteController.OnClientUpdateListener onClientUpdateListener = this.clientListener;
        if (onClientUpdateListener != null) {
            onClientUpdateListener.onClientPlaybackStateUpdate(state, stateChangeTimeMs, currentPosMs, speed);
            Timber.tag("widgettest--actions4A");
            DebugLog.log();

            // The state int is sent unchanged, with the same value going to both widget classes.
            sendIntExtraBroadcast(this, equalizer_with_booster.class,
                    "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_PLAYBACK_STATE_UPDATE_V2",
                    "KEY_ONCLIENTPLAYBACKSTATEUPDATE_V2", state);
            sendIntExtraBroadcast(this, test.class,
                    "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_PLAYBACK_STATE_UPDATE_V2",
                    "KEY_ONCLIENTPLAYBACKSTATEUPDATE_V2", state);
            Timber.tag("widgettest--actions4A");
            DebugLog.log();
            Timber.tag("noti1--1--service2");
            DebugLog.log();
        }
    }
}
