/*
 * Converts java.sql.Time values to and from JSON strings for Gson, in the same way the date
 * adapter does. FACTORY matches only the exact java.sql.Time class and returns null for any other
 * type. read turns a JSON null into null, and otherwise parses the 12-hour clock text (with its
 * AM/PM marker) and keeps the resulting milliseconds in a Time. write formats through the same
 * locked format object, or writes a JSON null.
 */
package app.quavovik;

import common.StringBuilders;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

// Reads and writes java.sql.Time values in the "hh:mm:ss a" format.
public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };
    /**
     * "hh" is a 12-hour field, so the "a" marker is needed to tell morning from afternoon; parsed
     * values carry no date beyond the epoch day.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String key = in.nextString();
        try {
            // The lock keeps concurrent reads and writes from sharing the non-thread-safe format
            // at once.
            synchronized (this) {
                date = this.format.parse(key);
            }
            return new Time(date.getTime());
        } catch (ParseException e) {
            // On failure, the text and the previous JSON path are reported in a
            // JsonSyntaxException that wraps the parse error.
            StringBuilder message = StringBuilders.builderOf("Failed parsing '", key, "' as SQL Time; at path ");
            message.append(in.getPreviousPath());
            throw new JsonSyntaxException(message.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Time value = (Time) obj;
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
