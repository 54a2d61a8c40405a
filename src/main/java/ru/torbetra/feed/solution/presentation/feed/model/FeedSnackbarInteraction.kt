package ru.torbetra.feed.solution.presentation.feed.model

/** What the action button of a feed snackbar does. */
enum class FeedSnackbarInteraction {
	CLEAR_QUERY,
	CLEAR_FILTERS,
	OPEN_APP_SETTINGS,
}
