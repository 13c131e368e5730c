/*
 * An activity whose creation only sets the "firebasetag" Timber tag and calls DebugLog.log(); it
 * sets no layout of its own.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import logging.DebugLog;
import timber.log.Timber;

public final class SubsExtAct extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Timber.Forest logger = Timber.Forest;
        logger.tag("firebasetag");
        DebugLog.log();
    }
}
