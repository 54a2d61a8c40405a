/*
 * Lists the kinds of accommodation a hotel response can report, and maps each one to the prefixed
 * string that kotlinx.serialization reads and writes for it.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each constant is matched by the string in its SerialName, not by its Kotlin name. A wire value
 * that matches no listed name is handled by the Json configuration, not by this enum.
 */
@Serializable
enum class HotelTypeApiModel {
    /**
     * A constant can be renamed in Kotlin freely, but editing a SerialName string stops existing
     * responses from decoding to that constant.
     */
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

    @SerialName("HOTEL_CONTENT_TYPE_CAPSULE_HOTEL")
    CAPSULE_HOTEL,
}
