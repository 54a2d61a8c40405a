/*
 * Turns a list of transport offers into feed items, one per offer in the same order, by joining
 * each offer with its recommendation and options looked up by offer id and handing them to a
 * type-specific item builder. Subclasses choose the item builder and text formatter and may
 * override build. The only state is a counter local to each build call, which decides
 * recommendation colors in the order they are formatted.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.FeedOfferItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TransportOfferItemRecommendationTextFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem

abstract class TransportFeedOfferItemsListBuilder<
    Offer : TransportOffer<*, *, *, *>,
    Recommendation : TransportOfferRecommendation,
    Option : TransportOfferOption<Offer>,
    >(
    private val itemBuilder: FeedOfferItemBuilder<Offer, Recommendation, Option>,
    private val recommendationTextFormatter: TransportOfferItemRecommendationTextFormatter<Offer, Recommendation>,
) {

    open fun build(
        offers: List<Offer>,
        isRecommendationSortSelected: Boolean,
        recommendations: Map<String, Recommendation?>,
        offersOptions: Map<String, TransportOfferOptions<Offer, Option>?>,
    ): List<FeedTransportOfferItem> {
        // Counts recommendations formatted so far in this call and starts at zero each call.
        // Example: offers A (none), B and C (both recommended) give B the value 0 and kiwi colors,
        // C the value 1 and curacao.
        var recommendationsFormatted = 0
        return offers.map { offer ->
            val recommendation = if (isRecommendationSortSelected) recommendations[offer.id] else null
            // The counter is post-incremented only inside this let, so offers without a
            // recommendation do not move it.
            val recommendationItemModel = recommendation?.let {
                TransportOfferItemRecommendation(
                    model = recommendation,
                    text = recommendationTextFormatter.format(recommendation, offer),
                    colors = getRecommendationColors(recommendationsFormatted++),
                )
            }
            val offerOptionsData = offersOptions[offer.id]
            // Only available options are passed on to the item builder
            val offerOptions = offerOptionsData?.let { data ->
                val availableOptions = data.options.filter(TransportOfferOption<*>::isAvailable)
                // If no option is available, options still go on with an empty list rather than
                // null; null reaches the item builder only when the map has no entry, or a null
                // one, for the id.
                data.copy(options = availableOptions)
            }
            itemBuilder.build(offer, offers.size, recommendationItemModel, offerOptions)
        }
    }

    // The first formatted recommendation gets the kiwi colors, every later one the curacao colors
    private fun getRecommendationColors(recommendationsFormatted: Int) =
        if (recommendationsFormatted == 0) TransportOfferItemRecommendation.kiwiColors else TransportOfferItemRecommendation.curacaoColors
}
