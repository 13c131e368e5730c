/*
 * Coroutine body that returns the number of rows in the CUSTOMPRESET table as an Integer, reaching
 * the Room database through the owning fragment's context. onPair builds a fresh instance through
 * create and calls invokeSuspend directly, so the query runs on whichever thread calls onPair.
 */
package app.volume;

import android.database.Cursor;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.presets.CustomPresetDao;

import ads.callback.BinaryCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import util.PresetDatabase;
import kotlin.ResultKt;

public final class PresetCountCoroutine extends SuspendLambda implements BinaryCallback<Object, Object> {
    /**
     * Provides the context for the database; requireContext throws if the fragment is not
     * attached.
     */
    public final EqualizerFragment owner;

    public PresetCountCoroutine(EqualizerFragment equalizerFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = equalizerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PresetCountCoroutine(this.owner, continuation);
    }

    @Override
    public final Object onPair(Object scope, Object continuation) {
        return ((PresetCountCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Counts the saved custom presets.
        CustomPresetDao dao = PresetDatabase.getDatabase(this.owner.requireContext()).presetDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CUSTOMPRESET ", 0);
        RoomDatabase database = dao.database;
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries.
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        int count;
        try {
            // An empty cursor gives 0 instead of failing.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the pooled query released even when reading the count
            // throws.
            cursor.close();
            query.release();
        }
        return new Integer(count);
    }
}
