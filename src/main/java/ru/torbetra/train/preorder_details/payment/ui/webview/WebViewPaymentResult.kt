/*
 * Lists the outcomes the payment web view reports. These are success, cancellation, a fail link
 * with an optional parsed code and text, or a loading error, which is either no internet or
 * another error with a code.
 */
package ru.torbetra.train.preorder_details.payment.ui.webview

sealed interface WebViewPaymentResult {

    data object Success : WebViewPaymentResult

    data class Fail(
        val code: Int? = null,
        val title: String? = null,
        val description: String? = null,
    ) : WebViewPaymentResult

    sealed interface WebViewPaymentError : WebViewPaymentResult {
        data object NoInternet : WebViewPaymentError
        data class OtherError(val code: Int) : WebViewPaymentError
    }

    data object Canceled : WebViewPaymentResult
}
