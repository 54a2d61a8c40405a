/*
 * Previews TransferCard expanded, with aboutTransferInfo null and empty click callbacks, so the
 * expanded layout can be seen without any state changing on tap.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState

/**
 * Differs from the other expanded preview only in trainListSlots, which is not null here.
 */
@Preview
@Composable
private fun TransferCardPreviewExpanded() =
    TransferCard(
        transfer = MtpDetailsViewState.Block.Transfer(
            id = "",
            isExpanded = true,
            duration = TODO(),
            rideInfo = TODO(),
            trainInfo = TODO(),
            aboutTransferInfo = null,
            trainListSlots = TODO(),
        ),
        onCardClicked = {},
        onShowCurrentTripClicked = {},
    )
