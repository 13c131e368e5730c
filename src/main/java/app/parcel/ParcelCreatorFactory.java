/*
 * Rebuilds a badge state from a parcel field by field and makes typed arrays for it. The kind
 * chosen at construction is handed to every state this creates.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.badge.BadgeSavedState;

import java.util.Locale;

// Parcelable creators told apart by kind; kind 22 restores a BadgeSavedState.
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Reads in the order BadgeSavedState.writeToParcel writes.
        BadgeSavedState state = new BadgeSavedState(kind);
        // Each read consumes the next slot, so inserting or dropping one shifts every field after
        // it. Such a shift shows up as wrong values or a ClassCastException on a later cast.
        state.resourceId = in.readInt();
        // Boxed values go through readSerializable, so a null written on the other side comes back
        // as null instead of a default.
        state.iconColor = (Integer) in.readSerializable();
        state.textColor = (Integer) in.readSerializable();
        state.backgroundColor = (Integer) in.readSerializable();
        state.borderColor = (Integer) in.readSerializable();
        state.gravity = (Integer) in.readSerializable();
        state.leftInset = (Integer) in.readSerializable();
        state.topInset = (Integer) in.readSerializable();
        // Plain ints are read with readInt, so these fields cannot carry null.
        state.alpha = in.readInt();
        state.text = in.readString();
        state.widthOverride = in.readInt();
        state.heightOverride = in.readInt();
        state.paddingOverride = in.readInt();
        state.contentDescription = in.readString();
        state.contentDescriptionNumberless = in.readString();
        state.maxCharacterCount = in.readInt();
        state.maxNumber = in.readInt();
        state.badgeWidth = (Integer) in.readSerializable();
        state.badgeHeight = (Integer) in.readSerializable();
        state.cornerRadius = (Integer) in.readSerializable();
        state.horizontalOffset = (Integer) in.readSerializable();
        state.verticalOffset = (Integer) in.readSerializable();
        state.horizontalOffsetWithText = (Integer) in.readSerializable();
        state.verticalOffsetWithText = (Integer) in.readSerializable();
        state.badgeShape = (Integer) in.readSerializable();
        state.horizontalPadding = (Integer) in.readSerializable();
        state.verticalPadding = (Integer) in.readSerializable();
        state.autoVisible = (Boolean) in.readSerializable();
        // Locale is Serializable, so it travels whole in a single slot.
        state.locale = (Locale) in.readSerializable();
        state.shapeVisible = (Boolean) in.readSerializable();
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        // Only BadgeSavedState arrays are made, whatever the kind.
        return new BadgeSavedState[size];
    }
}
