/*
 * Subclasses supply hasNext and next, while the final remove blocks removal through any subclass.
 */
package app.immutable;

import java.util.Iterator;

// An iterator whose remove always throws.
public abstract class UnmodifiableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
