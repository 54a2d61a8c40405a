/*
 * Shows a seats-selection error as a modal bottom sheet built from the error state's title and
 * description, with one action button; dismissing the sheet calls onDismissClick and pressing the
 * button calls onRetryClick.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.presentation.common.InfoModalBottomSheet
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsSelectionUiState

@Composable
fun ErrorBottomSheet(
    state: SeatsSelectionUiState.Error,
    onDismissClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button label is always the same refresh string, whatever the error state holds.
    InfoModalBottomSheet(
        title = state.title,
        description = state.description,
        buttonTextRes = TextResource(R.string.cs_save_seats_choice_error_refresh_button),
        modifier = modifier,
        onDismissRequest = onDismissClick,
        onButtonClick = onRetryClick,
    )
}
