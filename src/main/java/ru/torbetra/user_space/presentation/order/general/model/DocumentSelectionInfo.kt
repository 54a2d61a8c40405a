/*
 * Ties a documents screen place to the document chosen there, if any.
 */
package ru.torbetra.user_space.presentation.order.general.model

data class DocumentSelectionInfo<out P : DocumentsScreenPlace>(
    val place: P,
    val selectedDocument: SelectedDocument?,
) {
    data class SelectedDocument(
        val downloadedFileName: String,
        val url: String,
        val type: DownloadFileLinkTextUiModel.Type,
        val analyticsDocumentType: String? = null,
    )
}
