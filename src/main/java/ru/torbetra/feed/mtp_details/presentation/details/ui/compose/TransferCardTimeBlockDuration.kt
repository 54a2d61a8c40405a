/*
 * Shows the transfer duration in the time block as resolved text, capped at one line so a long
 * value cannot wrap.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

@Composable
internal fun TransferCardTimeBlockDuration(
    duration: TextUiModel
) {
    Text(
        text = duration.resolve(),
        maxLines = 1,
    )
}
