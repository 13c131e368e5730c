/*
 * Holds a badge's display settings so they can be written to and restored from an Android Parcel.
 * Most settings are boxed Integer or Boolean fields, so null can mean unset. writeToParcel sends
 * those fields with writeSerializable, which keeps a null value. The reading side is CREATOR,
 * obtained from ParcelCreatorFactory. It must read the values in exactly the order writeToParcel
 * writes them, or every later field comes back shifted.
 */
package app.badge;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreatorFactory;

import java.util.Locale;

public final class BadgeSavedState implements Parcelable {
    public Integer textColor;
    public Integer backgroundColor;
    public Integer borderColor;
    public Integer gravity;
    public Integer leftInset;
    public Integer topInset;
    public int alpha;
    public String text;
    public int resourceId;
    public int widthOverride;
    public int heightOverride;
    public int paddingOverride;
    public CharSequence contentDescription;
    public CharSequence contentDescriptionNumberless;
    public int maxCharacterCount;
    public int maxNumber;
    public Integer badgeWidth;
    public Integer badgeHeight;
    public Integer cornerRadius;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public Integer horizontalOffsetWithText;
    public Integer verticalOffsetWithText;
    public Integer horizontalPadding;
    public Integer verticalPadding;
    public Integer badgeShape;
    public Boolean shapeVisible;
    public Boolean autoVisible;
    public Locale locale;
    public Integer iconColor;

    /**
     * Starts a fresh state: alpha at 255 (full 8-bit opacity), the three overrides at -2, and
     * autoVisible on. Every other boxed field stays null.
     */
    public BadgeSavedState() {
        alpha = 255;
        widthOverride = -2;
        heightOverride = -2;
        paddingOverride = -2;
        autoVisible = Boolean.TRUE;
    }

    // Leaves every field at its default value.
    public BadgeSavedState(int kind) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: resourceId comes first, iconColor
        // before textColor, and badgeShape before the two paddings. Any change here needs the same
        // change on the reading side.
        dest.writeInt(resourceId);
        dest.writeSerializable(iconColor);
        dest.writeSerializable(textColor);
        dest.writeSerializable(backgroundColor);
        dest.writeSerializable(borderColor);
        dest.writeSerializable(gravity);
        dest.writeSerializable(leftInset);
        dest.writeSerializable(topInset);
        dest.writeInt(alpha);
        dest.writeString(text);
        dest.writeInt(widthOverride);
        dest.writeInt(heightOverride);
        dest.writeInt(paddingOverride);
        // Both descriptions are flattened with toString, so any styling spans are lost. A null
        // description is written as a null string.
        dest.writeString(contentDescription != null ? contentDescription.toString() : null);
        dest.writeString(contentDescriptionNumberless != null ? contentDescriptionNumberless.toString() : null);
        dest.writeInt(maxCharacterCount);
        dest.writeInt(maxNumber);
        dest.writeSerializable(badgeWidth);
        dest.writeSerializable(badgeHeight);
        dest.writeSerializable(cornerRadius);
        dest.writeSerializable(horizontalOffset);
        dest.writeSerializable(verticalOffset);
        dest.writeSerializable(horizontalOffsetWithText);
        dest.writeSerializable(verticalOffsetWithText);
        dest.writeSerializable(badgeShape);
        dest.writeSerializable(horizontalPadding);
        dest.writeSerializable(verticalPadding);
        dest.writeSerializable(autoVisible);
        dest.writeSerializable(locale);
        dest.writeSerializable(shapeVisible);
    }

    public static final Creator<BadgeSavedState> CREATOR;

    static {
        CREATOR = new ParcelCreatorFactory(22);
    }
}
