/*
 * Assembles the list items for a feed where the chosen direction has no routes. Optional
 * user-informing items come first. Then exactly one block is chosen by whether nearby dates exist
 * and whether any MTP offers were found, followed by the MTP offer items themselves. A subscribe
 * item always closes the list. The three injected builders produce every item, and this class only
 * decides which of them run and in what order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedTransportNoRoutesForDirectionBuilder @Inject constructor(
    private val infoItemBuilder: TransportFeedInfoItemBuilder,
    private val userInformingItemsBuilder: FeedUserInformingListItemsBuilder,
    private val nearbyDatesItemBuilder: TransportFeedNearbyDatesItemBuilder,
) {
    fun build(
        userInforming: FeedUserInforming?,
        transport: Product.Transport,
        nearbyDates: TransportFeedNearbyDates?,
        headerItem: ListItem?,
        mtpOfferItems: List<FeedMtpOfferItem>
    ): List<ListItem> = buildList {
        if (userInforming != null) {
            addAll(userInformingItemsBuilder.build(userInforming, transport))
        }

        when {
            nearbyDates == null -> {
                add(
                    infoItemBuilder.buildNoTicketsItem(
                        withChooseDateButton = true
                    )
                )
            }
            // Nearby dates exist but there are no MTP offers, so the empty-feed variant is used
            // and the header item is never added.
            mtpOfferItems.isEmpty() -> add(nearbyDatesItemBuilder.buildForEmptyFeed(nearbyDates, transport))
            else -> {
                // The header appears only when both nearby dates and MTP offers exist, and a null
                // header is simply skipped.
                headerItem?.let(this::add)
                add(nearbyDatesItemBuilder.buildForEmptyFilteredFeed(nearbyDates, transport))
            }
        }
        if (mtpOfferItems.isNotEmpty()) {
            addAll(mtpOfferItems)
        }

        // The flag follows the MTP list: an empty list gives false, and one or more offers give
        // true.
        add(infoItemBuilder.buildSubscribeOnTicketsItem(hasMtpOffers = mtpOfferItems.isNotEmpty()))
    }
}
