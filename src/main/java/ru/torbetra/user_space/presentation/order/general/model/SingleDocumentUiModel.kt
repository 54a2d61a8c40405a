/*
 * Wraps a single file link as an order or payment document and turns it into a selection record
 * for a screen place.
 */
package ru.torbetra.user_space.presentation.order.general.model

import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class SingleDocumentUiModel(val model: DownloadFileLinkTextUiModel) :
    DocumentsUiModel, PaymentDocumentsUiModel {
    /**
     * Keeps the caller's place type P and copies the file name, URL, type and analytics type from
     * the wrapped model.
     */
    override fun <P : DocumentsScreenPlace> mapToSelectionInfo(place: P) =
        DocumentSelectionInfo(
            place, DocumentSelectionInfo.SelectedDocument(
                downloadedFileName = model.fileName.value,
                url = model.linkTextUiModel.url.value,
                type = model.type,
                analyticsDocumentType = model.analyticsDocumentType
            )
        )
}
