/*
 * Forwards a tap on an upsale action to the view model as OnUpsaleActionClick, bundling the tapped
 * action, the selected document info and the current write-file permission status.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo

internal class AviaOrderUpsaleActionClick(
    private val viewModel: AviaOrderViewModel,
    private val filePermissionState: PermissionState,
) : Function2<UpsaleActionUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>, Unit> {

    override fun invoke(
        actionUiModel: UpsaleActionUiModel,
        documentSelectionInfo: DocumentSelectionInfo<AviaDocumentsScreenPlace>
    ) {
        // The status is computed from the PermissionState on every tap, not once at construction,
        // so a permission granted after this object was built is still seen.
        viewModel.handle(
            AviaOrderScreenEvent.OnUpsaleActionClick(
                filePermissionState.resolveWriteFilePermissionStatus(),
                documentSelectionInfo,
                actionUiModel
            )
        )
    }
}
