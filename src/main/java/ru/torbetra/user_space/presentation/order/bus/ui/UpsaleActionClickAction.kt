/*
 * Handles a tap on an upsale action by sending the chosen action, together with the current
 * write-file permission status, to the bus order view model.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

@OptIn(ExperimentalPermissionsApi::class)
internal class UpsaleActionClickAction(
    private val viewModel: BusOrderViewModel,
    private val filePermissionState: PermissionState,
) : (UpsaleActionUiModel) -> Unit {
    override fun invoke(actionUiModel: UpsaleActionUiModel) {
        viewModel.handle(
            BusOrderScreenEvent.OnUpsaleActionClick(
                filePermissionState.resolveWriteFilePermissionStatus(),
                actionUiModel,
            ),
        )
    }
}
