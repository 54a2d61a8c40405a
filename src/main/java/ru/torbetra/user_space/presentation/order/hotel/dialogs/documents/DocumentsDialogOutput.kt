/*
 * Events the documents dialog emits; the only one is a file choice carrying the chosen link model
 * and its document type.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents

import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.DialogDocumentType

sealed interface DocumentsDialogOutput {
    data class OnFileSelected(
        val model: DownloadFileLinkTextUiModel,
        val documentType: DialogDocumentType,
    ) : DocumentsDialogOutput
}
