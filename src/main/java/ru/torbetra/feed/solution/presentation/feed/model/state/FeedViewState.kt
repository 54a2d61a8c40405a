package ru.torbetra.feed.solution.presentation.feed.model.state

/** The view state of one feed of the screen: the common feed ([CommonFeedViewState]) or a product's ([ProductFeedViewState]). */
sealed interface FeedViewState
