package ru.torbetra.feed.solution.presentation.feed.model.event

/** An event of the feed screen: one for the common feed ([CommonFeedEvent]) or for a product's feed ([ProductFeedEvent]). */
sealed interface FeedEvent
