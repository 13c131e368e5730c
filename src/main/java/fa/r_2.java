package fa;

/* A kotlin.jvm.internal.Ref holder under its obfuscated name, as MigrationContinuation saves it. */
public final class r_2 {
}
