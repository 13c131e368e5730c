package j8;

/** Stand-in for Gson's type adapter factories (j8.a_2 in the decompiled code), told apart by kind. */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
