/*
 * A Callable that inserts one preset through the DAO's insertion adapter when it runs, and returns
 * Unit. Building it does nothing, so the caller decides which thread runs call.
 */
package y2;

import java.util.concurrent.Callable;

import app.presets.CustomPresetDao;
import app.presets.CustomPresetEntity;
import kotlin.Unit;

/** Insert task of CustomPresetDao: runs the insertion adapter on the entity. */
public final class CustomPresetInsertTask implements Callable<Object> {
    public final CustomPresetDao dao;
    public final int kind;
    public final CustomPresetEntity entity;

    public CustomPresetInsertTask(CustomPresetDao dao, int kind, CustomPresetEntity entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public Object call() {
        // Because the adapter uses INSERT OR REPLACE, running this again with the same id
        // overwrites the row.
        dao.insertionAdapter.insert(entity);
        return Unit.INSTANCE;
    }
}
