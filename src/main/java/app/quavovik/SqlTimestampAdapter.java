package app.quavovik;

import g8.TypeAdapter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import o8.JsonReader;
import o8.JsonWriter;

// Reads and writes java.sql.Timestamp values through a delegate date adapter.
public final class SqlTimestampAdapter extends TypeAdapter {
    public static final j8.a_2 FACTORY = new j8.a_2(5);
    /**
     * Must produce java.util.Date values or null; read casts its result.
     */
    public final TypeAdapter delegate;

    public SqlTimestampAdapter(TypeAdapter dateTypeAdapter) {
        this.delegate = dateTypeAdapter;
    }

    @Override
    public final Object read(JsonReader in) {
        Date date = (Date) this.delegate.read(in);
        // A null from the delegate passes through as null.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Timestamp value = (Timestamp) obj;
        // A Timestamp is a java.util.Date, so it goes to the delegate unchanged, null included.
        this.delegate.write(out, value);
    }
}
