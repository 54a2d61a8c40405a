package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.presentation.model.ListItem

/** The view state of one feed of the screen: the common feed ([CommonFeedViewState]) or a product's ([ProductFeedViewState]). */
sealed interface FeedViewState {

    val offersListItems: List<ListItem>

    val filterShortcutItems: List<ListItem>

    val feedType: FeedType
}
