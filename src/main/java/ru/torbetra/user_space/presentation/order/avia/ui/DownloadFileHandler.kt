/*
 * Turns a document-selection callback into a download request for the view model. It wraps a
 * general document-click input event inside the avia screen's download event type. The write-file
 * permission status travels with the selection so the view model can act on it.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

private class DownloadFileHandler(
    private val viewModel: AviaOrderViewModel,
    private val filePermissionState: PermissionState?,
) : (DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit {
    override fun invoke(documentSelectionModel: DocumentSelectionInfo<AviaDocumentsScreenPlace>) {
        // The permission status is read at click time from a possibly null state, so it reflects
        // whatever the user has granted since this handler was created.
        viewModel.handle(
            AviaOrderScreenEvent.DownloadFileEventType(
                event = DownloadDocumentInputEvent.OnDocumentsClick(
                    documentsInfo = documentSelectionModel,
                    filePermissionStatus = filePermissionState.resolveWriteFilePermissionStatus(),
                ),
            ),
        )
    }
}
