/*
 * Defines a single string constant named after the hotel details coroutine scope.
 */
package ru.torbetra.feed.details.hotels.solution.details

const val HOTEL_DETAILS_COROUTINE_SCOPE = "HotelDetailsCoroutineScope"
