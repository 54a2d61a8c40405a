/*
 * Shows the transport type of a detailed transfer duration as text; only the transportType field
 * of DurationDetailed is read, and it is resolved during composition.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

@Composable
internal fun TransferCardInfoContentTransportType(
    durationDetailed: MtpDetailsViewState.Block.Transfer.AboutTransferInfo.DurationDetailed,
) {
    Text(
        text = durationDetailed.transportType.resolve(),
    )
}
