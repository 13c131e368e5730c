/*
 * Holds plain mutable View references with no constructor, so each field stays null until it is
 * assigned.
 */
package row;

import android.view.View;

/** The music-player row, filled field by field. */
public final class SettingRowBinding {
    public View root;
    public View container;
    public View downArrow;
    public View icon;
    public View appIcon;
    public View line;
    public View title;
}
