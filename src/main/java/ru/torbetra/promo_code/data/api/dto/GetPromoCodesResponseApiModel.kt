/*
 * Serializable promo-codes response: a title and a text, each held in a nullable-string wrapper,
 * plus a list of filter models.
 */
package ru.torbetra.promo_code.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
class GetPromoCodesResponseApiModel(
    val title: NonEmptyStringApiModel,
    val text: NonEmptyStringApiModel,
    val filters: List<PromoFilterApiModel>,
)
