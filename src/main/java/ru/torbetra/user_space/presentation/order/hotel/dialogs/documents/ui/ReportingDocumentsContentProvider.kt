/*
 * Supplies Compose preview data for the reporting-documents dialog: a single Content value with
 * fixed download links grouped into arrival checks, UTD entries and arrival refunds, plus a
 * description line. The preview tooling reads the values sequence and renders one preview per
 * element, so adding another Content to sequenceOf adds another preview. Every link points to the
 * same fakeUrl, so the previews never depend on real files.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel

/**
 * As a PreviewParameterProvider, a preview function that names this provider receives each Content
 * from values as its parameter.
 */
internal class ReportingDocumentsContentProvider : PreviewParameterProvider<SelectReportingDocumentsDialogUiModel.Content> {
    /**
     * Shared by every link below, so the getter reuses one UrlUiModel instance instead of building
     * a new one per link.
     */
    val fakeUrl = UrlUiModel("https://www.preview.example")

    /**
     * This is a getter, not a stored value, so each read builds a fresh one-element sequence. Two
     * groups hold two entries each and utdLinks holds one, so the preview shows groups of both
     * sizes. Each link's documentType matches its group: INVOICE for arrival checks, UTD2 for UTD
     * links and INVOICE_REFUND for refunds.
     */
    override val values: Sequence<SelectReportingDocumentsDialogUiModel.Content>
        get() = sequenceOf(
            SelectReportingDocumentsDialogUiModel.Content(
                invoices = listOf(
                    DownloadFileLinkTextUiModel(
                        text = PlainText("Чек 1"),
                        url = fakeUrl,
                        fileName = FileNameUiModel("Чек 1.png"),
                        type = HotelDocumentType.INVOICE,
                    ),
                    DownloadFileLinkTextUiModel(
                        text = PlainText("Чек 2"),
                        url = fakeUrl,
                        fileName = FileNameUiModel("Чек 2.png"),
                        type = HotelDocumentType.INVOICE,
                    ),
                ),
                utd = listOf(
                    DownloadFileLinkTextUiModel(
                        text = PlainText("УПД-2"),
                        url = fakeUrl,
                        fileName = FileNameUiModel("УПД-2.png"),
                        type = HotelDocumentType.UTD2,
                    ),
                ),
                invoicesToRefund = listOf(
                    DownloadFileLinkTextUiModel(
                        text = PlainText("Чек на возврат 1"),
                        url = fakeUrl,
                        fileName = FileNameUiModel("Чек на возврат 1.png"),
                        type = HotelDocumentType.INVOICE_REFUND,
                    ),
                    DownloadFileLinkTextUiModel(
                        text = PlainText("Чек на возврат 2"),
                        url = fakeUrl,
                        fileName = FileNameUiModel("Чек на возврат 2.png"),
                        type = HotelDocumentType.INVOICE_REFUND,
                    ),
                ),
                documentReadyInFutureTitle = PlainText("УПД будет готов в течение суток после выезда из отеля"),
            ),
        )
}
