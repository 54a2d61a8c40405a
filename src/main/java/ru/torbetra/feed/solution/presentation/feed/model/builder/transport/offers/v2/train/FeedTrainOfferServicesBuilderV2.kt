/*
 * Turns a train offer into the services strip of its card: an optional route caption plus a row of
 * icons, one per transit service. The transit services arrive already collected and sorted from
 * FeedTrainTransitServicesUiModelBuilderV2, and each is mapped to a fixed icon without changing
 * that order. build returns null only when there is neither a caption nor any icon, which lets the
 * card leave the strip out.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedTrainTransitServiceUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons
import kotlinx.collections.immutable.ImmutableList

@ScreenScope
internal class FeedTrainOfferServicesBuilderV2 @Inject constructor(
    private val transitServicesBuilder: FeedTrainTransitServicesUiModelBuilderV2,
) {

    fun build(offer: TrainOffer<*>): FeedOfferServicesUiModel? {
        val routeText = buildRouteText(offer)
        val items = mapToServicesItems(offer)

        return when {
            // Either part alone is enough to produce the model. For example, a non-direct offer
            // with only Wifi gives a null route and one icon item.
            routeText == null && items.isEmpty() -> null
            else -> FeedOfferServicesUiModel(
                linkText = routeText,
                serviceItems = items,
            )
        }
    }

    // Route text is shown only for a single sellable direct route.
    private fun buildRouteText(offer: TrainOffer<*>): TextUiModel? =
        TextResource(R.string.fdsn_feed_bus_offer_v2_route)
            .takeIf { offer.routes.size == 1 && offer.isSellable && offer.isDirect() }

    /**
     * Items are copied in the order received, so the on-screen order is the one set by the
     * priority sort in the transit builder.
     */
    private fun mapToServicesItems(offer: TrainOffer<*>): ImmutableList<FeedOfferServicesUiModel.Item> {
        val builder = immutableListBuilder<FeedOfferServicesUiModel.Item>()
        transitServicesBuilder.build(offer).forEach { item ->
            builder.add(item.toIconItem())
        }
        return builder.build()
    }

    /**
     * This when is an expression with no else branch. A new FeedTrainTransitServiceUiModel subtype
     * therefore stops compilation here until it is given an icon.
     */
    private fun FeedTrainTransitServiceUiModel.toIconItem(): FeedOfferServicesUiModel.Item {
        return when (this) {
            is FeedTrainTransitServiceUiModel.AirConditioning -> Icons.snowflake
            is FeedTrainTransitServiceUiModel.BioToilet -> Icons.toilet_leaf
            is FeedTrainTransitServiceUiModel.Buffet -> Icons.fork_spoon_crossed
            is FeedTrainTransitServiceUiModel.GenderCoupe -> Icons.gender_signs
            is FeedTrainTransitServiceUiModel.Meal -> Icons.fork_spoon
            is FeedTrainTransitServiceUiModel.MediaEntertainment -> Icons.play_rectangle_stack
            is FeedTrainTransitServiceUiModel.Wifi -> Icons.wifi
        }.let { icon -> FeedOfferServicesUiModel.Item(Image.Icon(icon)) }
    }
}
