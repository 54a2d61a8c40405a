/*
 * Shows a feed message in a snackbar that has a dismiss button and stays for twelve seconds. The
 * host draws each snackbar from its own message text. Pressing dismiss reports the model to the
 * caller before the snackbar is dismissed. The message is queued by an effect tied to the host
 * state.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import ru.torbetra.feed.solution.presentation.feed.model.FeedSnackbarUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.snackbar.DismissAction
import ru.torbetra.kite.snackbar.Snackbar
import ru.torbetra.kite.snackbar.SnackbarDefaults
import ru.torbetra.kite.snackbar.SnackbarDuration
import ru.torbetra.kite.snackbar.SnackbarHost
import ru.torbetra.kite.snackbar.SnackbarHostState
import ru.torbetra.kite.text.Text

@Composable
internal fun FeedSnackbar(
    snackbar: FeedSnackbarUiModel,
    snackbarHostState: SnackbarHostState,
    onSnackbarClose: (FeedSnackbarUiModel) -> Unit,
) {
    val snackbarText = snackbar.text.resolve()

    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = {
            Snackbar(
                dismissAction = {
                    SnackbarDefaults.DismissAction(
                        onClick = {
                            // Only the dismiss button calls onSnackbarClose, so a snackbar that
                            // times out is never reported to the caller.
                            onSnackbarClose.invoke(snackbar)
                            it.onDismiss()
                        },
                    )
                },
                content = {
                    Text(
                        text = it.visuals.message,
                    )
                },
            )
        },
    )

    // The effect restarts when the host state or the snackbar model changes, so a new model on the
    // same host is shown.
    LaunchedEffect(key1 = snackbarHostState, key2 = snackbar) {
        snackbarHostState.showSnackbar(
            message = snackbarText,
            withDismissAction = true,
            duration = SnackbarDuration(SNACKBAR_DURATION),
        )
    }
}

// Snackbar display time in milliseconds
private const val SNACKBAR_DURATION = 12_000L
