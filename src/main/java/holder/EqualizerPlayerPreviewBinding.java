/*
 * Nine view references kept as untyped Objects, set once in constructor order and never changed.
 * Callers cast each one to the view class they expect, and a wrong cast only fails at that point,
 * with a ClassCastException.
 */
package holder;

/**
 * A view binding shared by several layouts. For the equalizer player widget preview it holds
 * the root, next, pause, previous, service start, eq-on, line, title and the root again.
 */
public final class EqualizerPlayerPreviewBinding {
    public final Object root;
    public final Object next;
    public final Object pause;
    public final Object previous;
    public final Object serviceStart;
    public final Object eqOn;
    public final Object line;
    public final Object title;
    public final Object rootLayout;

    /**
     * The argument order must match the field order; because every parameter is Object, a swapped
     * argument still compiles.
     */
    public EqualizerPlayerPreviewBinding(Object root, Object next, Object pause, Object previous, Object serviceStart, Object eqOn, Object line, Object title, Object rootLayout) {
        this.root = root;
        this.next = next;
        this.pause = pause;
        this.previous = previous;
        this.serviceStart = serviceStart;
        this.eqOn = eqOn;
        this.line = line;
        this.title = title;
        this.rootLayout = rootLayout;
    }
}
