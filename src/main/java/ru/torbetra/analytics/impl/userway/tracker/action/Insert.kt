/*
 * Carries one insert command, a type string plus a map of named TutuMetricaParam values, across a
 * Parcel. writeToParcel emits the type, the entry count, then each key and value, and Creator
 * rebuilds the object by reading them back in that same order.
 */
package ru.torbetra.analytics.impl.userway.tracker.action

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

internal class Insert(
    val type: String,
    val args: Map<String, TutuMetricaParam>
) : Command, Parcelable {

    class Creator : Parcelable.Creator<Insert> {
        override fun createFromParcel(parcel: Parcel): Insert {
            // Reads must follow writeToParcel's order exactly: the count read first sizes the map
            // and drives the loop, so any mismatch shifts every later read onto the wrong field.
            return Insert(
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    buildMap(size) {
                        repeat(size) {
                            put(parcel.readString()!!, parcel.readSerializable() as TutuMetricaParam)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Insert?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(args.size)
        args.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeSerializable(value)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Insert> = Creator()
    }
}
