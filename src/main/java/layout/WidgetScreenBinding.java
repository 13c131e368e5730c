/*
 * Keeps eight view references as Objects plus the variant number, all final and set in constructor
 * order. Which view sits in which slot depends on variant, so the field names fit only variant 3.
 * Code reading a variant 6 binding must go by position: there borderLayout holds the line view and
 * toolbar holds the root.
 */
package layout;

/**
 * View bindings of several layouts in one class; variant tells which layout it holds. Variant 3
 * is activity_widget with the slots named below; variant 6 is the player widget preview, whose
 * root, line, next, pause, previous, service start, title and root again fill the slots in order.
 */
public final class WidgetScreenBinding {
    public final Object root;
    public final Object borderLayout;
    public final Object contentLayout;
    public final Object boosterWidget;
    public final Object equalizerWidget;
    public final Object equalizerPlayerWidget;
    public final Object playerWidget;
    public final Object toolbar;
    public final int variant;

    public WidgetScreenBinding(Object root, Object borderLayout, Object contentLayout, Object boosterWidget, Object equalizerWidget, Object equalizerPlayerWidget, Object playerWidget, Object toolbar, int variant) {
        this.root = root;
        this.borderLayout = borderLayout;
        this.contentLayout = contentLayout;
        this.boosterWidget = boosterWidget;
        this.equalizerWidget = equalizerWidget;
        this.equalizerPlayerWidget = equalizerPlayerWidget;
        this.playerWidget = playerWidget;
        this.toolbar = toolbar;
        this.variant = variant;
    }
}
