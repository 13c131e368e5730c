/*
 * Both fields start null and are public and mutable, so readers must null-check them.
 */
package databinding;

/** The volume screen's toggle bar as VolumeToggleHandler reads it; fragment_volume has no such bar, so nothing fills it. */
public final class VolumeToggleBarBinding {
    public Object increaseToggle;
    public Object volumeToggle;
}
