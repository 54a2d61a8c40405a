/*
 * Turns the hotel payment-documents state into either a direct download link or a dialog model
 * listing documents or explaining why they are not yet available. build dispatches on the four
 * state kinds, and every downloadable document passes through buildUrlTextModel. That shared
 * helper turns a document into a link carrying its URL, saved file name and type.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPaymentDocumentsState
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPaymentDocumentsState.InvoiceAndUtd.All
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPaymentDocumentsState.InvoiceAndUtd.InvoicesOnly
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPaymentDocumentsState.Invoices
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPaymentDocumentsState.NotReady
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.PaymentDocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelDocumentsUiModelBuilder @Inject constructor() {
    fun build(state: HotelOrderPaymentDocumentsState): PaymentDocumentsUiModel {
        // This when is an expression without an else branch, so the compiler requires these four
        // cases to cover every state. A new state kind will not compile until it is handled here.
        return when (state) {
            is Invoices -> buildInvoices(state.model)
            is NotReady -> buildNotReady(state)
            is InvoicesOnly -> buildInvoicesOnly(state.model)
            is All -> buildAll(state)
        }
    }

    private fun buildInvoices(
        state: NonEmptyList<OrderDocument<HotelDocumentType>>,
    ): PaymentDocumentsUiModel {
        // A single invoice becomes a direct link titled with the generic invoice text instead of
        // the document name. Two or more invoices open a dialog in which each link keeps its own
        // document name.
        return if (state.size == 1) {
            SingleDocumentUiModel(
                buildUrlTextModel(state[0], TextResource(R.string.ussn_invoice_text)),
            )
        } else {
            SelectReportingDocumentsDialogUiModel(
                title = TextResource(R.string.ussn_invoice_text),
                content = SelectReportingDocumentsDialogUiModel.Content(
                    invoices = state.map { buildUrlTextModel(it) },
                ),
            )
        }
    }

    private fun buildNotReady(state: NotReady): PaymentDocumentsUiModel {
        // The dialog title depends on which documents are pending. The body explains the reason:
        // on-site orders get documents from the hotel, and all others are simply not ready yet.
        val title = when (state.type) {
            NotReady.Type.INVOICE -> R.string.ussn_invoice_text
            NotReady.Type.INVOICE_AND_UTD -> R.string.ussn_invoice_and_utd_text
        }
        val body = when {
            state.isOnSite -> R.string.ussn_documents_provide_hotel
            else -> R.string.ussn_documents_not_ready
        }
        return SelectReportingDocumentsDialogUiModel(
            title = TextResource(title),
            content = SelectReportingDocumentsDialogUiModel.Content(
                documentReadyInFutureTitle = TextResource(body),
            ),
        )
    }

    /**
     * Invoices are downloadable but the UTD is not. The dialog lists the invoices and adds a note
     * that the UTD becomes available after leaving the hotel.
     */
    private fun buildInvoicesOnly(
        state: NonEmptyList<OrderDocument<HotelDocumentType>>,
    ): PaymentDocumentsUiModel {
        return SelectReportingDocumentsDialogUiModel(
            title = TextResource(R.string.ussn_invoice_and_utd_text),
            content = SelectReportingDocumentsDialogUiModel.Content(
                invoices = state.map { buildUrlTextModel(it) },
                documentReadyInFutureTitle = TextResource(R.string.ussn_utd_ready_after_leaving_hotel_text),
            ),
        )
    }

    /**
     * Invoices and UTD documents are always listed, the latter as payment confirmation. Refund
     * checks are mapped only when present, so a null list stays null and no refund section is
     * built.
     */
    private fun buildAll(state: All): PaymentDocumentsUiModel {
        return SelectReportingDocumentsDialogUiModel(
            title = TextResource(R.string.ussn_invoice_and_utd_text),
            content = SelectReportingDocumentsDialogUiModel.Content(
                invoices = state.invoices.map { buildUrlTextModel(it) },
                utd = state.utd.map { buildUrlTextModel(it) },
                invoicesToRefund = state.refundChecks?.map { buildUrlTextModel(it) },
            ),
        )
    }

    /**
     * When no title is passed, the link is labelled with the document's own name. URL, saved file
     * name and type are copied from the document into their wrapper models.
     */
    private fun buildUrlTextModel(
        document: OrderDocument<HotelDocumentType>,
        title: TextUiModel? = null,
    ): DownloadFileLinkTextUiModel {
        return DownloadFileLinkTextUiModel(
            text = title ?: PlainText(document.name),
            url = UrlUiModel(document.url),
            fileName = FileNameUiModel(document.downloadedFileName),
            type = document.type,
        )
    }
}
