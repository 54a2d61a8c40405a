/*
 * Decodes discount details, pairing the original price with an info value.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key original_price fills originalPrice.
 */
@Serializable
class DiscountInfoApiModel(
    @SerialName("original_price") val originalPrice: MoneyApiModel,
    val info: NonEmptyStringApiModel,
)
