/*
 * Serializable shape of a promo code card, reading the wire key "title" into label and falling
 * back to a null appearance when that key is absent.
 */
package ru.torbetra.promo_code.data.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PromoCodeCardApiModel(
    @SerialName("title") public val label: PromoCodeLabelApiModel,
    public val description: NonEmptyStringApiModel,
    public val promoCode: NonEmptyStringApiModel,
    public val conditionUrl: NonEmptyStringApiModel,
    public val appearance: ThemedAppearanceApiModel<Appearance>? = null,
) {
    /**
     * Color pair passed to ThemedAppearanceApiModel as its type argument.
     */
    @Serializable
    public class Appearance(
        public val backgroundColor: NonEmptyStringApiModel,
        public val borderColor: NonEmptyStringApiModel,
    )
}
