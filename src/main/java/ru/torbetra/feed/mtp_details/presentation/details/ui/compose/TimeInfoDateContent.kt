/*
 * Builds a composable lambda that shows the date model's text with Text; the text is resolved
 * inside the lambda, so it is resolved each time the lambda composes.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

internal fun timeInfoDateContent(
    date: MtpDetailsViewState.Block.OfferSegment.DateUiModel,
): @Composable () -> Unit = {
    Text(
        text = date.text.resolve(),
    )
}
