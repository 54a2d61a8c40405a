/*
 * Previews TransferCard expanded, with both aboutTransferInfo and trainListSlots passed as null
 * and callbacks that do nothing.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState

/**
 * Both click callbacks are empty lambdas, so interacting with the preview triggers no action or
 * state change.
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
            trainListSlots = null,
        ),
        onCardClicked = {},
        onShowCurrentTripClicked = {},
    )
