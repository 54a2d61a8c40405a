/*
 * Shows only the value field of a detailed transfer duration as text, resolved during composition;
 * TransferCardInfoContentTransportType draws the transport type from the same object.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

@Composable
internal fun TransferCardInfoContentDurationValue(
    durationDetailed: MtpDetailsViewState.Block.Transfer.AboutTransferInfo.DurationDetailed
) {
    Text(
        text = durationDetailed.value.resolve(),
    )
}
