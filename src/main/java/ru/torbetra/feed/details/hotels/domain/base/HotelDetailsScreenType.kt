/*
 * Marks which of the two hotel details screens is meant.
 */
package ru.torbetra.feed.details.hotels.domain.base

enum class HotelDetailsScreenType {
    HOTEL, ROOMS
}
