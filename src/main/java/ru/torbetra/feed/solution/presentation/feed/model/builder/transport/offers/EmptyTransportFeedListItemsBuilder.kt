/*
 * Builds the list items shown when a transport feed has no offers to display, either because
 * nothing was found or because filters removed every offer. build lays out informing items, one
 * middle block, extra offer items and a closing subscribe item, in that fixed order.
 * buildEmptyFilteredOffers returns one info item that offers a change-filters button.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class EmptyTransportFeedListItemsBuilder @Inject constructor(
    private val infoItemBuilder: TransportFeedInfoItemBuilder,
    private val buttonStateBuilder: FeedInfoItemButtonBuilder,
    private val userInformingItemsBuilder: FeedUserInformingListItemsBuilder,
    private val nearbyDatesItemBuilder: TransportFeedNearbyDatesItemBuilder,
) {

    /**
     * The middle block depends on nearbyDates and mtpOfferItems. For example, with no informing,
     * no nearby dates and two mtp items, the result is [no-tickets, mtp1, mtp2, subscribe with
     * isSimilarVisible = true].
     */
    fun build(
        userInforming: FeedUserInforming?,
        transport: Product.Transport,
        nearbyDates: TransportFeedNearbyDates?,
        headerItem: ListItem?,
        mtpOfferItems: List<FeedMtpOfferItem> = emptyList(),
    ): List<ListItem> = buildList {
        if (userInforming != null) {
            addAll(userInformingItemsBuilder.build(userInforming, transport))
        }

        // Without nearby dates, the no-tickets item always allows subscription, whatever
        // mtpOfferItems contains.
        if (nearbyDates == null) {
            add(infoItemBuilder.buildNoTicketsItem(withChooseDateButton = true))
        } else if (mtpOfferItems.isEmpty()) {
            add(nearbyDatesItemBuilder.buildForEmptyFeed(nearbyDates, transport))
        } else {
            // headerItem appears only in this branch, and a null header is skipped.
            headerItem?.let { add(it) }
            add(nearbyDatesItemBuilder.buildForEmptyFilteredFeed(nearbyDates, transport))
        }
        if (mtpOfferItems.isNotEmpty()) {
            addAll(mtpOfferItems)
        }

        // The subscribe item is always last, and hasMtpOffers is true exactly when mtp items
        // were added above.
        add(infoItemBuilder.buildSubscribeOnTicketsItem(hasMtpOffers = mtpOfferItems.isNotEmpty()))
    }

    fun buildEmptyFilteredOffers(transport: Product.Transport): List<FeedInfoItem> {
        // The when must cover every Product.Transport case because its result is destructured. Bus
        // and Avia share one title, Train has its own, and all three get the same change-filters
        // button.
        val (buttonState, text) = when (transport) {
            Product.Transport.Bus ->
                buttonStateBuilder.buildChangeFiltersButtonState() to TextResource(R.string.fdsn_feed_info_no_filtered_offers_title)
            Product.Transport.Train ->
                buttonStateBuilder.buildChangeFiltersButtonState() to TextResource(R.string.fdsn_feed_info_no_filtered_train_offers_title)
            Product.Transport.Avia ->
                buttonStateBuilder.buildChangeFiltersButtonState() to TextResource(R.string.fdsn_feed_info_no_filtered_offers_title)
        }
        return listOf(
            infoItemBuilder.buildEmptyFilteredOffersItem(
                title = text,
                button = buttonState,
            ),
        )
    }
}
