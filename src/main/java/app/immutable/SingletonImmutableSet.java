/*
 * A set of exactly one element, as ImmutableSet.of() returns for a single unique value. Membership
 * is a call to that element's equals(), the hash is the element's own hash, and iteration yields
 * the element once through SingletonIterator.
 */
package app.immutable;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final int copyInto(Object[] dst) {
        // dst needs at least one slot; the element goes at index 0 and 1 is returned.
        dst[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String elementToString = this.element.toString();
        // The capacity is the element text plus two for the brackets, so "ab" becomes "[ab]" with
        // 4 characters.
        return new StringBuilder(String.valueOf(elementToString).length() + 2).append('[').append(elementToString).append(']').toString();
    }
}
