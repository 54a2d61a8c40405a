/*
 * Holds the screen state for one transport product feed and implements ProductFeedViewState, so
 * shared feed code can read its product, summary, selector item and list items. The list items,
 * shortcut items and both offer sequences all come from offersState. User informing, nearby dates,
 * BDUI area info and MTP offers are nullable extras.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem

data class TransportFeedViewState(
    
    override val product: Product.Transport,
    override val summaryState: FeedProductOffersSummaryViewState,
    override val productSelectorItem: FeedProductSelectorItem.Specific,
    val offersState: FeedTransportOffersViewState,
    
    val userInforming: FeedUserInforming? = null,
    
    val nearbyDates: TransportFeedNearbyDates? = null,
    
    val bduiAreaInfo: FeedBduiAreaInfo? = null,
    
    val mtpOffers: List<MtpOffer>? = null,
) : ProductFeedViewState {

    /**
     * These items are copied from offersState once, at construction. The offers and sellableOffers
     * properties below instead read offersState on every access. Because offersState is a val,
     * both stay consistent.
     */
    override val offersListItems: List<ListItem> = offersState.listItems
    override val filterShortcutItems: List<ListItem> = offersState.filterShortcutItems

    
    val offers: Sequence<TransportOffer<*, *, *, *>>
        get() = offersState.offers

    
    val sellableOffers: Sequence<SellableTransportOffer<*, *, *, *>>
        get() = offersState.sellableOffers
}
