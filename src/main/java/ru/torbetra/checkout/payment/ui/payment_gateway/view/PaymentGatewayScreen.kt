/*
 * Shows the payment gateway bottom sheet. The public composable gets its view model from a Dagger
 * component factory, collects one-off effects, observes the state flow and passes that state,
 * together with the view model's methods as callbacks, to a private stateless composable. The
 * stateless composable draws a header with a close button and, depending on the state, either the
 * web view (with a loading layer while the page loads) or error content with a retry action. The
 * sheet's height is also derived from the state, so it is short while loading or on error and
 * grows once content is loaded.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.checkout.payment.di.payment_gateway.DaggerPaymentGatewayScreenComponent
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenConfig
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenDependencies
import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.checkout.payment.ui.base.view.ErrorScreenContent
import ru.torbetra.checkout.payment.ui.base.view.LoadingScreenContent
import ru.torbetra.checkout.payment.ui.base.view.PaymentModalDefaults
import ru.torbetra.checkout.payment.ui.payment_gateway.model.PaymentGatewayViewModel
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.PaymentGatewayViewState
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.PaymentGatewayViewState.Content
import ru.torbetra.foundation.solution.provider.BuildType
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.ModalHeader

/**
 * Entry-point for `Payment gateway` screen.
 */
@Composable
internal fun PaymentGatewayScreen(
    config: PaymentGatewayScreenConfig,
    dependencies: PaymentGatewayScreenDependencies,
) {
    // The factory lambda runs only when the view model store has no instance yet, so the Dagger
    // component is built once and the view model survives recomposition and configuration changes.
    val screenViewModel: PaymentGatewayViewModel = viewModel {
        DaggerPaymentGatewayScreenComponent.factory()
            .create(config, dependencies)
            .viewModel
    }
    // Collects one-off UI effects while the screen stays in composition.
    val context = LocalContext.current
    // The Unit key starts collection once when the screen enters composition and cancels it when
    // the screen leaves, so effects are never collected twice.
    LaunchedEffect(Unit) {
        screenViewModel.effectFlow.collect(PaymentGatewayScreenEffectCollector(context))
    }
    // Every new state value triggers recomposition, which updates both the content and the height
    // modifier below.
    val state by screenViewModel.stateFlow.collectAsState()
    // Remembered without keys, so the provider is read only once while this screen stays in
    // composition.
    val buildType = remember {
        dependencies.buildTypeProvider.type
    }
    PaymentGatewayScreen(
        state = state,
        onCloseClicked = screenViewModel::onCloseClicked,
        onTryAgainClicked = screenViewModel::onTryAgainClicked,
        onPageStarted = screenViewModel::onPageStarted,
        onPageFinished = screenViewModel::onPageFinished,
        onProcessSuccess = screenViewModel::onProcessSuccess,
        onProcessError = screenViewModel::onProcessError,
        onLogError = screenViewModel::onLogError,
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .animateContentSize()
            .applyContentHeight(state),
        buildType = buildType,
    )
}

/**
 * Stateless content of the `Payment gateway` screen.
 */
@Composable
private fun PaymentGatewayScreen(
    state: PaymentGatewayViewState,
    onCloseClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onPageStarted: () -> Unit,
    onPageFinished: () -> Unit,
    onProcessSuccess: () -> Unit,
    onProcessError: (WebViewErrorId) -> Unit,
    onLogError: (WebViewErrorId, String, String, isFromMainFrame: Boolean) -> Unit,
    buildType: BuildType,
    modifier: Modifier = Modifier,
) = BottomSheetLayout(
    modifier = modifier,
    topBar = {
        ModalHeader(
            title = {
                PaymentGatewayScreenHeader(state)
            },
            action = null,
            navigation = {
                PaymentGatewayScreenClose(onCloseClicked = onCloseClicked)
            },
        )
    },
    containerColor = PaymentModalDefaults.backgroundColor,
    content = { paddings ->
        val contentModifier = Modifier.consumeWindowInsets(paddings)
        when (state) {
            is PaymentGatewayViewState.Content -> {
                // The web view is composed for both LOADING and LOADED, so the page keeps loading
                // underneath the indicator. It takes only the top padding from the sheet layout.
                PaymentGatewayWebView(
                    state = state,
                    modifier = contentModifier
                        .padding(top = paddings.calculateTopPadding()),
                    onPageStarted = onPageStarted,
                    onPageFinished = onPageFinished,
                    onProcessSuccess = onProcessSuccess,
                    onProcessError = onProcessError,
                    onLogError = onLogError,
                    buildType = buildType,
                )
                // The loading content is added after the web view in the same slot and only while
                // the status is LOADING. It uses the full paddings and fills the size.
                if (state.contentStatus == Content.Status.LOADING) {
                    LoadingScreenContent(
                        modifier = contentModifier
                            .padding(paddings)
                            .fillMaxSize(),
                    )
                }
            }

            is PaymentGatewayViewState.Error -> {
                // Errors replace the web view entirely. Retry goes to the view model, which
                // decides the next state.
                ErrorScreenContent(
                    modifier = contentModifier
                        .padding(paddings)
                        .fillMaxSize(),
                    errorViewState = state.errorViewState,
                    onClickToAction = { onTryAgainClicked() },
                )
            }
        }
    },
)

/**
 * While loading or on error - modal should be short.
 * When loaded - fullscreen content fills available height, other content wraps its height.
 */
private fun Modifier.applyContentHeight(state: PaymentGatewayViewState): Modifier {
    // Example: Content with status LOADED and isFullscreen false gives wrapContentHeight. Content
    // with status LOADED and isFullscreen true gives fillMaxHeight. LOADING or Error gives the
    // short height.
    val heightModifier = when (state) {
        is PaymentGatewayViewState.Content -> when (state.contentStatus) {
            // While loading, the page height is not yet known, so the sheet keeps the short
            // height.
            Content.Status.LOADING -> shortHeightModifier
            Content.Status.LOADED -> {
                if (state.isFullscreen) {
                    Modifier.fillMaxHeight()
                } else {
                    Modifier.wrapContentHeight()
                }
            }
        }

        is PaymentGatewayViewState.Error -> shortHeightModifier
    }
    // The height modifier is appended after the modifiers already in the chain, so it comes after
    // fillMaxWidth and animateContentSize at the call site.
    return this.then(heightModifier)
}

/**
 * The fraction applies to the maximum height allowed by the parent. For example, a maximum of 1000
 * px gives 400 px. The instance is shared, so it is built once.
 */
private val shortHeightModifier = Modifier.fillMaxHeight(fraction = 0.4f)
