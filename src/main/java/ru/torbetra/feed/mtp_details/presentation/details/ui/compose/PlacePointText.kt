/*
 * Wraps a place point text model in a composable lambda that resolves the model when composed and
 * shows it as text.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private fun PlacePointText(point: TextUiModel): @Composable () -> Unit = {
    Text(point.resolve())
}
