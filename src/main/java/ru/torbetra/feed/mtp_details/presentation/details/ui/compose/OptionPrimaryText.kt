/*
 * Builds a composable that shows an option item's resolved primary text.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

/**
 * primaryText resolves only when the returned lambda composes, and the plain Modifier applies no
 * sizing, unlike the weighted label text.
 */
internal fun OptionPrimaryText(
    option: MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem,
): @Composable () -> Unit = {
    Text(
        text = option.uiModel.primaryText.resolve(),
        modifier = Modifier,
    )
}
