/*
 * Groups unrelated no-argument actions behind one Function0, with kind choosing the branch and
 * target cast to that branch's type. Kinds 0 to 4 and 6 return a value: a registered store file, a
 * SQLiteOpenHelper, a sized array, a new SubscriptionUtils, or the result of a call on target.
 * Every other kind runs runAction for its side effect and returns Unit. Kind 0 adds a path that
 * CancelHandler kind 0 later removes under the same lock.
 */
package datastore;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.m1_2;
import androidx.lifecycle.y0_2;

import app.billing.SubscriptionStateHolder;
import app.billing.SubscriptionUtils;
import app.rating.AppOpenAdManager;
import extra.blue.line.adsmanager.InterDelayTimer;
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.LanguageChooseActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.WelcomBackActivity;
import datastore.SingleProcessDataStore;

import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.DebugLog;
import timber.log.Timber;

public final class SwitchContinuation extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchContinuation(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached from invoke for kinds 5 and 7 to 11; any kind outside 0 to 11 lands in the default
     * branch here.
     */
    public final void runAction() {
        switch (this.kind) {
            case 5:
                ((SubscriptionUtils) this.target).stateFlow.c(Boolean.TRUE);
                return;
            case 7:
                InterDelayTimer.INSTANCE.isDelaySpent(true);
                // The pending callback runs only when it is set; a null callback leaves the delay
                // flag as the only effect.
                Function0 callback = ((BoosterApp) this.target).pendingCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 8:
                ((LanguageChooseActivity) this.target).findViewById(R.id.line001ID).setVisibility(View.GONE);
                Timber.tag("NativeAd");
                DebugLog.log();
                return;
            case 9:
                ((SplashActivity1) this.target).setAdLoaded(true);
                Timber.tag("IntAd--splash");
                DebugLog.log();
                return;
            case 10:
                Timber.tag("NativeAd");
                DebugLog.log();
                // light_native_blank is a lateinit-style property: if it was never assigned, the
                // else branch throws UninitializedPropertyAccessException.
                View view = ((LightingActivity) this.target).light_native_blank;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("light_native_blank");
                    throw null;
                }
            case 11:
                ((AppOpenAdManager) this.target).loadAttempts++;
                return;
            default:
                // new Handler() with no argument binds to the calling thread's Looper, so this
                // branch must run on a thread that has one.
                new Handler().postDelayed(new tasks.AppOpenAdStep((WelcomBackActivity) this.target, 27), 50L);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SingleProcessDataStore dataStore = (SingleProcessDataStore) this.target;
                File file = (File) dataStore.produceFile.invoke();
                // The key is the absolute path, which is not canonicalised: a relative and an
                // absolute File for the same location collide, but forms containing .. do not.
                String absolutePath = file.getAbsolutePath();
                Object value = SingleProcessDataStore.activeFilesLock;
                // The check and the insert share one lock, so two stores racing for the same file
                // cannot both pass the check.
                synchronized (value) {
                    Set<String> set = SingleProcessDataStore.activeFiles;
                    // Throws when the path is already registered, for example when a second store
                    // is built for a file whose first store has not released it yet.
                    if (!(!set.contains(absolutePath))) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                    set.add(absolutePath);
                }
                return file;
            case 1:
                return y0_2.d((m1_2) this.target);
            case 2:
                return ((j.d_2) this.target).m();
            case 3:
                x1.g_2 databaseConfig = (x1.g_2) this.target;
                SQLiteOpenHelper openHelper;
                // Places the database in the no-backup directory when a name is set and that option is on
                if (databaseConfig.s != null && databaseConfig.u) {
                    Context context = databaseConfig.r;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                    File databaseFile = new File(noBackupFilesDir, databaseConfig.s);
                    openHelper = new x1.f_2(databaseConfig.r, databaseFile.getAbsolutePath(), new w7.c_2(null), databaseConfig.t, databaseConfig.v);
                } else {
                    // This branch also covers a null name, which is passed through as is.
                    openHelper = new x1.f_2(databaseConfig.r, databaseConfig.s, new w7.c_2(null), databaseConfig.t, databaseConfig.v);
                }
                // Write-ahead logging is set before the helper is returned, so it is in place
                // before any open through it.
                openHelper.setWriteAheadLoggingEnabled(databaseConfig.x);
                return openHelper;
            case 4:
                // Allocates an array with one slot per element of the target array, with every
                // slot null. A target of length 3 yields three nulls.
                return new n2.c_2[((qa.g_2[]) this.target).length];
            case 5:
                runAction();
                return Unit.INSTANCE;
            case 6:
                // Builds a new SubscriptionUtils on every call; nothing is cached here.
                return new SubscriptionUtils(((SubscriptionStateHolder) this.target).application);
            case 7:
                runAction();
                return Unit.INSTANCE;
            case 8:
                runAction();
                return Unit.INSTANCE;
            case 9:
                runAction();
                return Unit.INSTANCE;
            case 10:
                runAction();
                return Unit.INSTANCE;
            case 11:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
