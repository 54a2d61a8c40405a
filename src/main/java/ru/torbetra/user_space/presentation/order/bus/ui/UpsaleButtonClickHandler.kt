/*
 * Click handler for upsale buttons. It packs the clicked button, the chosen document selection and
 * the write-file permission status into one event and hands it to the view model.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo

@OptIn(ExperimentalPermissionsApi::class)
internal class UpsaleButtonClickHandler(
    private val viewModel: BusOrderViewModel,
    private val filePermissionState: PermissionState,
) : (UpsaleButtonUiModel, DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit {

    override fun invoke(
        button: UpsaleButtonUiModel,
        documentSelectionInfo: DocumentSelectionInfo<BusDocumentsScreenPlace>,
    ) {
        viewModel.handle(
            BusOrderScreenEvent.OnUpsaleButtonClick(
                currentPermissionStatus = filePermissionState.resolveWriteFilePermissionStatus(),
                documentSelectionInfo = documentSelectionInfo,
                buttonUiModel = button,
            )
        )
    }
}
