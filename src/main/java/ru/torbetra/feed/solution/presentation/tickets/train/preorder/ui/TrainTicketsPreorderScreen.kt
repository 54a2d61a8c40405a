/*
 * Shows the train ticket preorder wizard as a web page in a WebView under a top bar, with a loader
 * or retry screen laid over it depending on the view model's state. The view state supplies the
 * URL, POST body, cookies and a content status. The WebView reports page start, visible commit and
 * main-frame errors back to the view model, which moves the status along. The first POST is sent
 * only while the status is Initial. Two remembered flags send back presses either into the WebView
 * history or to closing the screen.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.ui

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.analytics.tickets.preorder.FailReasonName
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.PreorderWebWizardStatus
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainTicketsPreorderViewModel
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainTicketsPreorderViewState
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
internal fun TrainTicketsPreorderScreen(
    viewModel: TrainTicketsPreorderViewModel,
    modifier: Modifier = Modifier,
) {
    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state; each new state recomposes and runs the AndroidView update block again.
    val uiState: TrainTicketsPreorderViewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()

    // Обработка перехода по системной кнопке назад
    var webViewCanGoBack by remember { mutableStateOf(false) }
    // Set by the back handler and read in the update block: the change recomposes, update calls
    // goBack and resets the flag to false, so one press steps back exactly one page.
    var webViewTryToGoBack by remember { mutableStateOf(false) }

    // Перехватчик системной кнопки назад, если есть возможность перейти "назад" по WebView, то пришли на предыдущую страницу,
    // если же в WebView нельзя перейти "назад", то закрываем экран предзаказа
    BackHandler(enabled = true) {
        // The handler is always enabled, so it takes every back press on this screen; the flag
        // reflects the history as of the last page start.
        if (webViewCanGoBack) {
            webViewTryToGoBack = true
        } else {
            viewModel.onCloseScreenClick()
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PreorderTopAppBar(
            onBackClick = viewModel::onCloseScreenClick,
            title = stringResource(R.string.fdsn_feed_train_offer_v2_preorder_title),
        )
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxSize(),
        ) {
            // The factory runs once to create the WebView, enabling JavaScript, DOM storage and
            // the database API for the wizard page; the update block runs after creation and again
            // whenever state it reads changes.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.databaseEnabled = true
                    }
                },
                modifier = Modifier.fillMaxHeight(),
                update = { webView ->
                    if (webViewTryToGoBack) {
                        webView.goBack()
                        webViewTryToGoBack = false
                    }
                    // Передаём куки из состояния экрана в WebView
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptThirdPartyCookies(webView, true)
                    for (item in uiState.cookies) {
                        // Each cookie is written as key=value for its host on every update, so the
                        // cookies from the state are set before the first POST further down is
                        // sent.
                        cookieManager.setCookie(item.host, item.key + "=" + item.value)
                    }
                    webView.webViewClient = object : WebViewClient() {
                        override fun onPageCommitVisible(view: WebView?, url: String?) {
                            super.onPageCommitVisible(view, url)
                            // Skipped while the status is Error, so a page that still commits
                            // after a failure does not report the wizard as shown or loaded.
                            if (uiState.contentStatus != PreorderWebWizardStatus.Error) {
                                viewModel.sendPreorderWizardScreenShown()
                                viewModel.onPageLoaded()
                            }
                        }

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            // Read at the start of every navigation, so the back handler knows
                            // whether the WebView has a previous page to return to.
                            webViewCanGoBack = webView.canGoBack()
                            super.onPageStarted(view, url, favicon)
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?,
                        ) {
                            // Only main-frame failures count, so errors from subresources such as
                            // images or scripts leave the page usable; the error code is sent when
                            // present, otherwise -1.
                            if (request != null && request.isForMainFrame) {
                                viewModel.sendPreorderWizardScreenFailed(
                                    FailReasonName.WEB_VIEW_ERROR,
                                    error?.errorCode ?: -1,
                                )
                                viewModel.onLoadingError()
                            }
                            super.onReceivedError(view, request, error)
                        }
                    }
                    if (uiState.contentStatus == PreorderWebWizardStatus.Initial) {
                        // The POST is gated on the Initial status, so it runs only while the view
                        // model keeps that status. The view model is told first, then the URL is
                        // loaded with postData encoded as UTF-8 bytes.
                        viewModel.onLoadingStarted()
                        webView.postUrl(uiState.url, uiState.postData.toByteArray())
                    }
                },
            )
            // Drawn after the AndroidView inside the Box, so the loader and error views, which
            // fill the whole area with a background, cover the WebView. The WebView stays composed
            // underneath and keeps its page and history.
            when (uiState.contentStatus) {
                PreorderWebWizardStatus.Initial, PreorderWebWizardStatus.Loading -> LoadingPreorderWizard()
                PreorderWebWizardStatus.Error -> {
                    LaunchedEffect(Unit) {
                        viewModel.sendPreorderWizardScreenFailed(
                            FailReasonName.NO_INTERNET_EXCEPTION,
                            -1,
                        )
                    }
                    // Retry goes only to the view model; nothing here reloads the WebView, so a
                    // new POST happens only once the status is Initial again.
                    LoadingError(viewModel::onRetry)
                }
                else -> {
                    viewModel.onPageLoaded()
                }
            }
        }
    }
}

/**
 * Full-screen loader on the theme background, shown for both the Initial and Loading statuses.
 */
@Composable
private fun LoadingPreorderWizard(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TutuTheme.colors.icecream),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            color = TutuTheme.colors.curacao,
        )
    }
}

/**
 * Full-screen error state with an icon, a title, a subtitle and a retry button; the explicit
 * fontSize values override the sizes from the given text styles.
 */
@Composable
private fun LoadingError(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TutuTheme.colors.icecream),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = rememberPainter(Icons.arrow_clockwise_outline),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .size(40.dp),
        )
        Text(
            text = stringResource(R.string.fdsn_feed_train_offer_v2_preorder_error_title),
            fontSize = 24.sp,
            style = TutuTextStyles.directBold20,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        Text(
            text = stringResource(R.string.fdsn_feed_train_offer_v2_preorder_error_subtitle),
            fontSize = 15.sp,
            style = TutuTextStyles.direct15,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        TutuFilledButton(
            onClick = onRetry,
            modifier = Modifier.padding(horizontal = 40.dp),
            size = TutuButtonDefaults.mediumSize(),
            colors = TutuButtonDefaults.filledButtonColors(),
        ) {
            Text(text = stringResource(R.string.fdsn_feed_train_offer_v2_preorder_error_button))
        }
    }
}

/**
 * Top bar whose navigation icon is a cancel icon; on this screen it closes the preorder at once,
 * without stepping back through the WebView history as the system back button does.
 */
@Composable
private fun PreorderTopAppBar(
    onBackClick: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 18.sp,
                style = TutuTextStyles.directBold17,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onBackClick,
            ) {
                Icon(
                    painter = rememberPainter(Icons.cancel_circle_outline),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        },
        modifier = modifier,
        backgroundColor = TutuTheme.colors.icecream,
    )
}

/**
 * Previews render each piece alone with no-op callbacks, so they need no view model or WebView.
 */
@Preview
@Composable
private fun PreorderScreenTopAppBarPreview() {
    PreorderTopAppBar(
        onBackClick = {},
        title = "Оформление предзаказа",
    )
}

@Preview
@Composable
private fun PreorderScreenErrorPreview() {
    LoadingError(
        onRetry = {},
    )
}

@Preview
@Composable
private fun PreorderScreenLoadingPreview() {
    LoadingPreorderWizard()
}
