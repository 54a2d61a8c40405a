package ru.torbetra.feed.details.hotels.solution.details

/**
 * Names the screen behind promo events, as carried by OpenPromos and PromosShown.
 */
enum class HotelDetailsSourceScreen {
    HOTEL_INFO,
    ROOM_DETAILS
}
