/*
 * Callback that receives the snackbar model being closed and forwards it, so the view model gets
 * the specific snackbar dismissed.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.FeedSnackbarUiModel
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnSnackbarCloseClick(private val viewModel: FeedViewModel) :
    (FeedSnackbarUiModel) -> Unit {

    override fun invoke(snackbar: FeedSnackbarUiModel) {
        viewModel.onSnackbarCloseClick(snackbar)
    }
}
