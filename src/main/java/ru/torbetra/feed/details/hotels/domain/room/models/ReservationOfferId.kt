/*
 * Wraps the offer's string id in an inline class, keeping it distinct from other strings.
 */
package ru.torbetra.feed.details.hotels.domain.room.models

@JvmInline
value class ReservationOfferId(
    val value: String
)
