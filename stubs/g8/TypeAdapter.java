package g8;

import java.io.IOException;

import o8.JsonReader;
import o8.JsonWriter;

/** Stand-in for Gson's TypeAdapter (g8.TypeAdapter in the decompiled code): reads and writes one type. */
public abstract class TypeAdapter {
    public abstract Object read(JsonReader in);

    public abstract void write(JsonWriter out, Object value) throws IOException;
}
