/*
 * Shows a bottom sheet explaining how a bus order refund was calculated: the title and sheet state
 * go to the shared GeneralInfoBottomSheet, whose content block renders
 * HowRefundCalculatedBlockKite from the description, fee list and cancellation time.
 */
package ru.torbetra.user_space.presentation.order.bus.ui.modals

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.HowRefundCalculatedBlockKite
import ru.torbetra.user_space.presentation.order.general.ui.content.modals.GeneralInfoBottomSheet

@Composable
fun BusHowRefundCalculatedBottomSheetDialog(
    title: TextUiModel,
    description: TextUiModel?,
    cancellationData: List<RefundFeeUiModel>?,
    cancelledAt: TextUiModel?,
    state: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
) {
    // One onDismissRequest serves both the title close button and outside dismissal; with the
    // bottom close button disabled, the title button is the only explicit close control.
    GeneralInfoBottomSheet(
        title = title,
        state = state,
        closeIconState = ClickableButtonState.Enabled(onDismissRequest),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        mainButtonState = ClickableButtonState.Disabled,
        content = {
            HowRefundCalculatedBlockKite(
                description = description,
                cancellationData = cancellationData,
                cancelledAt = cancelledAt,
            )
        },
    )
}
