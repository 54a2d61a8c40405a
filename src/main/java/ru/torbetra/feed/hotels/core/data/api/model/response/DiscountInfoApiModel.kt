/*
 * Carries a discount's original price and its info text, decoded from an API response.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key original_price fills originalPrice, and both fields lack defaults, so decoding fails if
 * either is missing.
 */
@Serializable
class DiscountInfoApiModel(
    @SerialName("original_price")
    val originalPrice: MoneyApiModel,

    val info: String
)
