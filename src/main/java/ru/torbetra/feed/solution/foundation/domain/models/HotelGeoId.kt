/*
 * The id of a hotel in the geo database.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

@JvmInline
value class HotelGeoId(val value: String) : Serializable
