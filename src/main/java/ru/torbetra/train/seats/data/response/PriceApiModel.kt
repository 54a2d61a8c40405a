/*
 * Carries an amount, currency code and precision decoded from JSON.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class PriceApiModel(
    val amount: Int,
    val currencyCode: String,
    val precision: Int,
)
