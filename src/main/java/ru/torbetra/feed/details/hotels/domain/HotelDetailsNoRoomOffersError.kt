/*
 * A single stateless instance signals that no room offers were found.
 */
package ru.torbetra.feed.details.hotels.domain

object HotelDetailsNoRoomOffersError : HotelDetailsError
