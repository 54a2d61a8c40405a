/*
 * Describes a promo code label with non-empty text and a themed appearance, where each theme gives
 * background and text colour strings.
 */
package ru.torbetra.promo_code.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
class PromoCodeLabelApiModel(
    val text: NonEmptyStringApiModel,
    val appearance: ThemedAppearanceApiModel<Appearance>
) {

    @Serializable
    class Appearance(
        val backgroundColor: NonEmptyStringApiModel,
        val textColor: NonEmptyStringApiModel
    )
}
