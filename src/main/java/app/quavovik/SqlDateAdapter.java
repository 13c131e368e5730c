package app.quavovik;

import common.StringBuilders;

import g8.TypeAdapter;
import g8.q_2;

import java.sql.Date;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import o8.JsonReader;
import o8.JsonWriter;

// Reads and writes java.sql.Date values in the "MMM d, yyyy" format.
public final class SqlDateAdapter extends TypeAdapter {
    public static final j8.a_2 FACTORY = new j8.a_2(3);
    /**
     * The pattern uses the default locale, so parsing and formatting month names such as "Jan"
     * depend on it.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader in) {
        java.util.Date parsed;
        // 9 is the JSON null token
        if (in.S() == 9) {
            in.O();
            return null;
        }
        String key = in.Q();
        try {
            // SimpleDateFormat keeps mutable state, so the shared instance is locked on this
            // adapter for every parse.
            synchronized (this) {
                parsed = this.format.parse(key);
            }
            // Only the millisecond value is carried over into the java.sql.Date.
            return new Date(parsed.getTime());
        } catch (ParseException e) {
            StringBuilder message = StringBuilders.builderOf("Failed parsing '", key, "' as SQL Date; at path ");
            message.append(in.t(true));
            // The ParseException is kept as the cause.
            throw new q_2(message.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Date value = (Date) obj;
        if (value == null) {
            out.F();
            return;
        }
        String text;
        // Formatting takes the same lock as parsing.
        synchronized (this) {
            text = this.format.format(value);
        }
        out.M(text);
    }
}
