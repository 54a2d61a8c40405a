/*
 * Starts a document download by sending the selected document info to the view model as
 * StartDownload, wrapped in DownloadFileEventType.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

internal class AviaOrderDownloadFile(
    private val viewModel: AviaOrderViewModel,
) : Function1<DocumentSelectionInfo<AviaDocumentsScreenPlace>, Unit> {

    override fun invoke(documentSelectionInfo: DocumentSelectionInfo<AviaDocumentsScreenPlace>) {
        // StartDownload shares the DownloadFileEventType wrapper with the permission-granted and
        // permission-denied events, so all three reach one download path in the view model.
        viewModel.handle(
            AviaOrderScreenEvent.DownloadFileEventType(
                DownloadDocumentInputEvent.StartDownload(documentSelectionInfo)
            )
        )
    }
}
