/*
 * Turns one MTP offer into a feed item that pairs the raw offer with its card UI model. The tags
 * model is built first because the route builder takes it as an input. Rating and price are then
 * built independently from the offer alone. Only the route, rating and price slots of the card are
 * filled.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferPriceBlockBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferRouteBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferTagsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpOffersViewStateBuilder @Inject constructor(
    private val ratingBuilder: FeedOfferRatingBuilderV2,
    private val priceBuilder: MtpOfferPriceBlockBuilder,
    private val routeBuilder: MtpOfferRouteBuilder,
    private val tagsBuilder: MtpOfferTagsBuilder
) {
    fun build(offer: MtpOffer): FeedMtpOfferItem = FeedMtpOfferItem(
        offer = offer,
        uiModel = buildMtpOfferUiModel(offer)
    )

    /**
     * Order matters only between tags and route, because the route model is derived from the tags
     * already built for the same offer.
     */
    private fun buildMtpOfferUiModel(offer: MtpOffer): FeedOfferCardUiModel {
        val tagsUiModel = tagsBuilder.build(offer)
        val routeUiModel = routeBuilder.build(offer, tagsUiModel)
        val ratingUiModel = ratingBuilder.build(offer)
        val priceUiModel = priceBuilder.build(offer)
        // Arguments are positional: route, rating and price fill their slots, and every other slot
        // is null or an empty persistent list. Reordering the card's constructor parameters would
        // silently shift these values into the wrong slots.
        return FeedOfferCardUiModel(
            routeUiModel,
            ratingUiModel,
            null,
            priceUiModel,
            null,
            null,
            persistentListOf(),
            null,
            null,
            null,
        )
    }
}
