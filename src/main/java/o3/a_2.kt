package o3

import android.os.Parcel
import android.os.Parcelable
import com.github.anastr.speedviewlib.components.Style

class a_2 : Parcelable.Creator<b_2> {
    override fun newArray(size: Int): Array<b_2?> = arrayOfNulls(size)

    /**
     * Reads must follow the exact order and types in which the fields were written, or every later
     * value shifts.
     */
    override fun createFromParcel(source: Parcel): b_2 {
        val speedTo = source.readFloat()
        val maxSpeed = source.readFloat()
        val tickNumber = source.readInt()
        val speed = source.readFloat()
        // A missing or non-Style value throws ClassCastException.
        val style = source.readSerializable() as Style
        return b_2(speedTo, maxSpeed, tickNumber, speed, style).also {
            // t is read last and is set after construction.
            it.t = source.readFloat()
            it.r?.l()
        }
    }
}
