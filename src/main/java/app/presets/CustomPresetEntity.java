/*
 * Holds one saved preset: an id and five band values, all ints fixed at construction. equals,
 * hashCode and toString work on these six values only, and toString and hashCode treat the columns
 * Eq5 to Eq15 as fixed zeros. Two entities with the same id and bands are therefore equal and hash
 * alike.
 */
package app.presets;

import l4.HashCodes;

public final class CustomPresetEntity {

    public final int presetId;

    public final int band0;
    public final int band1;
    public final int band2;
    public final int band3;
    public final int band4;

    public CustomPresetEntity(int presetId, int band0, int band1, int band2, int band3, int band4) {
        this.presetId = presetId;
        this.band0 = band0;
        this.band1 = band1;
        this.band2 = band2;
        this.band3 = band3;
        this.band4 = band4;
    }

    /**
     * Same as calling the constructor, with arguments in the same order and presetId first.
     */
    public static CustomPresetEntity create(int presetId, int band0, int band1, int band2, int band3, int band4) {
        return new CustomPresetEntity(presetId, band0, band1, band2, band3, band4);
    }

    @Override
    public String toString() {
        // Prints band0 to band4 under the column names Eq0 to Eq4, followed by eleven literal
        // zeros for Eq5 to Eq15.
        return "CustomPreset(id=" + presetId + 
               ", Eq0=" + band0 + 
               ", Eq1=" + band1 + 
               ", Eq2=" + band2 + 
               ", Eq3=" + band3 + 
               ", Eq4=" + band4 + 
               ", Eq5=0, Eq6=0, Eq7=0, Eq8=0, Eq9=0, Eq10=0, Eq11=0, Eq12=0, Eq13=0, Eq14=0, Eq15=0)";
    }

    @Override
    public int hashCode() {
        // Starts from presetId times 31, then folds each band value and then ten zeros into the
        // running result with factor 31, in the same order as toString.
        int result = Integer.hashCode(presetId) * 31;
        result = HashCodes.combine(band0, result, 31);
        result = HashCodes.combine(band1, result, 31);
        result = HashCodes.combine(band2, result, 31);
        result = HashCodes.combine(band3, result, 31);
        result = HashCodes.combine(band4, result, 31);
        // Eq5 to Eq14 are always 0
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        result = HashCodes.combine(0, result, 31);
        // Eq15 is always 0
        return Integer.hashCode(0) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomPresetEntity)) return false;

        CustomPresetEntity that = (CustomPresetEntity) other;
        // Compares the same six values that feed hashCode, and the constant zeros need no check,
        // so equal objects always get equal hashes.
        return presetId == that.presetId &&
               band0 == that.band0 &&
               band1 == that.band1 &&
               band2 == that.band2 &&
               band3 == that.band3 &&
               band4 == that.band4;
    }
}
