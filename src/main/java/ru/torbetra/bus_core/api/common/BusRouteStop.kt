/*
 * A stop that Gson fills from its name and address keys. It travels in Parcels through a
 * hand-written CREATOR exposed with @JvmField.
 */
package ru.torbetra.bus_core.api.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An intermediate stop of a trip segment: its name and address. */
data class BusRouteStop(
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
) : Parcelable, Serializable {

    class Creator : Parcelable.Creator<BusRouteStop> {
        /**
         * Reads name and then address, the order writeToParcel writes them. Both are nullable, and
         * readString and writeString carry null through unchanged.
         */
        override fun createFromParcel(parcel: Parcel): BusRouteStop =
            BusRouteStop(name = parcel.readString(), address = parcel.readString())

        override fun newArray(size: Int): Array<BusRouteStop?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusRouteStop> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
    }
}
