/*
 * Holds one mutable band label, public and unset until assigned.
 */
package a9;

/** Label of one equalizer band ("60Hz", "3kHz"). */
public final class BandFrequencyItem {
    public String frequency;
}
