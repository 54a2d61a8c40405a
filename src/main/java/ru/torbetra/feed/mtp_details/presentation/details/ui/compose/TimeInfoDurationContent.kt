/*
 * Returns a composable lambda that resolves the duration text when it composes and shows it with
 * Text, clipped to one line.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

internal fun timeInfoDurationContent(
    duration: TextUiModel,
): @Composable () -> Unit = {
    Text(
        text = duration.resolve(),
        maxLines = 1,
    )
}
