/*
 * Turns the offer's list of transport changes into tags, one per entry, each labeled by the kind
 * of transfer. Mapping keeps the list order and any duplicates, so two bus changes give two
 * identical bus tags, and an empty list gives no tags.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedAviaOfferTransportChangeTagItemBuilderV2 @Inject constructor() {

    fun build(offer: AviaOffer): List<FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item> = offer
        .transportChanges
        .map { transportType ->
            FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                image = null,
                primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                    text = formatText(transportType),
                    textColor = ColorResource(R.color.tutu_halva),
                ),
                backgroundColor = ColorResource(R.color.tutu_light_fog),
            )
        }

    /**
     * The when has no else branch, so a new transport type fails compilation here until it gets a
     * string. The strings are fully qualified because the R imported above belongs to the design
     * module, which supplies only the colors.
     */
    private fun formatText(transportType: Voyage.Flight.TransportType): TextUiModel {
        val textResId = when (transportType) {
            Voyage.Flight.TransportType.BUS -> ru.torbetra.feed.solution.R.string.fdsn_feed_avia_offer_v2_route_bus_transfer
            Voyage.Flight.TransportType.TRAIN -> ru.torbetra.feed.solution.R.string.fdsn_feed_avia_offer_v2_route_train_transfer
            Voyage.Flight.TransportType.FERRY -> ru.torbetra.feed.solution.R.string.fdsn_feed_avia_offer_v2_route_ferry_transfer
        }
        return TextResource(textResId)
    }
}
