/*
 * Parcelable launch arguments for the map flow: the hotel's geo id, its coordinates and the id of
 * the screen that opened the flow. writeToParcel and createFromParcel must read and write the
 * fields in the same order, or every later field is read from the wrong bytes.
 */
package ru.torbetra.feed.details.hotels.solution.map

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

class HotelDetailsMapFlowConfig(
    val hotelGeoId: HotelGeoId,
    val hotelLocation: HotelLocation,
    val sourceScreenId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The geo id goes through Java serialization, so its type has to stay Serializable for
        // both this write and the cast on read.
        parcel.writeSerializable(hotelGeoId)
        // The location is written inline with no type marker, so the reader must call
        // HotelLocation.CREATOR directly at this same position.
        hotelLocation.writeToParcel(parcel, flags)
        parcel.writeString(sourceScreenId)
    }

    companion object CREATOR : Parcelable.Creator<HotelDetailsMapFlowConfig> {
        override fun createFromParcel(parcel: Parcel): HotelDetailsMapFlowConfig {
            val hotelGeoId = parcel.readSerializable() as HotelGeoId
            val hotelLocation = HotelLocation.CREATOR.createFromParcel(parcel)
            // A null string read here throws NullPointerException instead of building a config
            // with a null id.
            val sourceScreenId = parcel.readString()!!

            return HotelDetailsMapFlowConfig(
                hotelGeoId = hotelGeoId,
                hotelLocation = hotelLocation,
                sourceScreenId = sourceScreenId
            )
        }

        override fun newArray(size: Int): Array<HotelDetailsMapFlowConfig?> = arrayOfNulls(size)
    }
}
