/*
 * A price as the summaries send it: an amount of money.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class PriceApiModel(
    val amount: Double,
    val currency: String,
)
