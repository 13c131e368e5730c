package app.quavovik;

import common.StringBuilders;

import g8.TypeAdapter;
import g8.q_2;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import o8.JsonReader;
import o8.JsonWriter;

// Reads and writes java.sql.Time values in the "hh:mm:ss a" format.
public final class SqlTimeAdapter extends TypeAdapter {
    public static final j8.a_2 FACTORY = new j8.a_2(4);
    /**
     * 12-hour clock with an AM/PM marker, for example "02:05:09 PM"; the marker text depends on
     * the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader in) {
        Date date;
        // 9 is the JSON null token
        if (in.S() == 9) {
            in.O();
            return null;
        }
        String key = in.Q();
        try {
            // SimpleDateFormat keeps mutable state, so the shared instance is locked on this
            // adapter.
            synchronized (this) {
                date = this.format.parse(key);
            }
            // The text holds no date, so the date part of the result comes from the formatter's
            // defaults.
            return new Time(date.getTime());
        } catch (ParseException e) {
            StringBuilder message = StringBuilders.builderOf("Failed parsing '", key, "' as SQL Time; at path ");
            message.append(in.t(true));
            throw new q_2(message.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Time value = (Time) obj;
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
