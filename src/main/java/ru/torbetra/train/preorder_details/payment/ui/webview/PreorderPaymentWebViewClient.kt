/*
 * Watches a payment web page and turns its navigations and load failures into payment results for
 * the result callback. It also switches the loader off through the loader callback. Links under
 * the app's own payment scheme mean success, fail or cancel, and each is matched
 * case-insensitively anywhere in the URL. Fail links go to the error interactor, which gives a
 * title and description, and the code query parameter is read as well. A load error is reported as
 * no internet when the device is offline; otherwise it is reported only for resources the payment
 * helper marks as important.
 */
package ru.torbetra.train.preorder_details.payment.ui.webview

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import ru.torbetra.core.ext.isInternetAvailable
import ru.torbetra.foundation.solution.network.security.WVClientWithSupportRuCertificates
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor
import ru.torbetra.payment.helper.PaymentWebViewUtils

class PreorderPaymentWebViewClient internal constructor(
    private val errorParser: WebErrorProcessingInteractor,
    private val updateLoaderStatus: (Boolean) -> Unit,
    private val onPaymentResult: (WebViewPaymentResult) -> Unit,
    private val applicationContext: Context,
) : WVClientWithSupportRuCertificates(applicationContext) {

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        // Hides the loader once the page content becomes visible.
        updateLoaderStatus.invoke(false)
    }

    // Intercepts the app's payment result links; everything else is handled by the base client.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
        run {
            updateLoaderStatus.invoke(false)
            val url = request?.url?.toString().orEmpty()
            when {
                // Success is checked before fail and cancel, so a URL that contains more than one
                // of these links counts as success.
                url.contains(SUCCESS_URL, true) -> onPaymentResult.invoke(WebViewPaymentResult.Success)
                url.contains(FAIL_URL, true) -> {
                    if (errorParser.isRecognizedError(url)) {
                        val (title, description) = errorParser.processError(url)
                        // For example, ?code=42 gives 42; a missing or non-numeric code gives
                        // null.
                        val code = Uri.parse(url).getQueryParameter("code")?.toIntOrNull()
                        onPaymentResult.invoke(
                            WebViewPaymentResult.Fail(
                                code = code,
                                title = title,
                                description = description,
                            )
                        )
                    } else {
                        // A fail link the interactor does not recognise still reports a failure,
                        // but with no code or text.
                        onPaymentResult.invoke(WebViewPaymentResult.Fail())
                    }
                }
                url.contains(CANCEL_URL, true) -> onPaymentResult.invoke(WebViewPaymentResult.Canceled)
                else -> return@run super.shouldOverrideUrlLoading(view, request)
            }
            // Returning true stops the web view from loading the app's own payment link itself.
            return@run true
        }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val url = request?.url?.toString().orEmpty()
        // This match is case-sensitive, unlike the checks in shouldOverrideUrlLoading. A failed
        // load of the success link still reports success, and it returns before the loader is
        // touched.
        if (url.contains(SUCCESS_URL)) {
            onPaymentResult.invoke(WebViewPaymentResult.Success)
            return
        }
        updateLoaderStatus.invoke(false)
        if (applicationContext.isInternetAvailable()) {
            if (
                PaymentWebViewUtils.isImportantPaymentWebViewResource(
                    url = url,
                    whiteList = listOfNotNull(
                        view?.url,
                        view?.originalUrl,
                        FAIL_URL,
                        CANCEL_URL,
                    ),
                )
            ) {
                // When no error object is given, the reported code is -1.
                onPaymentResult.invoke(WebViewPaymentResult.WebViewPaymentError.OtherError(code = error?.errorCode ?: -1))
            }
        } else {
            onPaymentResult.invoke(WebViewPaymentResult.WebViewPaymentError.NoInternet)
        }
    }

    companion object {

        private const val URL_HOST = "tutupoezdaapp://payment"
        private const val FAIL_URL = "$URL_HOST/fail"
        private const val CANCEL_URL = "$URL_HOST/cancel"
        private const val SUCCESS_URL = "$URL_HOST/success"
    }
}
