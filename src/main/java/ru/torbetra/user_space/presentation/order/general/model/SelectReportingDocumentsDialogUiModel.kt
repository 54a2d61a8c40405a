/*
 * Holds the title and grouped download links for a reporting-documents dialog. Any screen place
 * maps to selection info that carries that place and null as its second value.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

data class SelectReportingDocumentsDialogUiModel(
    val title: TextUiModel,
    val content: Content,
) : PaymentDocumentsUiModel {

    override fun <P : DocumentsScreenPlace> mapToSelectionInfo(place: P): DocumentSelectionInfo<P> {
        return DocumentSelectionInfo(place, null)
    }

    /**
     * Every list is optional and defaults to null. Parcelable, so the content can be written into
     * a Bundle.
     */
    @Parcelize
    data class Content(
        val invoices: List<DownloadFileLinkTextUiModel>? = null,
        val utd: List<DownloadFileLinkTextUiModel>? = null,
        val invoicesToRefund: List<DownloadFileLinkTextUiModel>? = null,
        val documentReadyInFutureTitle: TextUiModel? = null,
    ) : Parcelable
}
