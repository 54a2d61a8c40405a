package ru.torbetra.feed.solution.presentation.feed.model.event

/** Events of the bus feed; it has none beyond the transport feed's own. */
sealed interface BusFeedEvent : TransportFeedEvent
