/*
 * Pairs one offer variant with the texts and style that a feed card needs to draw it.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedTransportOfferVariantItemV2<Variant : TransportOfferVariant<*>>(
    val variant: Variant,
    val uiModel: UiModel,
) {
    /**
     * Primary and price texts are nullable and can be left out, while the secondary text is always
     * required.
     */
    data class UiModel(
        val primaryText: TextUiModel?,
        val secondaryText: TextUiModel,
        val priceText: TextUiModel?,
        val style: Style,
    ) {
        /**
         * Chooses a filled or an outlined look for the variant.
         */
        enum class Style {
            Filled,
            Outline,
        }
    }
}
