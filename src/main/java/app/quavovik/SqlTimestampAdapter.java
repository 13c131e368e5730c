/*
 * Adapts java.sql.Timestamp by reusing whatever adapter Gson already has for java.util.Date.
 * FACTORY matches the exact Timestamp class and fetches that delegate from the same Gson instance.
 * read copies the milliseconds of the delegate's Date into a new Timestamp, and write hands the
 * Timestamp straight to the delegate, which sees it as a Date.
 */
package app.quavovik;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

// Reads and writes java.sql.Timestamp values through a delegate date adapter.
public final class SqlTimestampAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                // The delegate is looked up when the adapter is created, so it reflects the date
                // adapters registered on this Gson instance.
                return (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(Date.class));
            }
            return null;
        }
    };
    public final TypeAdapter delegate;

    public SqlTimestampAdapter(TypeAdapter dateTypeAdapter) {
        this.delegate = dateTypeAdapter;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date = (Date) this.delegate.read(in);
        if (date != null) {
            // Only millisecond precision carries over from the Date, so the Timestamp's
            // nanoseconds hold no finer part.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Timestamp value = (Timestamp) obj;
        this.delegate.write(out, value);
    }
}
