/*
 * Asks the view model to download a selected document. The selection is wrapped as
 * DownloadDocumentInputEvent.StartDownload inside DownloadFileEventType.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

class StartDownloadHandler(
    private val viewModel: BusOrderViewModel,
) : (DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit {
    override fun invoke(model: DocumentSelectionInfo<BusDocumentsScreenPlace>) {
        // Unlike DocumentsDownloadHandler, this resolves no permission status, so it takes no
        // PermissionState and needs no experimental permissions opt-in.
        viewModel.handle(
            BusOrderScreenEvent.DownloadFileEventType(
                DownloadDocumentInputEvent.StartDownload(
                    model,
                ),
            ),
        )
    }
}
