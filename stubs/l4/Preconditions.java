package l4;

/** Stand-in for Guava's base.Preconditions: only checkElementIndex. */
public final class Preconditions {
    public static int checkElementIndex(int index, int size) {
        // A negative size throws IndexOutOfBoundsException here; Guava throws
        // IllegalArgumentException for it.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
        return index;
    }
}
