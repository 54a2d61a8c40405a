/*
 * Reports a tap on a document in the order card to the view model. The event carries the selected
 * document together with the current write-file permission status. The permission state is kept
 * from construction, but resolveWriteFilePermissionStatus is called on each tap, so the event
 * holds the status at tap time rather than when the handler was built.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo

@ExperimentalPermissionsApi
class CardDocumentClickHandler(
    private val viewModel: BusOrderViewModel,
    private val filePermissionState: PermissionState,
) : (DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit {
    override fun invoke(documentInfo: DocumentSelectionInfo<BusDocumentsScreenPlace>) {
        viewModel.handle(
            BusOrderScreenEvent.OnCardDocumentClick(
                filePermissionState.resolveWriteFilePermissionStatus(),
                documentInfo,
            ),
        )
    }
}
