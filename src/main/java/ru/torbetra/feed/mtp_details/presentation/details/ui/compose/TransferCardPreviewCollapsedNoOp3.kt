/*
 * Previews TransferCard collapsed, with aboutTransferInfo null and both click callbacks empty, so
 * tapping the card or the current trip action changes nothing.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState

/**
 * Unlike the other collapsed preview, trainListSlots here is not passed as null.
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
            trainListSlots = TODO(),
        ),
        onCardClicked = {},
        onShowCurrentTripClicked = {},
    )
