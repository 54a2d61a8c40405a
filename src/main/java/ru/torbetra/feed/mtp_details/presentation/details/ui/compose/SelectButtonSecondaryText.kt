/*
 * Wraps the select button's secondary text in a composable lambda that resolves and shows it.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

/**
 * Resolution happens each time the lambda composes, not when this builder runs.
 */
private fun SelectButtonSecondaryText(selectButton: MtpDetailsViewState.Block.OfferSegment.SelectButton): @Composable () -> Unit = {
    Text(
        text = selectButton.secondary.resolve(),
    )
}
