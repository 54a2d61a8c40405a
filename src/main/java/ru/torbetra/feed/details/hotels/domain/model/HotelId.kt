/*
 * The id of a hotel offer as a partner names it.
 */
package ru.torbetra.feed.details.hotels.domain.model

import java.io.Serializable

@JvmInline
value class HotelId(val value: String) : Serializable
