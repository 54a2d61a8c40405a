/*
 * Carries one update command across a Parcel: it sets a single named field of a given type to a
 * TutuMetricaParam value. writeToParcel emits type, field and value, and Creator reads them back
 * in that order.
 */
package ru.torbetra.analytics.impl.userway.tracker.action

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

internal class Update(
    val type: String,
    val field: String,
    val value: TutuMetricaParam
) : Command, Parcelable {

    class Creator : Parcelable.Creator<Update> {
        /**
         * The two strings are non-null-asserted, so a parcel that holds a null string at either
         * position throws instead of building an Update.
         */
        override fun createFromParcel(parcel: Parcel): Update =
            Update(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as TutuMetricaParam
            )

        override fun newArray(size: Int): Array<Update?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(field)
        dest.writeSerializable(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Update> = Creator()
    }
}
