/*
 * Builds immutable hash sets from an element array and compares them with any Set. of() puts each
 * of the first count elements into an open-addressing table with linear probing. It compacts the
 * unique ones to the front of the array in first-seen order, then returns an empty set, a
 * one-element set or a table-backed set according to how many are unique. chooseTableSize() sizes
 * that table, and of() calls itself again when duplicates leave the table more than twice the
 * needed size. equals() rejects by cached hash code where it can, then falls back to a size and
 * containsAll check.
 */
package app.immutable;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

import o4.Hashing;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int ZERO = 0;
    /**
     * Filled on first iteration by RegularImmutableSet.iterator() and reused after that;
     * transient, so it is not serialized.
     */
    public transient ImmutableList asListCache;

    // Smallest power-of-two table size that keeps the load factor at or below 0.7.
    public static int chooseTableSize(int setSize) {
        // Sizes below 2 are raised to 2, which makes the smallest result 4 (a 2-slot table gives
        // 1.4 < 2, so it doubles once).
        int setSize2 = Math.max(setSize, 2);
        // Large sizes skip the doubling loop: sizes from this bound up to 1073741824 get exactly
        // 1073741824, and any larger size throws.
        if (setSize2 >= 751619276) {
            if (!(setSize2 < 1073741824)) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
        // Starts at the smallest power of two at or above setSize2, then doubles until 0.7 of it
        // covers the size. For example, 10 starts at 16 and stops because 11.2 >= 10, while 12
        // starts at 16 and doubles to 32 because 11.2 < 12.
        int tableSize = Integer.highestOneBit(setSize2 - 1) << 1;
        while (tableSize * 0.7d < setSize2) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    // Removes duplicates among the first count elements in place and builds the matching set.
    public static ImmutableSet of(int count, Object... elements) {
        if (count == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (count == 1) {
            Objects.requireNonNull(elements[0]);
            return new SingletonImmutableSet(elements[0]);
        }
        // Only the first count entries are read, so elements may be longer than count.
        int tableSize = chooseTableSize(count);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        int i = 0;
        // Each element is hashed, smeared and probed from its slot. An empty slot means the
        // element is new, so it is written back at index uniques and its hash is added to the
        // set's hash. uniques never passes i, so no unread entry is overwritten. An equal element
        // means a duplicate, which is dropped. For A, B, A: A and B are kept at 0 and 1, the
        // second A finds its equal, and uniques stays 2.
        while (i < count) {
            int position = i;
            Object element = elements[i];
            if (element == null) {
                // The message gives the element's position in the input array.
                throw new NullPointerException("at index " + position);
            }
            int writeIndex = uniques;
            int hash = element.hashCode();
            int index = Hashing.smear(hash);
            while (true) {
                int slot = index & mask;
                Object o = table[slot];
                if (o == null) {
                    elements[writeIndex] = element;
                    table[slot] = element;
                    hashCode += hash;
                    uniques += 1;
                    break;
                }
                if (!o.equals(element)) {
                    // The index is masked at the top of the loop, so probing wraps past the table
                    // end; the 0.7 load limit leaves empty slots, so the probe always stops.
                    index++;
                } else {
                    break;
                }
            }
            i = position + 1;
        }
        // Clears the tail left by dropped duplicates, so entries from uniques up to count - 1
        // become null.
        Arrays.fill(elements, uniques, count, null);
        // When duplicates leave a single element, the singleton branch below is used instead of a
        // table.
        if (uniques != 1) {
            // Rebuilds when the unique count needs less than half the current table. For example,
            // 8 inputs get a 16-slot table; if only 2 are unique they need 4 slots, which is below
            // 8, so of(2, elements) runs again.
            if (chooseTableSize(uniques) < tableSize / 2) {
                return of(uniques, elements);
            }
            int length = elements.length;
            // Trims the array only when uniques are under three quarters of its length, for
            // example below 6 for length 8; otherwise the caller's array is kept as is.
            if (uniques < (length >> 1) + (length >> 2)) {
                elements = Arrays.copyOf(elements, uniques);
            }
            // The mask is passed along so contains() masks its probe indexes the same way this
            // loop did.
            return new RegularImmutableSet(hashCode, mask, uniques, elements, table);
        }
        Objects.requireNonNull(elements[0]);
        return new SingletonImmutableSet(elements[0]);
    }

    @Override
    public boolean equals(Object that) {
        boolean equal = true;
        if (that == this) {
            return true;
        }
        // Two RegularImmutableSets with different cached hash codes cannot be equal, so they are
        // rejected without scanning.
        if (that instanceof ImmutableSet && this instanceof RegularImmutableSet) {
            ImmutableSet thatSet = (ImmutableSet) that;
            thatSet.getClass();
            if ((thatSet instanceof RegularImmutableSet) && hashCode() != that.hashCode()) {
                return false;
            }
        }
        if (this != that) {
            if (that instanceof Set) {
                Set set = (Set) that;
                try {
                    // Equal sizes plus this set containing every element of the other set means
                    // the two hold the same elements.
                    if (size() == set.size() && containsAll(set)) {
                        return equal;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // Sets that cannot be compared are treated as not equal.
                }
            }
            equal = false;
        }
        return equal;
    }

    /**
     * Each subclass returns the sum of its elements' hash codes, which the hash shortcut in equals
     * relies on.
     */
    @Override
    public abstract int hashCode();
}
