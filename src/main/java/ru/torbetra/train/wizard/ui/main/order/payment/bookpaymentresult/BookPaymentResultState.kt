/*
 * Models the payment result screen as loading, a data state holding formatted texts for both the
 * success and failure views, or one of three distinct error outcomes.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult

import android.text.SpannedString

import ru.torbetra.train.core.api.order.history.OrderHistoryItem

sealed class BookPaymentResultState {

    object Loading : BookPaymentResultState()

    /**
     * firstTrainData is always present while secondTrainData may be null.
     */
    data class Data(
        val firstTrainData: OrderHistoryItem,
        val secondTrainData: OrderHistoryItem?,
        val routeWithTimeFormatted: String,
        val orderDescriptionFormatted: SpannedString,
        val additionalServicesFormatted: String,
        val successViewTitle: String,
        val successViewParagraphs: SpannedString,
        val failViewTitle: String,
        val failViewParagraphs: String,
    ) : BookPaymentResultState()

    object OtherError : BookPaymentResultState()

    object PaymentError : BookPaymentResultState()

    object UnknownOrderStatusError : BookPaymentResultState()
}
