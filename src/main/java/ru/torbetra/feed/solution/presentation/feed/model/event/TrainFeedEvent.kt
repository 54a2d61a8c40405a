package ru.torbetra.feed.solution.presentation.feed.model.event

/** Events of the train feed; it has none beyond the transport feed's own. */
sealed interface TrainFeedEvent : TransportFeedEvent
