package o8;

import java.io.IOException;

/** Stand-in for Gson's stream.JsonWriter under its decompiled method names: F = nullValue, M = value. */
public abstract class JsonWriter {
    public abstract JsonWriter F() throws IOException;

    public abstract JsonWriter M(String value) throws IOException;
}
