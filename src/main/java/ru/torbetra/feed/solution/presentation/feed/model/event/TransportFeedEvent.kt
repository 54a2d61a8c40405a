/*
 * Narrows ProductFeedEvent to transport feeds. Its nested objects share names with
 * ProductFeedEvent's objects but are distinct types, so matching ProductFeedEvent.OnReloadClicked
 * misses these.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

sealed interface TransportFeedEvent : ProductFeedEvent {

    object OnChooseAnotherDateClicked : TransportFeedEvent

    object OnReloadClicked : TransportFeedEvent

    class OnOffersListDisplayed(
        val firstVisiblePosition: UInt,
        val lastVisiblePosition: UInt,
    ) : TransportFeedEvent

    data object OnOffersDisplayed : TransportFeedEvent
    data object None : TransportFeedEvent
}
