/*
 * An amount of money in a currency, the amount in the currency's units.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class MoneyApiModel(
    val amount: Double,
    val currency: String,
)
