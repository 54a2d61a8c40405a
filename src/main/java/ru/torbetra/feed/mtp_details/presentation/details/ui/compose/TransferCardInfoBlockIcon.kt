/*
 * Renders the accordion icon for a transfer card, passing the transfer's isExpanded flag so the
 * icon follows the card's open or closed state.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.kite.AccordionIcon

@Composable
internal fun TransferCardInfoBlockIcon(
    transfer: MtpDetailsViewState.Block.Transfer
) {
    AccordionIcon(
        isExpanded = transfer.isExpanded,
        contentDescription = null,
    )
}
