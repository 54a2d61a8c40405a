/*
 * Routes a payment page's WebView events to the caller's callbacks. Navigation to one of the
 * custom-scheme callback URLs is caught and reported as success or error instead of being loaded.
 * Page start and finish are forwarded after the base class runs. Load errors are always logged
 * through onLogError. Only errors on the current page, its original URL or the fail and cancel
 * URLs end the flow through onProcessError; the rest fall through to the base class.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.view

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.foundation.solution.network.security.WVClientWithSupportRuCertificates
import ru.torbetra.foundation.solution.provider.BuildType

class PaymentGatewayWebViewClient(
    context: Context,
    private val onPageStarted: () -> Unit,
    private val onPageFinished: () -> Unit,
    private val onProcessSuccess: () -> Unit,
    private val onProcessError: (WebViewErrorId) -> Unit,
    private val onLogError: (WebViewErrorId, description: String, contentUrl: String, isForMain: Boolean) -> Unit,
    private val buildType: BuildType,
) : WVClientWithSupportRuCertificates(context) {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStarted.invoke()
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageFinished()
    }

    /**
     * Returning true stops the WebView from loading the callback URL itself. A null request gives
     * an empty string, which matches none of the URLs and goes to the base class. Fail and cancel
     * both map to UNDEFINED.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val requestUrl = request?.url?.toString().orEmpty()
        return if (requestUrl.isSuccessUrl()) {
            onProcessSuccess()
            true
        } else if (requestUrl.isFailUrl() || requestUrl.isCancelUrl()) {
            onProcessError(WebViewErrorId.UNDEFINED)
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        val requestUrl = request.url?.toString().orEmpty()
        // A success URL still counts as success even when its load reports an error, and nothing
        // is logged for it.
        if (requestUrl.isSuccessUrl()) {
            onProcessSuccess()
        } else {
            // The whitelist holds the view's url and originalUrl, dropping either one that is
            // null, plus the fail and cancel URLs. An error on any of these is therefore fatal and
            // carries the code-derived id rather than UNDEFINED.
            val whiteList = view.getWhiteListUrls()
            val isForMainResource = PaymentGatewayWebViewUtils.isImportantPaymentWebViewResource(requestUrl, whiteList)
            val errorId = WebViewErrorId.create(error.errorCode)
            onLogError(errorId, error.description.toString(), requestUrl, isForMainResource)
            if (isForMainResource) {
                onProcessError(errorId)
            } else {
                super.onReceivedError(view, request, error)
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (buildType) {
            BuildType.DEBUG -> handler?.proceed()
            BuildType.RELEASE -> super.onReceivedSslError(view, handler, error)
        }
    }

    private companion object {
        private const val SUCCESS_URL = "tutucheckout://payment/success"
        private const val FAIL_URL = "tutucheckout://payment/fail"
        private const val CANCEL_URL = "tutucheckout://payment/cancel"

        fun String.isSuccessUrl(): Boolean = contains(other = SUCCESS_URL, ignoreCase = true)
        fun String.isFailUrl(): Boolean = contains(other = FAIL_URL, ignoreCase = true)
        fun String.isCancelUrl(): Boolean = contains(other = CANCEL_URL, ignoreCase = true)

        fun WebView.getWhiteListUrls() = listOfNotNull(
            url,
            originalUrl,
            FAIL_URL,
            CANCEL_URL,
        )
    }
}
