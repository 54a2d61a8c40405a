/*
 * Defines the user actions and visibility reports that a product feed screen emits as FeedEvent
 * subtypes. Clicks without parameters are singleton objects. Display, expand and collapse reports
 * carry the affected warning or informer item or the visible offer range. A when over this sealed
 * type can match the transport subtypes either case by case or as one TransportFeedEvent branch.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedWarningItem

sealed interface ProductFeedEvent : FeedEvent {

    object OnChooseAnotherDateClicked : ProductFeedEvent

    object OnChangeDeparturePointClicked : ProductFeedEvent

    object OnFiltersClicked : ProductFeedEvent

    object OnClearFiltersClicked : ProductFeedEvent

    object OnOffersSubscriptionClicked : ProductFeedEvent

    object OnReloadClicked : ProductFeedEvent

    /**
     * This is a plain class, so two reports with equal positions still compare by identity and are
     * not equal.
     */
    class OnOffersListDisplayed(
        val firstVisiblePosition: UInt,
        val lastVisiblePosition: UInt,
    ) : ProductFeedEvent

    data object OnOffersDisplayed : ProductFeedEvent

    @JvmInline
    value class OnWarningDisplayed(val item: FeedWarningItem) : ProductFeedEvent

    @JvmInline
    value class OnWarningExpanded(val item: FeedWarningItem) : ProductFeedEvent

    @JvmInline
    value class OnWarningCollapsed(val item: FeedWarningItem) : ProductFeedEvent

    @JvmInline
    value class OnInformersDisplayed(val item: FeedInformerListItem) : ProductFeedEvent
}
