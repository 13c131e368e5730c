package kotlinbase;

/**
 * kotlin.Unit under the name the decompiled flow code uses.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
