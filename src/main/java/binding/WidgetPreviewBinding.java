/*
 * Holds the views of one widget preview layout as untyped objects, so callers must cast each field
 * to the view type of the layout that variant names. rootLayout takes whatever is passed last, and
 * every field is fixed at construction.
 */
package binding;

/**
 * View bindings of several layouts in one class; variant tells which layout it holds. Variant 8
 * is the booster widget preview (button, line, title), variant 9 the equalizer widget preview
 * (eq_on, eq_powerOn, title_2); both end with the root again.
 */
public final class WidgetPreviewBinding {
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object rootLayout;
    public final int variant;

    public WidgetPreviewBinding(Object root, Object first, Object second, Object third, Object rootLayout, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.rootLayout = rootLayout;
        this.variant = variant;
    }
}
