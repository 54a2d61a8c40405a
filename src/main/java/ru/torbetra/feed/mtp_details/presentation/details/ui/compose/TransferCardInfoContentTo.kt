/*
 * Shows the given to TextUiModel as plain text, resolving it to a string during composition, with
 * no line limit set.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

@Composable
internal fun TransferCardInfoContentTo(
    to: TextUiModel
) {
    Text(
        text = to.resolve(),
    )
}
