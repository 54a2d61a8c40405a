/*
 * Models the transport offers feed screen as a closed set of states, each holding the list items
 * to render and the filter shortcut items. Subclasses only choose what goes into those two lists.
 * The base class derives offer views from listItems on demand, so states whose lists hold no offer
 * items yield empty sequences.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.foundation.presentation.model.ListItem

sealed class FeedTransportOffersViewState(
    open val listItems: List<ListItem>,
    open val filterShortcutItems: List<ListItem>,
) {

    /**
     * The lazy initializers run on first access, after construction, so they see the overridden
     * listItems of subclasses such as Data.
     */
    val offers: Sequence<TransportOffer<*, *, *, *>> by lazy {
        offerItems.map(FeedTransportOfferItem::offer)
    }

    val mtpOffers: Sequence<MtpOffer> by lazy {
        mtpOfferItems.map(FeedMtpOfferItem::offer)
    }

    val sellableOffers: Sequence<SellableTransportOffer<*, *, *, *>> by lazy {
        // Offers whose asSellable returns null are dropped.
        offers.mapNotNull(TransportOffer<*, *, *, *>::asSellable)
    }

    /**
     * Lazy caches only the sequence object; each iteration filters listItems again, so repeated
     * traversals repeat the scan.
     */
    val offerItems: Sequence<FeedTransportOfferItem> by lazy {
        listItems.asSequence().filterIsInstance<FeedTransportOfferItem>()
    }

    val mtpOfferItems: Sequence<FeedMtpOfferItem> by lazy {
        listItems.asSequence().filterIsInstance<FeedMtpOfferItem>()
    }

    data class Loading(
        val loadingItems: List<ListItem>,
    ) : FeedTransportOffersViewState(
        listItems = loadingItems,
        filterShortcutItems = emptyList(),
    )

    /**
     * Every error state has no filter shortcuts.
     */
    sealed class Error(
        listItems: List<ListItem>,
    ) : FeedTransportOffersViewState(
        listItems = listItems,
        filterShortcutItems = emptyList(),
    ) {

        /**
         * The single info item becomes the whole list to render.
         */
        data class NoDeparturePoint(
            val infoItem: FeedInfoItem,
        ) : Error(listOf(infoItem))

        /**
         * Overriding listItems puts it in this data class's equals, hashCode and copy.
         */
        data class NoRoutesForDirection(
            override val listItems: List<ListItem>,
        ) : Error(listItems)

        data class Network(
            val infoItem: FeedInfoItem,
        ) : Error(listOf(infoItem))

        data class Unknown(
            val infoItem: FeedInfoItem,
        ) : Error(listOf(infoItem))
    }

    data class Empty(
        val emptyItems: List<ListItem>,
    ) : FeedTransportOffersViewState(
        listItems = emptyItems,
        filterShortcutItems = emptyList(),
    )

    /**
     * Unlike Empty, this state keeps its filter shortcuts and the filters that produced no
     * results.
     */
    data class EmptyFiltered(
        val emptyItems: List<ListItem>,
        val filters: TransportFilters<*>,
        override val filterShortcutItems: List<ListItem>,
    ) : FeedTransportOffersViewState(emptyItems, filterShortcutItems)

    data class Data(
        override val listItems: List<ListItem>,
        override val filterShortcutItems: List<ListItem>,
        val filters: TransportFilters<*>,
    ) : FeedTransportOffersViewState(listItems, filterShortcutItems)
}
