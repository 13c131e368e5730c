package o4;

/** Stand-in for Guava's collect.Hashing (package-private there): the hash smearing of its hash tables. */
public final class Hashing {
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static int smearedHash(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }
}
