/*
 * Rebuilds a speedviewlib Section from a Parcel: four primitives and a serialized Style go to the
 * constructor, then padding is read and set. If the section is already attached to a gauge, that
 * gauge is redrawn. newArray returns a null-filled array for Parcelable's array reads.
 */
package o3

import android.os.Parcel
import android.os.Parcelable
import com.github.anastr.speedviewlib.components.Section
import com.github.anastr.speedviewlib.components.Style

class SectionCreator : Parcelable.Creator<Section> {
    override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)

    /**
     * Reads must follow the exact order and types in which the fields were written, or every later
     * value shifts.
     */
    override fun createFromParcel(source: Parcel): Section {
        val startOffset = source.readFloat()
        val endOffset = source.readFloat()
        val color = source.readInt()
        val width = source.readFloat()
        // A missing or non-Style value throws ClassCastException.
        val style = source.readSerializable() as Style
        return Section(startOffset, endOffset, color, width, style).also {
            // padding is read last and is set after construction.
            it.padding = source.readFloat()
            it.gauge?.invalidateGauge()
        }
    }
}
