/*
 * Feed item model pairing a transport offer with one of its unsellable variants and the display
 * texts chosen for it.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTransportOfferVariant
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Fixing the FeedOfferVariantItem type parameter keeps variant typed as
 * UnsellableTransportOfferVariant without casts.
 */
data class FeedUnsellableOfferVariantItem(
    override val offer: TransportOffer<*, *, *, *>,
    val carTypeText: TextUiModel,
    val primaryText: TextUiModel,
    val primaryTextStyle: PrimaryTextStyle,
    override val variant: UnsellableTransportOfferVariant
) : FeedOfferVariantItem<UnsellableTransportOfferVariant> {

    /**
     * Styles primaryText; nothing here ties the choice to that text's content.
     */
    enum class PrimaryTextStyle {
        WITH_PRICE,
        WITHOUT_PRICE
    }
}
