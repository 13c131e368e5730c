/*
 * Implemented by the screen that locks its pager while a knob is held.
 */
package widget;

/** Told when a knob is pressed (disable) and released (enable), to lock the pager meanwhile. */
public interface PressListener {
    void enableUserInput();

    void disableUserInput();
}
