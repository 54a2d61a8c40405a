/*
 * A deposit described by three non-null strings: type, name and description.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

data class HotelDeposit(
    val type: String,
    val name: String,
    val description: String,
)
