/*
 * Turns an option's secondary text model into a composable lambda that resolves it and shows it as
 * plain text.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

internal fun OptionSecondaryText(text: TextUiModel): @Composable () -> Unit = {
    Text(text.resolve())
}
