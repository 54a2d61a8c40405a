/*
 * Maps the server's accommodation category strings onto Kotlin constants, so kotlinx.serialization
 * decodes each HOTEL_CONTENT_TYPE_ string to the matching entry and encodes it back the same way.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class HotelTypeApiModel {
    @SerialName("HOTEL_CONTENT_TYPE_UNKNOWN")
    UNKNOWN,

    @SerialName("HOTEL_CONTENT_TYPE_APARTMENT")
    APARTMENT,

    @SerialName("HOTEL_CONTENT_TYPE_HOTEL")
    HOTEL,

    @SerialName("HOTEL_CONTENT_TYPE_COTTAGES_AND_HOUSES")
    COTTAGES_AND_HOUSES,

    @SerialName("HOTEL_CONTENT_TYPE_GUESTHOUSE")
    GUESTHOUSE,

    @SerialName("HOTEL_CONTENT_TYPE_BED_AND_BREAKFAST")
    BED_AND_BREAKFAST,

    @SerialName("HOTEL_CONTENT_TYPE_MINI_HOTEL")
    MINI_HOTEL,

    @SerialName("HOTEL_CONTENT_TYPE_VILLAS_AND_BUNGALOWS")
    VILLAS_AND_BUNGALOWS,

    @SerialName("HOTEL_CONTENT_TYPE_RESORT")
    RESORT,

    @SerialName("HOTEL_CONTENT_TYPE_HOSTEL")
    HOSTEL,

    @SerialName("HOTEL_CONTENT_TYPE_BOUTIQUE_AND_DESIGN")
    BOUTIQUE_AND_DESIGN,

    @SerialName("HOTEL_CONTENT_TYPE_APARTHOTEL")
    APARTHOTEL,

    @SerialName("HOTEL_CONTENT_TYPE_FARM")
    FARM,

    @SerialName("HOTEL_CONTENT_TYPE_CAMPING")
    CAMPING,

    @SerialName("HOTEL_CONTENT_TYPE_SANATORIUM")
    SANATORIUM,

    @SerialName("HOTEL_CONTENT_TYPE_CASTLE")
    CASTLE,

    @SerialName("HOTEL_CONTENT_TYPE_ROOM")
    ROOM,

    @SerialName("HOTEL_CONTENT_TYPE_GLAMPING")
    GLAMPING,

    @SerialName("HOTEL_CONTENT_TYPE_TURBAZA")
    TURBAZA,

    @SerialName("HOTEL_CONTENT_TYPE_MOTEL")
    MOTEL,

    /**
     * The order of entries changes only ordinal values, not the serialized strings.
     */
    @SerialName("HOTEL_CONTENT_TYPE_CAPSULE_HOTEL")
    CAPSULE_HOTEL,
}
