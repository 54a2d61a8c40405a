/*
 * Previews TransferCard in its collapsed state, with aboutTransferInfo and trainListSlots both
 * null and click callbacks that do nothing.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState

/**
 * Among the four previews of this card, only isExpanded and whether trainListSlots is null differ.
 */
@Preview
@Composable
private fun TransferCardPreviewCollapsed() =
    TransferCard(
        transfer = MtpDetailsViewState.Block.Transfer(
            id = "",
            isExpanded = false,
            duration = TODO(),
            rideInfo = TODO(),
            trainInfo = TODO(),
            aboutTransferInfo = null,
            trainListSlots = null,
        ),
        onCardClicked = {},
        onShowCurrentTripClicked = {},
    )
