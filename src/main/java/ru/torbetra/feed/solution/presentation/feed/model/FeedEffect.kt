/*
 * Effects for the feed screen: expand the app bar, scroll to an item position, or show a snackbar.
 */
package ru.torbetra.feed.solution.presentation.feed.model

sealed interface FeedEffect {

    data object ExpandAppBar : FeedEffect

    @JvmInline
    value class ScrollToItem(val itemPosition: Int) : FeedEffect

    data class ShowSnackbar(
        val tooltip: FeedSnackbarUiModel,
    ) : FeedEffect
}
