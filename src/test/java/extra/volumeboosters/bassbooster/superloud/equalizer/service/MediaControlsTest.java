/*
 * Tests Home's player bar wired to MusicNotificationListenerService: taps on play and next,
 * playback-state updates from the service, the listener binding lifecycle and the player picker.
 * bind() creates the service and hands its binder straight to a MusicServiceConnection for Home,
 * as a completed bind would, so the service's callbacks reach Home's views.
 * RecordingRemoteController replaces RemoteController.sendMediaKeyEvent in the tests that declare
 * it, and keeps every key in a static list. installPlayer registers apps in Robolectric's package
 * manager so that player queries and launches resolve. Static app state is cleared before each
 * test.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.os.Looper;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.home.callbacks.EqualizerState;
import app.rating.AppState;
import connections.MusicServiceConnection;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import h9.MusicAppAdapter;

import util.Screens;

/** Home's player bar through MusicNotificationListenerService. */
@RunWith(RobolectricTestRunner.class)
public class MediaControlsTest {
    @Rule
    public final Screens screens = new Screens();

    @Before
    public void resetSharedState() {
        // Robolectric keeps the app's statics between tests.
        EqualizerState.dialogShown = false;
        // Clearing the service reference keeps a service bound in an earlier test from answering
        // this one.
        AppState.service = null;
    }

    /** Binds the listener service to Home the way the system's bind answer reaches MusicServiceConnection. */
    private MusicNotificationListenerService bind(HomeActivity home) {
        MusicNotificationListenerService service = Robolectric.buildService(MusicNotificationListenerService.class).create().get();
        // Calls onServiceConnected directly instead of going through bindService, so binding is
        // immediate and needs no looper idle.
        new MusicServiceConnection(home, 3).onServiceConnected(new ComponentName(home, MusicNotificationListenerService.class), service.onBind(new Intent()));
        return service;
    }

    /** The system's RemoteController hands keys to the active player; this one records them. */
    @Implements(RemoteController.class)
    public static class RecordingRemoteController {
        /**
         * Static because Robolectric creates the shadow instance itself; tests clear the list
         * after binding and before acting.
         */
        static final List<KeyEvent> sent = new ArrayList<>();

        @Implementation
        protected boolean sendMediaKeyEvent(KeyEvent keyEvent) {
            sent.add(keyEvent);
            // Returning true reports the key as delivered.
            return true;
        }
    }

    @Test
    @Config(shadows = RecordingRemoteController.class)
    public void playTapSendsPlayPauseDownAndUp() {
        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        bind(home);
        List<KeyEvent> sent = RecordingRemoteController.sent;
        // Cleared after bind so that only keys from the tap are counted.
        sent.clear();

        home.getBinding().homeBotLay.playBtnID.performClick();

        // One tap must give exactly two events in order: ACTION_DOWN then ACTION_UP, both with
        // KEYCODE_MEDIA_PLAY_PAUSE.
        assertEquals(2, sent.size());
        assertEquals(KeyEvent.ACTION_DOWN, sent.get(0).getAction());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, sent.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_UP, sent.get(1).getAction());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, sent.get(1).getKeyCode());
    }

    @Test
    public void grantedAccessBindsTheListenerOnceAndUnbindsItOnClose() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName listener = new ComponentName(app, MusicNotificationListenerService.class);
        MusicNotificationListenerService service = Robolectric.buildService(MusicNotificationListenerService.class).create().get();
        // Makes any bindService to this component return the created service's binder; the secure
        // setting lists the component as an enabled listener, so Home sees that access is granted.
        shadowOf(app).setComponentNameAndServiceForBindService(listener, service.onBind(new Intent()));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            // This controller is not passed to screens.track, so the test ends its lifecycle
            // itself. A second pause and resume must not add a connection: the count stays at one,
            // and after stop and destroy it drops to zero.
            home.pause().resume();

            assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
            home.pause().stop().destroy();
            assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
        } finally {
            // NotificationManagerCompat keeps the last list it read, so later tests must see it empty.
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
            NotificationManagerCompat.getEnabledListenerPackages(app);
        }
    }

    @Test
    public void playingStateShowsPause() {
        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        MusicNotificationListenerService service = bind(home);

        // PLAYSTATE_PLAYING must show pause and make play INVISIBLE rather than GONE, so play
        // keeps its layout space.
        service.onClientPlaybackStateUpdate(RemoteControlClient.PLAYSTATE_PLAYING, 0L, 0L, 1f);

        assertEquals(View.VISIBLE, home.getBinding().homeBotLay.pauseBtnID.getVisibility());
        assertEquals(View.INVISIBLE, home.getBinding().homeBotLay.playBtnID.getVisibility());
    }

    private static void installPlayer(Context context, String pkg) {
        // One ResolveInfo backs both lookups, an ACTION_VIEW for audio content and the package's
        // launcher ACTION_MAIN, so the package counts as a player and can be launched;
        // installPackage adds a matching PackageInfo.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Player";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*");
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, info);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), info);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = pkg;
        packageInfo.applicationInfo = info.activityInfo.applicationInfo;
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
    }

    @Test
    @Config(shadows = RecordingRemoteController.class)
    public void keyThatNoPlayerAnswersOpensTheSavedPlayerAfterASecond() {
        Context context = RuntimeEnvironment.getApplication();
        installPlayer(context, "com.example.playerone");
        // commit() writes synchronously, so the saved player is in place before Home is built.
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putString("PkgName", "com.example.playerone").commit();
        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        MusicNotificationListenerService service = bind(home);
        // A player answered earlier and told its track.
        service.onClientPlaybackStateUpdate(RemoteControlClient.PLAYSTATE_PLAYING, 0L, 0L, 1f);
        AppState.hasTrackInfo = true;
        // Clears launches made while Home started, so the assertion reads only what the next tap
        // causes.
        shadowOf(home).clearNextStartedActivities();

        home.getBinding().homeBotLay.nextBtnID.performClick();
        // Advancing 1100 ms passes the one-second wait with a 100 ms margin; the first launch
        // afterwards must be in the saved package.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("com.example.playerone", opened.getComponent().getPackageName());
    }

    @Test
    public void pickerListsInstalledPlayersAndSavesThePick() {
        Context context = RuntimeEnvironment.getApplication();
        installPlayer(context, "com.example.playerone");
        installPlayer(context, "com.example.playertwo");
        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();

        home.getBinding().homeBotLay.musicPlayersListBtn.performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.myRecyclerView);
        MusicAppAdapter adapter = (MusicAppAdapter) list.getAdapter();
        // Two installed players give two rows. The test creates and binds position 1 itself rather
        // than reading a laid-out child, and clicking that row must save the second package under
        // "PkgName".
        assertEquals(2, adapter.getItemCount());
        MusicAppAdapter.Holder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        assertEquals("com.example.playertwo",
                context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("PkgName", null));
    }
}
