/*
 * Builds the flat list of feed rows for a screen that has offers. The order is user-informing
 * rows, the header, optional nearby dates, then the offers. After that, an optional server-driven
 * (BDUI) block is inserted relative to the header or to a counted offer. Last comes the open
 * postProcessListItems hook, which subclasses override to change the finished list.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list

import javax.inject.Inject
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPositionType
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.bdui.FeedBduiListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDatesListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Build a feed list in which there are offers
 */
@ScreenScope
open class TransportFeedOffersNonEmptyListItemsBuilder<
  Data : TransportFeedLoadedOffers<*, *, *, *, *, *, *>> @Inject constructor() {
  fun build(
    userInformingItems: List<ListItem>,
    headerItem: ListItem,
    offerItems: List<FeedTransportOfferItem>,
    bduiListItem: FeedBduiAreaInfo?,
    searchParams: FeedSearchParams,
    nearbyDatesListItem: TransportFeedNearbyDatesListItem?,
    feedData: Data,
  ): List<ListItem> = buildList {
    addAll(userInformingItems)
    add(headerItem)
    addIfNotNull(nearbyDatesListItem)
    addAll(offerItems)
    // The BDUI block is inserted only after the offers are in place, because MIDDLE placement
    // counts offer items to find its index.
    addBduiItemIfNeeded(bduiListItem)
    // This runs last, so overrides see the list with the BDUI block already inserted.
    postProcessListItems(feedData, searchParams)
  }

  /**
   * Inserts after the offerPosition-th FeedTransportOfferItem, counting only offer rows. Example:
   * for [header, offer, offer, offer] and position 2, the loop stops at i = 3, so the item goes
   * right after the second offer. If there are fewer offers than the position, i reaches size and
   * the item is appended. A negative position skips the loop and inserts at 0.
   */
  protected fun MutableList<ListItem>.addAfterOfferPositionIfNotNull(offerPosition: Int, item: ListItem?) {
    if (item == null) return
    if (offerPosition == 0) {
      val firstOfferItemPosition = indexOfFirst { it is FeedTransportOfferItem }
      // Position 0 means before the first offer; with no offers, -1 is coerced to 0, so the item
      // goes to the list start.
      add(firstOfferItemPosition.coerceAtLeast(0), item)
      return
    }

    var i = 0
    var offerI = 0
    while (i < size && offerI < offerPosition) {
      if (get(i) is FeedTransportOfferItem) offerI++
      i++
    }

    add(i, item)
  }

  /**
   * Hook with an empty default body; build calls it on the list it is assembling.
   */
  protected open fun MutableList<ListItem>.postProcessListItems(
    feedData: Data,
    searchParams: FeedSearchParams,
  ) {}

  private fun MutableList<ListItem>.addBduiItemIfNeeded(bduiListItem: FeedBduiAreaInfo?) {
    if (bduiListItem == null) return
    val type = bduiListItem.position.type
    val index = bduiListItem.position.index
    // TOP inserts at the header's index, which pushes the header down so the block sits above it.
    // If no FeedOffersHeaderItem is present, nothing is added.
    if (type == FeedBduiAreaPositionType.TOP) {
      val headerItemPosition = indexOfFirst { it is FeedOffersHeaderItem }.takeUnless { it == -1 }
      headerItemPosition?.let { add(it, FeedBduiListItem(bduiListItem)) }
      return
    }
    // MIDDLE without an index, and any other position type, adds nothing.
    if (type == FeedBduiAreaPositionType.MIDDLE && index != null) {
      addAfterOfferPositionIfNotNull(index, item = FeedBduiListItem(bduiListItem))
    }
  }
}
