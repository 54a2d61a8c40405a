/*
 * A price in the hotel details response: the full amount.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
class PriceApiModel(
    val full: MoneyApiModel,
)
