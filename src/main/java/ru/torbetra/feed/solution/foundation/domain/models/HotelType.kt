/*
 * The kinds of accommodation that the hotels feed tells apart.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class HotelType {
    APARTMENTS,
    APART_HOTEL,
    BED_AND_BREAKFAST,
    BOUTIQUE_AND_DESIGN,
    CAMPING,
    CAPSULE_HOTEL,
    CASTLE,
    COTTAGES_AND_HOUSES,
    FARM,
    GLAMPING,
    GUEST_HOUSE,
    HOSTEL,
    HOTEL,
    MINI_HOTEL,
    MOTEL,
    RESORT,
    ROOM,
    SANATORIUM,
    TURBAZA,
    VILLAS_AND_BUNGALOWS,
}
