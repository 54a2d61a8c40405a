/*
 * An error of a hotel details search: a shared common error or no room offers.
 */
package ru.torbetra.feed.details.hotels.domain

sealed interface HotelDetailsError
