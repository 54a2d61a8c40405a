/*
 * Hosts the payment page in a Compose layout through an Android WebView. The factory builds the
 * view once: it sets the height from isFullscreen, enables JavaScript, sets zoom from state, and
 * installs PaymentGatewayWebViewClient with the caller's callbacks and build type. Loading the
 * page is left to the update block.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.view

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.PaymentGatewayViewState
import ru.torbetra.foundation.solution.provider.BuildType

@Composable
internal fun PaymentGatewayWebView(
    state: PaymentGatewayViewState.Content,
    modifier: Modifier = Modifier,
    onPageStarted: () -> Unit,
    onPageFinished: () -> Unit,
    onProcessSuccess: () -> Unit,
    onProcessError: (WebViewErrorId) -> Unit,
    onLogError: (WebViewErrorId, description: String, contentUrl: String, isForMain: Boolean) -> Unit,
    buildType: BuildType,
) {
    // AndroidView calls factory once to create the WebView and calls update after that, so
    // contentUrl is loaded after creation and loaded again each time update reruns.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                // Width always fills the parent, while height fills it only in fullscreen mode and
                // otherwise follows the content.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    when (state.isFullscreen) {
                        true -> ViewGroup.LayoutParams.MATCH_PARENT
                        false -> ViewGroup.LayoutParams.WRAP_CONTENT
                    },
                )
                // Starts from an empty back stack. Together with useWideViewPort, an initial scale
                // of 1 lets the WebView open the page zoomed out to fit its width.
                clearHistory()
                setInitialScale(1)
                settings.apply {
                    javaScriptEnabled = true
                    setSupportZoom(state.isZoomEnabled)
                    builtInZoomControls = state.isZoomEnabled
                    useWideViewPort = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // The client gets the application context, so it keeps no reference to the
                // composing activity's context.
                webViewClient = PaymentGatewayWebViewClient(
                    context = context.applicationContext,
                    onPageStarted = onPageStarted,
                    onPageFinished = onPageFinished,
                    onProcessSuccess = onProcessSuccess,
                    onProcessError = onProcessError,
                    onLogError = onLogError,
                    buildType = buildType,
                )
            }
        },
        update = { webView ->
            webView.loadUrl(state.contentUrl)
        },
    )
}
