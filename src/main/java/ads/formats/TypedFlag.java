package ads.formats;

public final class TypedFlag extends Flag {
    public final int flagKind;

    /**
     * This constructor fixes the type at 1 and stores the value kind in flagKind.
     */
    public TypedFlag(String str, Object obj, int i2) {
        super(1, str, obj);
        this.flagKind = i2;
    }

    public TypedFlag(int i2, String str, Boolean bool) {
        super(i2, str, bool);
        this.flagKind = 0;
    }
}
