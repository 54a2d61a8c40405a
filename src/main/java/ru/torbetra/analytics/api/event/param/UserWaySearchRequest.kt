/*
 * Holds the parameters of a route search for analytics events and passes them between Android
 * components through a Parcel or Java serialization. writeToParcel and createFromParcel must walk
 * the fields in the same order: eight strings, the route type by name, the search id, then the
 * nullable tail. Any new field needs a matching read at the same position.
 */
package ru.torbetra.analytics.api.event.param

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserWaySearchRequest(
    val bus_departure_geo_id: String = "",
    val bus_arrival_geo_id: String = "",
    val train_departure_geo_id: String = "",
    val train_arrival_geo_id: String = "",
    val plane_departure_geo_id: String = "",
    val plane_arrival_geo_id: String = "",
    val departureDate: String = "",
    val returnDate: String = "",
    val routeType: RouteType = RouteType.ONEWAY,
    val search_id: String = "",
    val mtpOfferId: String? = null,
    val segmentOrder: Int? = null,
    val launchBduiBlockUUID: String? = null
) : Parcelable, Serializable {

    /**
     * True only when every geo id, both dates and the search id are empty; routeType, mtpOfferId,
     * segmentOrder and launchBduiBlockUUID are ignored, so a request holding only those still
     * counts as empty.
     */
    fun isEmpty(): Boolean {
        return bus_departure_geo_id.isEmpty() && bus_arrival_geo_id.isEmpty()
                && train_departure_geo_id.isEmpty() && train_arrival_geo_id.isEmpty()
                && plane_departure_geo_id.isEmpty() && plane_arrival_geo_id.isEmpty()
                && departureDate.isEmpty() && returnDate.isEmpty()
                && search_id.isEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bus_departure_geo_id)
        parcel.writeString(bus_arrival_geo_id)
        parcel.writeString(train_departure_geo_id)
        parcel.writeString(train_arrival_geo_id)
        parcel.writeString(plane_departure_geo_id)
        parcel.writeString(plane_arrival_geo_id)
        parcel.writeString(departureDate)
        parcel.writeString(returnDate)
        // Stored by constant name and rebuilt with enumValueOf, which throws if the name no longer
        // matches a RouteType constant.
        parcel.writeString(routeType.name)
        parcel.writeString(search_id)
        parcel.writeString(mtpOfferId)
        // presence flag followed by the value; a single 0 marks null
        if (segmentOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(segmentOrder)
        }
        parcel.writeString(launchBduiBlockUUID)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserWaySearchRequest> {
        /**
         * Non-null fields are read with !!, so a parcel that lacks them throws here. For
         * segmentOrder the flag is read first: 1 then 3 gives 3, a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): UserWaySearchRequest {
            return UserWaySearchRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                enumValueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserWaySearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
