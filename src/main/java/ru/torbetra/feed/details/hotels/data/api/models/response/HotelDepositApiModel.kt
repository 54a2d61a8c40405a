/*
 * A deposit the hotel takes: its type, name and description.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
class HotelDepositApiModel(
    val type: String,
    val name: String,
    val description: String,
)
