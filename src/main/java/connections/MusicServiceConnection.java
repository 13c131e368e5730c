/*
 * Wires Home to the notification listener service once it binds: the binder is unwrapped to the
 * service, which is published through AppState and given Home's listeners and a fresh
 * RemoteController. As the music-app picker's callback, the same object only opens the saved
 * player.
 */
package connections;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.RemoteController;
import android.os.IBinder;

import app.equalizer.helper.EqualizerUtilsKt;
import app.home.callbacks.ActivityBooleanListener;
import app.rating.AppState;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService;
import helpers.ListenerBinder;

/**
 * Home's connection to MusicNotificationListenerService: hands the service to
 * AppState, gives it Home's client listener and a RemoteController registered with the
 * AudioManager. As a picker callback it opens the music player that was saved.
 */
public final class MusicServiceConnection implements ServiceConnection, i9.MusicAppPickedCallback {
    public final HomeActivity activity;
    public final int kind;

    public MusicServiceConnection(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast assumes the bound service returns a ListenerBinder; any other binder throws
        // ClassCastException here.
        MusicNotificationListenerService service = ((ListenerBinder) binder).service;
        AppState.service = service;
        service.clientListener = AppState.activityCallback;
        service.activityHolder = new ActivityBooleanListener(activity);
        // The service is the controller's update listener; registering the controller with
        // AudioManager is what lets the service receive playback metadata and state.
        service.remoteController = new RemoteController(activity, service);
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audioManager.registerRemoteController(service.remoteController);
    }

    /**
     * Nothing is undone on disconnect: AppState.service and the registered controller stay as they
     * were.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onMusicAppPicked() {
        EqualizerUtilsKt.launchMusicPlayer(activity);
    }
}
