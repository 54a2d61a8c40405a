/*
 * Holds a titled group of promo code cards, which are read from the JSON key promoCodes.
 */
package ru.torbetra.promo_code.data.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PromoCodeGroupApiModel(
    val title: NonEmptyStringApiModel,
    @SerialName("promoCodes")
    val promoCodeCards: List<PromoCodeCardApiModel>
)
