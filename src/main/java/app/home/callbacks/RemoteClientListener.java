/*
 * Receives RemoteController updates and reflects them on the home screen's bottom player bar: the
 * play and pause buttons, the artwork and the track title. Playback-state updates switch between
 * play and pause and keep HomeActivity.isPlayButtonVisible in step; transport and client-change
 * updates revert to the play button. Metadata updates set the title and artwork and record in
 * AppState.hasTrackInfo whether a real title arrived. State is shared through static fields of
 * HomeActivity and AppState, not fields of the listener.
 */
package app.home.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.view.View;
import android.service.notification.NotificationListenerService;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import app.rating.AppState;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import timber.log.Timber;

/**
 * Mirrors the remote media client on the home player bar; every callback first sets
 * AppState.clientActive to true.
 */
public final class RemoteClientListener implements android.media.RemoteController.OnClientUpdateListener {

    public final HomeActivity activity;

    public RemoteClientListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest--3");
        DebugLog.log();
        logger.tag("servicetest--->>>>");
        String.valueOf(state);
        DebugLog.log();
        AppState.clientActive = true;
        HomeActivity activity = this.activity;
        // Only PLAYSTATE_PLAYING shows the pause button; every other state, such as paused,
        // stopped or buffering, goes through showPlayButton.
        if (state == RemoteControlClient.PLAYSTATE_PLAYING) {
            NotificationListenerService notificationListenerService = AppState.service;
            // AppState.service is null-checked because it may not be set when this update arrives.
            if (notificationListenerService != null) {
                notificationListenerService.getActiveNotifications();
            }
            activity.getBinding().homeBotLay.playBtnID.setVisibility(View.INVISIBLE);
            activity.getBinding().homeBotLay.pauseBtnID.setVisibility(View.VISIBLE);
            // The flag is set true exactly when the pause button becomes visible; onClientChange
            // tests it to decide whether to revert the bar.
            HomeActivity.isPlayButtonVisible = true;
            return;
        }
        HomeActivity.showPlayButton(activity);
        logger.tag("servicetest--10");
        DebugLog.log();
    }

    @Override
    public final void onClientPlaybackStateUpdate(int state) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest--2");
        DebugLog.log();
        AppState.clientActive = true;
        HomeActivity.showPlayButton(this.activity);
    }

    @Override
    public final void onClientTransportControlUpdate(int transportControlFlags) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest--4");
        DebugLog.log();
        AppState.clientActive = true;
        // This is an exact equality test, so a combination of flags that includes
        // FLAG_KEY_MEDIA_POSITION_UPDATE does not match.
        if (transportControlFlags == RemoteControlClient.FLAG_KEY_MEDIA_POSITION_UPDATE) {
            HomeActivity.showPlayButton(this.activity);
            AppState.hasTrackInfo = false;
        }
    }

    @Override
    public final void onClientChange(boolean clearing) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest---1");
        DebugLog.log();
        AppState.clientActive = true;
        // Reverts only when the client is being cleared and a PLAYING update left the flag true.
        if (clearing && HomeActivity.isPlayButtonVisible) {
            HomeActivity.showPlayButton(this.activity);
        }
    }

    @Override
    public final void onClientMetadataUpdate(android.media.RemoteController.MetadataEditor metadataEditor) {
        Bitmap fallbackArt;
        Bitmap sizedArt;
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest--5");
        DebugLog.log();
        AppState.clientActive = true;
        // checkNotNull throws on a null editor before any field is read.
        Intrinsics.checkNotNull(metadataEditor);
        metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "");
        String album = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "null");
        // The string "null", not Java null, marks a missing title and is tested below.
        String title = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null");
        metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1L);
        // Fallback artwork, normalised to 120x120 pixels; getBitmap returns it only when the
        // client sends nothing under BITMAP_KEY_ARTWORK.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.activity, (int) R.drawable.btn_radio_on_to_off_mtrl_animation);
        // A null drawable leaves fallbackArt null, so getBitmap can return null and the image view
        // is then given no bitmap.
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() == null) {
                    // A BitmapDrawable without a bitmap is rejected with IllegalArgumentException
                    // instead of being drawn.
                    throw new IllegalArgumentException("bitmap is null");
                } else if (120 == bitmapDrawable.getBitmap().getWidth() && 120 == bitmapDrawable.getBitmap().getHeight()) {
                    sizedArt = bitmapDrawable.getBitmap();
                    fallbackArt = sizedArt;
                } else {
                    Bitmap original = bitmapDrawable.getBitmap();
                    fallbackArt = Bitmap.createScaledBitmap(original, 120, 120, true);
                }
            } else {
                // Other drawables are drawn into a new 120x120 ARGB_8888 bitmap; the original
                // bounds are saved first and restored after drawing, so the drawable's bounds are
                // left as found.
                Rect bounds = drawable.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                Bitmap drawn = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, 120, 120);
                drawable.draw(new Canvas(drawn));
                drawable.setBounds(left, top, right, bottom);
                sizedArt = drawn;
                fallbackArt = sizedArt;
            }
        } else {
            fallbackArt = null;
        }
        Bitmap artwork = metadataEditor.getBitmap(android.media.RemoteController.MetadataEditor.BITMAP_KEY_ARTWORK, fallbackArt);
        String artworkText = String.valueOf(artwork);
        DebugLog.log();
        // The comparison is case-sensitive, so only the exact string null matches; a track whose
        // real title is null is treated as missing too, while NULL is shown as is.
        if (kotlin.text.StringsKt.equals(title, "null", false)) {
            AppState.hasTrackInfo = false;
            // A missing title is replaced by the tap_to_open_your string resource and hasTrackInfo
            // is cleared.
            title = this.activity.getString(R.string.tap_to_open_your);
        } else {
            AppState.hasTrackInfo = true;
        }
        this.activity.getBinding().homeBotLay.audioDiskID.setImageBitmap(artwork);
        this.activity.getBinding().homeBotLay.trackTitleID.setText(title);
    }
}
