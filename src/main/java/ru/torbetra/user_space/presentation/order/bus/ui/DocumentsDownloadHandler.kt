/*
 * Starts the document download flow from a documents tap. The selection and the write-file
 * permission status, resolved on every call, are wrapped in
 * DownloadDocumentInputEvent.OnDocumentsClick, which is nested inside DownloadFileEventType before
 * it reaches the view model.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

@ExperimentalPermissionsApi
class DocumentsDownloadHandler(
    private val viewModel: BusOrderViewModel,
    private val filePermissionState: PermissionState,
) : (DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit {
    override fun invoke(documentSelectionModel: DocumentSelectionInfo<BusDocumentsScreenPlace>) {
        // Download input reaches the view model only inside DownloadFileEventType. Unlike
        // OnCardDocumentClick, OnDocumentsClick takes the selection first and the permission
        // status second.
        viewModel.handle(
            BusOrderScreenEvent.DownloadFileEventType(
                DownloadDocumentInputEvent.OnDocumentsClick(
                    documentSelectionModel,
                    filePermissionState.resolveWriteFilePermissionStatus(),
                ),
            ),
        )
    }
}
