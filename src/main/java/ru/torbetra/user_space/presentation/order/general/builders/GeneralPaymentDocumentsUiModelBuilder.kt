/*
 * Decides how an order's payment documents are shown: either one invoice link or a dialog where
 * the user picks from invoices, UTD and refund checks. Every document becomes the same link model
 * with its file name, URL, type and label. The dialog's title and its "not ready yet" message are
 * picked from enums in the state. The builder holds no state, so it can be reused for any number
 * of calls.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.DocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.GeneralOrderPaymentDocumentsState
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.PaymentDocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.ui.R
import javax.inject.Inject

/**
 *  Билдер для [PaymentDocumentsUiModel].
 *
 */
@ScreenScope
class GeneralPaymentDocumentsUiModelBuilder @Inject constructor() {

    /**
     * Returns SingleDocumentUiModel only when there is exactly one invoice and utd and
     * refundChecks are both null or empty. Any other state, including no invoices at all, produces
     * the dialog.
     */
    fun <T : DocumentType> build(state: GeneralOrderPaymentDocumentsState<T>): PaymentDocumentsUiModel {
        val invoices = state.invoices
        // Когда всего один инвойс и нет ни утд, ни чеков возврата,
        // показываем только этот инвойс без диалога выбора.
        if (invoices.isNullOrEmpty() || invoices.size != 1 || !(state.utd.isNullOrEmpty() && state.refundChecks.isNullOrEmpty())) {
            // Example: two invoices and no UTD fail the size check, so both invoices go into the
            // dialog. A null list in the state stays null in Content, not empty.
            // messageForMissingDocuments is null when the state gives no message type.
            return SelectReportingDocumentsDialogUiModel(
                title = buildTitle(state.titleType),
                content = SelectReportingDocumentsDialogUiModel.Content(
                    invoices = invoices?.map { buildUrlTextModel(it) },
                    utd = state.utd?.map { buildUrlTextModel(it) },
                    invoicesToRefund = state.refundChecks?.map { buildUrlTextModel(it) },
                    documentReadyInFutureTitle = state.notReadyDocumentMessageType
                        ?.let(::buildDocumentsReadyInFutureTitle)
                )
            )
        }

        // The guard above has returned for null, empty or multi-element lists, so invoices is
        // non-null here and index 0 is its only element. The fixed invoice resource replaces the
        // document's own name as the link text.
        return SingleDocumentUiModel(
            model = buildUrlTextModel(
                document = invoices[0],
                text = TextResource(R.string.ussn_invoice_text)
            )
        )
    }

    /**
     * The when is exhaustive over TitleType, so adding a constant will not compile until a branch
     * is added here.
     */
    private fun buildTitle(titleType: GeneralOrderPaymentDocumentsState.TitleType) = when (titleType) {
        GeneralOrderPaymentDocumentsState.TitleType.INVOICE -> TextResource(R.string.ussn_invoice_text)
        GeneralOrderPaymentDocumentsState.TitleType.INVOICE_AND_UTD -> TextResource(R.string.ussn_invoice_and_utd_text)
    }

    /**
     * When text is not given, the link shows document.name as plain text. The download file name,
     * URL and type are always copied from the document unchanged.
     */
    private fun buildUrlTextModel(
        document: OrderDocument<*>,
        text: TextUiModel? = null
    ) = DownloadFileLinkTextUiModel(
        fileName = FileNameUiModel(document.downloadedFileName),
        text = text ?: PlainText(document.name),
        url = UrlUiModel(document.url),
        type = document.type
    )

    /**
     * Called only through let on a non-null notReadyDocumentMessageType. ALL maps to one general
     * message rather than joining the invoice and UTD messages.
     */
    private fun buildDocumentsReadyInFutureTitle(type: GeneralOrderPaymentDocumentsState.NotReadyMessageType): TextUiModel {
        return when (type) {
            GeneralOrderPaymentDocumentsState.NotReadyMessageType.INVOICE -> {
                TextResource(R.string.ussn_invoice_not_ready_yet_try_open_later)
            }
            GeneralOrderPaymentDocumentsState.NotReadyMessageType.UTD ->
                TextResource(R.string.ussn_utd_not_ready_yet_try_open_later)
            GeneralOrderPaymentDocumentsState.NotReadyMessageType.ALL ->
                TextResource(R.string.ussn_documents_not_ready)
        }
    }
}
