/*
 * An amount of money in the hotel details response: its value and the currency's ISO code.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
class MoneyApiModel(
    val value: Double,
    val currency: String,
)
