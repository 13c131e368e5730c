/*
 * Converts java.sql.Date values to and from JSON strings for Gson. FACTORY gives a new adapter
 * only when the requested raw type is exactly java.sql.Date, and returns null otherwise so that
 * Gson tries other factories. read turns a JSON null into null, and otherwise parses the text with
 * the shared format and wraps the resulting milliseconds in a java.sql.Date. write does the
 * reverse and writes a JSON null for a null value.
 */
package app.quavovik;

import common.StringBuilders;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Date;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

// Reads and writes java.sql.Date values in the "MMM d, yyyy" format.
public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The comparison is by exact class, so subclasses of java.sql.Date do not match this
            // factory.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so every use is locked on the adapter; it uses the
     * default locale, so month names follow it.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader in) throws IOException {
        java.util.Date parsed;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String key = in.nextString();
        try {
            synchronized (this) {
                parsed = this.format.parse(key);
            }
            return new Date(parsed.getTime());
        } catch (ParseException e) {
            // The message names the text that failed and the JSON path just read, and the
            // ParseException is kept as the cause.
            StringBuilder message = StringBuilders.builderOf("Failed parsing '", key, "' as SQL Date; at path ");
            message.append(in.getPreviousPath());
            throw new JsonSyntaxException(message.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        // A value that is not a java.sql.Date throws ClassCastException here.
        Date value = (Date) obj;
        if (value == null) {
            out.nullValue();
            return;
        }
        String text;
        synchronized (this) {
            text = this.format.format(value);
        }
        out.value(text);
    }
}
