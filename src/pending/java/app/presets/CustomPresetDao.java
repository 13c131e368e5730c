package app.presets;

import android.database.Cursor;

import f.n0_2;

import j2.h0_2;

import java.util.Map;

import na.q0_2;
import na.v_2;

import s1.c0_2;
import s1.c_2;
import s1.e0_2;
import s1.y_2;

import x9.e_2;

import y2.f_2;

/**
 * Reads single band columns of CustomPreset by id and inserts rows inside a transaction.
 */
public final class CustomPresetDao {
    public final y_2 database;
    public final r2.b_2 insertionAdapter;

    public CustomPresetDao(y_2 database) {
        this.database = database;
        insertionAdapter = new r2.b_2(this, database, 7);
    }

    public final int getBand0(int id) {
        // The statement has one ? placeholder, bound by position 1 to id.
        c0_2 query = c0_2.e(1, "SELECT Eq0 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            // A missing id returns 0, the same as a stored zero band.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor and query are released even if reading the row throws.
            cursor.close();
            query.f();
        }
    }

    public final int getBand1(int id) {
        c0_2 query = c0_2.e(1, "SELECT Eq1 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    public final int getBand2(int id) {
        c0_2 query = c0_2.e(1, "SELECT Eq2 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    public final int getBand3(int id) {
        c0_2 query = c0_2.e(1, "SELECT Eq3 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    public final int getBand4(int id) {
        c0_2 query = c0_2.e(1, "SELECT Eq4 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Returns either the callable's result directly or whatever h0_2.M returns for the dispatched
     * run.
     */
    public final Object insert(CustomPresetEntity customPresetEntity, e_2 continuation) {
        f_2 callable = new f_2(this, 9, customPresetEntity);
        y_2 database = this.database;
        w1.b_2 openDatabase = database.a;
        Object result;
        // Run directly when already inside an open transaction, otherwise on the transaction dispatcher
        if (openDatabase != null && openDatabase.isOpen() && database.g().A().E()) {
            result = callable.call();
        } else {
            l4.f_2.n(continuation.g().i(e0_2.r));
            Map backingFields = database.k;
            // The dispatcher is built once, stored in k under this key and reused by later calls.
            Object dispatcher = backingFields.get("TransactionDispatcher");
            if (dispatcher == null) {
                n0_2 transactionExecutor = database.c;
                if (transactionExecutor == null) {
                    // Without a transaction executor no dispatcher can be built; throw null raises
                    // NullPointerException if y returns.
                    s9.a_2.y("internalTransactionExecutor");
                    throw null;
                }
                dispatcher = new q0_2(transactionExecutor);
                backingFields.put("TransactionDispatcher", dispatcher);
            }
            result = h0_2.M(continuation, (v_2) dispatcher, new c_2(callable, null));
        }
        return result;
    }
}
