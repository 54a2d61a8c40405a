/*
 * Shows an informational bottom sheet about whole-coupe booking, with a title, details and one
 * button, all taken from string resources.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.presentation.common.InfoModalBottomSheet

@Composable
internal fun WholeCoupeBottomSheet(
    modifier: Modifier = Modifier,
    onDismissClick: () -> Unit
) {
    // Both the dismiss and the action callbacks receive onDismissClick, so pressing the button
    // only closes the sheet.
    InfoModalBottomSheet(
        modifier = modifier,
        title = TextResource(R.string.ss_whole_coupe_title),
        description = TextResource(R.string.ss_whole_coupe_details),
        buttonTextRes = TextResource(R.string.ss_whole_coupe_button),
        onDismissRequest = onDismissClick,
        onButtonClick = onDismissClick
    )
}
