/*
 * Builds the price block of a multi-transport (Mtp) offer card from an MtpOffer. build assembles
 * four parts: a fixed info text, a seat-count warning delegated to the injected warning builder,
 * the formatted total price and a fixed button label. It then packs them into
 * FeedOfferCardPriceUiModel.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardPriceUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class MtpOfferPriceBlockBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val minSeatsCountWarningBuilder: FeedOfferMinSeatsCountWarningBuilderV2,
) {

    /**
     * The offer's totalPrice must be Price.Present. The cast below throws ClassCastException for
     * any other Price.
     */
    fun build(offer: MtpOffer): FeedOfferCardPriceUiModel {
        val infoText = TextResource(R.string.fdsn_feed_mtp_offer_price_info_text)
        val minSeatsCountWarningModel = minSeatsCountWarningBuilder.build(offer.totalSeatsCount)
        // Reuses the train offer v2 price string resource and passes the formatted price as its
        // argument.
        val totalPrice = TextResource(
            R.string.fdsn_feed_train_offer_v2_price_from,
            priceFormatter.format(offer.totalPrice as Price.Present),
        )
        val actionButtonText = TextResource(R.string.fdsn_feed_mtp_offer_price_btn_text)

        // This block never shows an old price.
        return FeedOfferCardPriceUiModel(
            oldPriceText = null,
            actualPriceText = totalPrice,
            infoText = infoText,
            warningText = minSeatsCountWarningModel,
            buttonText = actionButtonText,
        )
    }
}
