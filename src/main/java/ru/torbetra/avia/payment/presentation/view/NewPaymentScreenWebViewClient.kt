/*
 * Reacts to WebView load errors on the payment screen. Each error first goes to logError. A
 * failing URL that holds a success marker is then reported as a finished page, and an important
 * main-frame failure is reported as an error.
 */
package ru.torbetra.avia.payment.presentation.view

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import ru.torbetra.avia.payment.domain.ScreenWebViewClient
import ru.torbetra.payment.helper.PaymentWebViewUtils

/**
 * Обертка над ScreenWebViewClient
 */
internal class NewPaymentScreenWebViewClient(
    screenName: String,
    pageStarted: () -> Unit,
    val pageFinished: (String) -> Unit,
    val processError: (message: String) -> Unit,
    applicationContext: Context
) : ScreenWebViewClient(screenName, pageStarted, pageFinished, processError, applicationContext) {

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        val url = request.url.toString()
        logError(error.errorCode, error.description.toString(), request.url.toString())
        when {
            // This check comes first, so a success URL ends the flow even though its load failed.
            url.isSuccess() -> pageFinished.invoke(url)
            // Subresource failures and unimportant pages are dropped without any callback.
            url.isImportant(view) && request.isForMainFrame -> processError.invoke(url)
        }
    }

    private fun String.isSuccess() =
        contains(SUCCESS_URL) || contains(SUCCESS_PARAM)

    private fun String.isImportant(webView: WebView): Boolean {
        // Null current or original URLs of the view are left out of the history passed in.
        return PaymentWebViewUtils.isImportantPaymentWebViewResource(
            url = this,
            whiteList = listOfNotNull(webView.url, webView.originalUrl)
        )
    }

}
