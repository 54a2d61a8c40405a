/*
 * Routes navigation and load errors from a payment WebView into callbacks supplied by the screen.
 * shouldOverrideUrlLoading catches the success, fail and cancel URLs and NSPK links, and stops the
 * WebView from loading them. It hands each such URL to pageFinished, processError or
 * tryOpenNspkDeeplink. onReceivedError reports a failure to the screen only for resources judged
 * important to the payment page, and otherwise only logs it. pageFinished gets null after an
 * ordinary load and gets the URL when the success URL is reached.
 */
package ru.torbetra.payment.core.domain

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.foundation.solution.network.security.WVClientWithSupportRuCertificates
import ru.torbetra.payment.helper.PaymentWebViewUtils

/**
 * applicationContext goes only to the certificate-aware base client and is not stored.
 * tryOpenNspkDeeplink defaults to a no-op, so NSPK links are still intercepted even when nothing
 * opens them.
 */
internal class TutuWebViewClient(
    private val pageStarted: () -> Unit,
    private val pageFinished: (String?) -> Unit,
    private val processError: (String) -> Unit,
    private val tryOpenNspkDeeplink: (String) -> Unit = {},
    private val successUrl: String,
    private val failUrl: String,
    private val cancelUrl: String,
    applicationContext: Context
) : WVClientWithSupportRuCertificates(applicationContext) {

    /**
     * Этот метод будет вызываться, как только текущая страница изменится.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageStarted.invoke()
    }

    /**
     * Вызов метода больше не гарантирует полную загрузку страницы.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Null marks an ordinary page load, as distinct from the success URL passed by the other
        // two methods.
        pageFinished.invoke(null)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL becomes an empty string, which matches none of the configured URLs
        // as long as they are non-empty.
        val url = request?.url?.toString().orEmpty()
        // The checks are case-insensitive substring matches, run in order, so a URL containing
        // both the success and fail URLs counts as success. Returning true cancels the navigation.
        return when {
            url.contains(successUrl, ignoreCase = true) -> {
                pageFinished.invoke(url)
                true
            }

            // Fail and cancel both go to processError with the full URL, including any code query
            // parameter.
            url.contains(failUrl, ignoreCase = true) -> {
                processError.invoke(url)
                true
            }

            url.contains(cancelUrl, ignoreCase = true) -> {
                processError.invoke(url)
                true
            }

            PaymentWebViewUtils.isNspkUrl(url) -> {
                tryOpenNspkDeeplink.invoke(url)
                true
            }

            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // The base class runs for every error. Connection errors in debug builds then return
        // before anything is logged or reported.
        super.onReceivedError(view, request, error)

        // Connection errors are ignored in debug builds
        if (BUILD_TYPE.isDebug && error.errorCode == WebViewClient.ERROR_CONNECT) return

        val url = request.url?.toString().orEmpty()
        // Errors on any other resource are only logged, with ignoredInUi = true, and never reach
        // the screen.
        when {
            // Here the success URL is matched case-sensitively, and a failed load of it still
            // counts as success.
            url.contains(successUrl) ->
                pageFinished.invoke(url)

            // listOfNotNull drops view.url or view.originalUrl when the WebView has no value for
            // it.
            PaymentWebViewUtils.isImportantPaymentWebViewResource(
                url = url,
                whiteList = listOfNotNull(
                    view.url,
                    view.originalUrl, // original url is available on redirects
                    failUrl,
                    cancelUrl
                )
            ) -> {
                // An important resource both sends the WebviewError event and triggers
                // processError with the failing URL.
                logError(error.errorCode, error.description.toString(), url)
                processError.invoke(url)
            }

            else ->
                logError(error.errorCode, error.description.toString(), url, ignoredInUi = true)
        }
    }

    // Sends one analytics event under the TRAIN product, with the code, message and URL as
    // strings. ignoredInUi selects only the event name.
    private fun logError(
        errorCode: Int,
        description: String,
        failingUrl: String,
        ignoredInUi: Boolean = false
    ) {
        val eventName = when (ignoredInUi) {
            true -> "Payment.WebviewErrorIgnoredInUi"
            false -> "Payment.WebviewError"
        }
        Analytics.send(
            product = AnalyticProduct.TRAIN,
            event = eventName,
            params = mapOf(
                "code" to errorCode.toString(),
                "message" to description,
                "url" to failingUrl
            )
        )
    }
}
