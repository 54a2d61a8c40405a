/*
 * Decodes a monetary amount from JSON: the amount as a string, its currency code, and a nested
 * fixedPointValue object.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MoneyApiModel(
    @SerialName("value")
    val value: String,
    @SerialName("currencyCode")
    val currencyCode: String,
    @SerialName("fixedPointValue")
    val fixedPointValue: FixedPointApiModel
)
