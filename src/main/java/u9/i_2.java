package u9;

/** kotlin.Triple under its obfuscated name: r, s and t are first, second and third. */
public final class i_2 {
    public final Object r;
    public final Object s;
    public final Object t;

    public i_2(Object r, Object s, Object t) {
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public String toString() {
        return "(" + r + ", " + s + ", " + t + ")";
    }
}
