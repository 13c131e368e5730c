/*
 * An iterator that returns its one element once. done starts false, the first next() sets it and
 * returns the element, and any later call throws NoSuchElementException.
 */
package app.immutable;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    public boolean done;
    public final Object element;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
