/*
 * Wraps a time text model in a composable lambda that resolves the model when composed and shows
 * it as plain text.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private fun TimeInfoText(time: TextUiModel): @Composable () -> Unit = {
    Text(time.resolve())
}
