package ru.torbetra.feed.solution.presentation.feed.model.item.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Вариант продажи в предложении.
 */
data class FeedSellableTransportOfferVariantItem<VARIANT : SellableTransportOfferVariant>(
    override val offer: TransportOffer<*, *, *, *>,
    override val variant: VARIANT,
    val priceText: TextUiModel,
    val seatsCountText: TextUiModel?,
    val primaryText: TextUiModel?,
    val fromPriceVisible: Boolean,
    val isExchangeIconVisible: Boolean,
    val isRefundIconVisible: Boolean,
    val isBaggageIconVisible: Boolean,
    val isFewSeatsLabelVisible: Boolean,
) : FeedOfferVariantItem<VARIANT> {
}
