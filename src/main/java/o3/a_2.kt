package o3

import android.os.Parcel
import android.os.Parcelable
import com.github.anastr.speedviewlib.components.Section
import com.github.anastr.speedviewlib.components.Style

class a_2 : Parcelable.Creator<Section> {
    override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)

    /**
     * Reads must follow the exact order and types in which the fields were written, or every later
     * value shifts.
     */
    override fun createFromParcel(source: Parcel): Section {
        val speedTo = source.readFloat()
        val maxSpeed = source.readFloat()
        val tickNumber = source.readInt()
        val speed = source.readFloat()
        // A missing or non-Style value throws ClassCastException.
        val style = source.readSerializable() as Style
        return Section(speedTo, maxSpeed, tickNumber, speed, style).also {
            // padding is read last and is set after construction.
            it.padding = source.readFloat()
            it.gauge?.invalidateGauge()
        }
    }
}
