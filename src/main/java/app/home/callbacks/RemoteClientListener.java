package app.home.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.service.notification.NotificationListenerService;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import app.rating.PlaybackState;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import timber.log.Timber;

/**
 * Mirrors the remote media client on the home player bar; every callback first sets
 * PlaybackState.clientActive to true.
 */
public final class RemoteClientListener implements android.media.RemoteController.OnClientUpdateListener {

    public final HomeActivity activity;

    public RemoteClientListener(HomeActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClientPlaybackStateUpdate(int i, long j, long j2, float f) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest--3");
        DebugLog.log();
        logger.tag("servicetest--->>>>");
        String.valueOf(i);
        DebugLog.log();
        PlaybackState.clientActive = true;
        HomeActivity activity2 = this.activity;
        // State 3 is RemoteControlClient.PLAYSTATE_PLAYING: play is hidden with INVISIBLE (4,
        // keeping its layout space) and pause shown with VISIBLE (0). Every other state goes to
        // showPlayButton.
        if (i == 3) {
            NotificationListenerService notificationListenerService = PlaybackState.service;
            if (notificationListenerService != null) {
                notificationListenerService.getActiveNotifications();
            }
            activity2.getBinding().player.playButton.setVisibility(4);
            activity2.getBinding().player.pauseButton.setVisibility(0);
            HomeActivity.isPlayButtonVisible = true;
            return;
        }
        HomeActivity.showPlayButton(activity2);
        logger.tag("servicetest--10");
        DebugLog.log();
    }

    @Override
    public final void onClientPlaybackStateUpdate(int i) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest--2");
        DebugLog.log();
        PlaybackState.clientActive = true;
        HomeActivity.showPlayButton(this.activity);
    }

    @Override
    public final void onClientTransportControlUpdate(int i) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest--4");
        DebugLog.log();
        PlaybackState.clientActive = true;
        // Reacts only when the flags equal exactly 256; a mask holding that bit together with
        // others is ignored.
        if (i == 256) {
            HomeActivity.showPlayButton(this.activity);
            PlaybackState.hasTrackInfo = false;
        }
    }

    @Override
    public final void onClientChange(boolean z) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest---1");
        DebugLog.log();
        PlaybackState.clientActive = true;
        // A client change resets the bar only when isPlayButtonVisible is already true.
        if (z && HomeActivity.isPlayButtonVisible) {
            HomeActivity.showPlayButton(this.activity);
        }
    }

    @Override
    public final void onClientMetadataUpdate(android.media.RemoteController.MetadataEditor metadataEditor) {
        Bitmap bitmap;
        Bitmap bitmap2;
        Timber.Forest logger = Timber.Forest;
        logger.tag("servicetest--5");
        DebugLog.log();
        PlaybackState.clientActive = true;
        Intrinsics.checkNotNull(metadataEditor);
        metadataEditor.getString(2, "");
        String string = metadataEditor.getString(1, "null");
        // Key 7 is the title; the string "null", not Java null, marks a missing title and is
        // tested below.
        String string2 = metadataEditor.getString(7, "null");
        metadataEditor.getLong(9, -1L);
        // Fallback artwork, normalised to 120x120 pixels; getBitmap returns it only when the
        // client sends nothing under key 100.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.activity, (int) R.drawable.btn_radio_on_to_off_mtrl_animation);
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                // A BitmapDrawable with no bitmap is rejected with an exception rather than drawn.
                if (bitmapDrawable.getBitmap() == null) {
                    throw new IllegalArgumentException("bitmap is null");
                } else if (120 == bitmapDrawable.getBitmap().getWidth() && 120 == bitmapDrawable.getBitmap().getHeight()) {
                    bitmap2 = bitmapDrawable.getBitmap();
                    bitmap = bitmap2;
                } else {
                    Bitmap bitmap3 = bitmapDrawable.getBitmap();
                    bitmap = Bitmap.createScaledBitmap(bitmap3, 120, 120, true);
                }
            } else {
                // Other drawables are drawn into a new 120x120 ARGB_8888 bitmap; the bounds are
                // saved first and restored afterwards because setBounds changes the drawable
                // itself.
                Rect bounds = drawable.getBounds();
                int i = bounds.left;
                int i2 = bounds.top;
                int i3 = bounds.right;
                int i4 = bounds.bottom;
                Bitmap createBitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, 120, 120);
                drawable.draw(new Canvas(createBitmap));
                drawable.setBounds(i, i2, i3, i4);
                bitmap2 = createBitmap;
                bitmap = bitmap2;
            }
        } else {
            bitmap = null;
        }
        Bitmap bitmap4 = metadataEditor.getBitmap(100, bitmap);
        String valueOf = String.valueOf(bitmap4);
        DebugLog.log();
        // A title of "null" means none was sent: hasTrackInfo is cleared and a prompt string is
        // shown in its place.
        if (kotlin.text.StringsKt.equals(string2, "null", false)) {
            PlaybackState.hasTrackInfo = false;
            string2 = this.activity.getString(R.string.tap_to_open_your);
        } else {
            PlaybackState.hasTrackInfo = true;
        }
        this.activity.getBinding().player.albumArt.setImageBitmap(bitmap4);
        this.activity.getBinding().player.titleText.setText(string2);
    }
}
