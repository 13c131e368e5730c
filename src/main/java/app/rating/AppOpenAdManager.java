/*
 * Manages loading of an app-open ad and reacts whenever the process as a whole comes to the
 * foreground. The constructor registers this object on ProcessLifecycleOwner's lifecycle, so
 * onStart follows app-wide starts rather than single activities. onStart records a first start
 * time when a load delay is set. It then posts an AppOpenAdStep to the main thread after 100 ms.
 * loadAd runs several early-exit checks before calling AppOpenAd.load. The outcome of that call
 * arrives in AppOpenLoadCallback, which stores a loaded ad back on this manager.
 */
package app.rating;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;

import kotlin.ResultKt;

import datastore.SwitchContinuation;

import adshelper.AdsHelper;

import adsbase.AppOpenAdBase;

import loaddelay.LoadDelay;

import logging.DebugLog;
import timber.log.Timber;

import tasks.AppOpenAdStep;

import ads.callback.NoArgCallback;

import kotlin.jvm.functions.Function0;

public final class AppOpenAdManager extends AppOpenAdBase implements LifecycleObserver {
    /**
     * Compared for equality with maxLoadAttempts before each load.
     */
    public int loadAttempts;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final int orientation;
    public final int maxLoadAttempts;
    public final String loadTag;
    public final Function0 callback;

    public AppOpenAdManager(BoosterApp application, LoadDelay initialDelay, String adUnitId, AdRequest adRequest, SwitchContinuation callback) {
        super(application);
        Intrinsics.checkNotNullParameter(initialDelay, "initialDelay");
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // Passed as the orientation argument of AppOpenAd.load.
        orientation = 1;
        // Because loadAd tests equality with this cap, loading stops only once loadAttempts
        // reaches exactly Integer.MAX_VALUE.
        maxLoadAttempts = Integer.MAX_VALUE;
        loadTag = "load_app_open_ad";
        this.callback = callback;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.initialDelay = initialDelay;
    }

    /**
     * Returns without loading for premium users, a load tag switched off in remote config, a reached attempt cap, or
     * an ad that is still valid.
     */
    public final void loadAd() {
        Application application = this.application;
        if (AdsHelper.isPremium(application)) {
            return;
        }
        String tag = this.loadTag;
        // Only a non-blank tag is checked against the placement switch; a null or blank tag lets
        // loading go on.
        if (tag != null && !AdsHelper.isBlank(tag) && !util.AdsHelper.isPlacementEnabled(tag)) {
            return;
        }
        if (loadAttempts == maxLoadAttempts) {
            return;
        }
        // An ad that isAdValid still accepts is kept rather than reloaded.
        if (isAdValid()) {
            return;
        }
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
        // A throw from AppOpenAd.load is caught, so loadAd returns normally and the log call below
        // still runs.
        try {
            AppOpenAd.load(application, adUnitId, adRequest, orientation, loadCallback);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        Timber.Forest logger = Timber.Forest;
        logger.getClass();
        DebugLog.log(new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // The start time is written only with a delay other than LoadDelay.NONE and when the
        // stored value is still 0. For example, the first start stores now(), and later starts
        // read a nonzero value and keep that first timestamp.
        if (!Intrinsics.areEqual(initialDelay, LoadDelay.NONE) && this.prefs.getLong(this.startTimeKey, 0L) == 0L) {
            this.prefs.edit().putLong(this.startTimeKey, AppOpenAdBase.now()).apply();
        }
        Timber.Forest logger = Timber.Forest;
        logger.getClass();
        DebugLog.log(new Object[0]);
        // The step is posted to the main looper 100 ms after the start event rather than run
        // inside the lifecycle callback.
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenAdStep(this, 26), 100L);
    }
}
