/*
 * Serializable screen arguments, carried in the fragment's bundle under one key.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view

import java.io.Serializable
import ru.torbetra.feed.details.hotels.domain.hotel.models.Location

class StreetViewScreenConfig(
    val startPage: String,
    val location: Location,
    val hotelGeoId: String
): Serializable
