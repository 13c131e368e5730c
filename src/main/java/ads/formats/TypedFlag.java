/*
 * The first constructor uses type 1 with the given kind; the second keeps the given type and sets
 * kind 0.
 */
package ads.formats;

public final class TypedFlag extends Flag {
    public final int flagKind;

    public TypedFlag(String name, Object value, int flagKind) {
        super(1, name, value);
        this.flagKind = flagKind;
    }

    public TypedFlag(int type, String name, Boolean value) {
        super(type, name, value);
        this.flagKind = 0;
    }
}
