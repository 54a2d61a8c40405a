/*
 * Shows a bottom sheet telling the user that managing a bus order is unavailable, reusing
 * GeneralInfoBottomSheet with only a fixed string-resource title.
 */
package ru.torbetra.user_space.presentation.order.bus.ui.modals

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.modals.GeneralInfoBottomSheet
import ru.torbetra.user_space.ui.R

@Composable
fun BusManageOrderNotAvailableBottomSheet(
    state: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
) {
    // The content block is empty, so the sheet holds only the title; closing goes through the
    // enabled title button or onDismissRequest, since the bottom button is disabled.
    GeneralInfoBottomSheet(
        title = TextResource(R.string.ussn_bus_order_manage_not_available_title),
        state = state,
        closeIconState = ClickableButtonState.Enabled(onDismissRequest),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        mainButtonState = ClickableButtonState.Disabled,
        content = {},
    )
}
