/*
 * Composes the feed snackbar for one snackbar model and host state, routing its close action to
 * the fragment's view model.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import androidx.compose.runtime.Composable

import ru.torbetra.feed.solution.presentation.feed.model.FeedSnackbarUiModel
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.compose.FeedSnackbar
import ru.torbetra.kite.snackbar.SnackbarHostState

internal class FeedSnackbarContent(
    private val snackbar: FeedSnackbarUiModel,
    private val snackbarHostState: SnackbarHostState,
    private val fragment: FeedFragment,
) {

    @Composable
    operator fun invoke() {
        // A new close callback is built on each composition, bound to whatever view model the
        // fragment exposes at that time.
        FeedSnackbar(
            snackbar = snackbar,
            snackbarHostState = snackbarHostState,
            onSnackbarClose = OnSnackbarCloseClick(
                viewModel = fragment.viewModel,
            ),
        )
    }
}
