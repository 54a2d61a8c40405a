/*
 * Parcelable hotel coordinates, written as two doubles with longitude first. The read must follow
 * the same order.
 */
package ru.torbetra.feed.details.hotels.solution.map

import android.os.Parcel
import android.os.Parcelable

class HotelLocation(
    val longitude: Double,
    val latitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    companion object CREATOR : Parcelable.Creator<HotelLocation> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so longitude is read
         * before latitude, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): HotelLocation =
            HotelLocation(longitude = parcel.readDouble(), latitude = parcel.readDouble())

        override fun newArray(size: Int): Array<HotelLocation?> = arrayOfNulls(size)
    }
}
