package o8;

/**
 * Stand-in for Gson's stream.JsonReader under its decompiled method names: S = peek (9 is the
 * null token), O = nextNull, Q = nextString, t = the path.
 */
public abstract class JsonReader {
    public abstract int S();

    public abstract void O();

    public abstract String Q();

    public abstract String t(boolean usePreviousPath);
}
