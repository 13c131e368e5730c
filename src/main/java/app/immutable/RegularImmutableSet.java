/*
 * A hash-table set built by ImmutableSet.of(). elements holds the unique values in first-seen
 * order for copying and iteration. table holds the same values at their probed slots for lookup.
 * contains() probes linearly with mask, so mask must equal the table length minus one. hashCode is
 * the precomputed sum of the element hashes, and size counts the valid entries at the front of
 * elements.
 */
package app.immutable;

import java.util.Iterator;

import o4.Hashing;

public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_TABLE = null;
    public static final RegularImmutableSet EMPTY;

    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    static {
        // One zero-length array serves as both elements and table, so contains() sees length 0 and
        // returns false without probing.
        Object[] emptyArray = new Object[0];
        EMPTY = new RegularImmutableSet(0, 0, 0, emptyArray, emptyArray);
    }

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] array) {
        Object[] elements = this.elements;
        int size = this.size;
        System.arraycopy(elements, 0, array, 0, size);
        return size;
    }

    @Override
    public final boolean contains(Object target) {
        // Null is never a member, so it returns false without hashing.
        if (target != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                int index = Hashing.smearedHash(target);
                // Linear probe from the hashed slot: an empty slot means absent, an equal element
                // means present.
                while (true) {
                    index &= this.mask;
                    Object o = table[index];
                    // A table sized by chooseTableSize always has empty slots, so a missing target
                    // ends here instead of looping forever.
                    if (o == null) {
                        return false;
                    }
                    if (o.equals(target)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Iterator iterator() {
        // The list view is built from elements once and cached, so iteration order is the
        // first-seen order of the unique elements.
        ImmutableList list = this.asListCache;
        if (list == null) {
            list = asList();
            this.asListCache = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final ImmutableList asList() {
        Object[] elements = this.elements;
        return ImmutableList.asImmutableList(this.size, elements);
    }
}
