/*
 * Shows a preorder payment page in a WebView, driven by a view model built from a Dagger component
 * that is created from the config and dependencies. The screen collects the view model's state
 * flow to choose between the WebView (with an optional loader on top) and an error screen. It also
 * collects a separate effects flow to show an error bottom sheet. The system back press, the top
 * bar back button and the sheet's left button all call onBackToDetailsClick, and every retry
 * action calls reloadScreen.
 */
package ru.torbetra.train.preorder_details.payment.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.view.ErrorScreen
import ru.torbetra.train.preorder_details.details.ui.view.LoaderScreen
import ru.torbetra.train.preorder_details.details.ui.view.PreorderTopAppBar
import ru.torbetra.train.preorder_details.payment.di.DaggerTrainPreorderPaymentComponent
import ru.torbetra.train.preorder_details.payment.di.TrainPreorderPaymentModule
import ru.torbetra.train.preorder_details.payment.ui.bottomsheet.PreorderPaymentErrorBottomSheet
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentDependencies
import ru.torbetra.train.preorder_details.payment.ui.model.effects.TrainPreorderPaymentEffect
import ru.torbetra.train.preorder_details.payment.ui.model.screenstate.TrainPreorderPaymentScreenUiState

@Composable
@Suppress("FunctionNaming")
fun TrainPreorderPaymentScreen(
    config: TrainPreorderPaymentConfig,
    dependencies: TrainPreorderPaymentDependencies,
    modifier: Modifier = Modifier,
) {
    val component = DaggerTrainPreorderPaymentComponent
        .factory()
        .create(config, dependencies)

    // The initializer runs only when the ViewModelStoreOwner has no TrainPreorderPaymentViewModel
    // stored yet. After that, viewModel() returns the stored instance, so the component built on a
    // later recomposition does not replace the view model.
    val viewModelFactory = viewModelFactory {
        addInitializer(TrainPreorderPaymentViewModel::class) {
            component.viewModel
        }
    }
    val viewModel: TrainPreorderPaymentViewModel = viewModel(factory = viewModelFactory)
    // The client is bound to the view model shown: after a recreation the stored view model
    // outlives its component, and a new component's client would feed a view model of its own.
    val webViewClient = remember(viewModel) {
        TrainPreorderPaymentModule.provideWebViewClient(
            dependencies.context,
            TrainPreorderPaymentModule.provideWebErrorProcessingInteractor(dependencies.context),
            viewModel,
        )
    }

    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // With enabled fixed to true, the system back press is always intercepted, so leaving this
    // screen always goes through the view model instead of default back navigation.
    BackHandler(enabled = true) {
        viewModel.onBackToDetailsClick()
    }

    // The sheet's visibility and texts live in remembered state so they survive recomposition.
    // Each button hides the sheet before calling the view model, so the sheet does not stay on
    // screen while the view model acts.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorDialogTitle = remember { mutableStateOf("") }
    val errorDialogDescription = remember { mutableStateOf("") }
    if (showErrorDialog.value) {
        PreorderPaymentErrorBottomSheet(
            errorDialogTitle = errorDialogTitle.value,
            errorDialogDescription = errorDialogDescription.value,
            onDismiss = {
                showErrorDialog.value = false
                viewModel.onBackToDetailsClick()
            },
            onTryAgain = {
                showErrorDialog.value = false
                viewModel.reloadScreen()
            },
        )
    }
    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect {
            when (it) {
                is TrainPreorderPaymentEffect.PaymentError -> {
                    // The texts are written before showErrorDialog is set to true, so the sheet's
                    // first frame already shows them. orEmpty turns a null title or description
                    // into an empty string.
                    errorDialogTitle.value = it.title.orEmpty()
                    errorDialogDescription.value = it.description.orEmpty()
                    showErrorDialog.value = true
                }
            }
        }
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .background(TutuPalette.fogLight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The top bar back button uses the same handler as the system back press, so both
            // exits behave alike.
            PreorderTopAppBar(
                onBackClick = viewModel::onBackToDetailsClick,
                title = stringResource(id = R.string.pr_payment_screen_title),
            )
            TrainPreorderPaymentScreenContent(
                uiState = uiState,
                webViewClient = webViewClient,
                reloadScreen = viewModel::reloadScreen,
            )
        }
    }
}

@Composable
@Suppress("FunctionNaming")
fun TrainPreorderPaymentScreenContent(
    uiState: TrainPreorderPaymentScreenUiState,
    webViewClient: WebViewClient,
    reloadScreen: () -> Unit,
) {
    when (uiState) {
        is TrainPreorderPaymentScreenUiState.Data -> {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                PreorderDetailsPaymentScreen(
                    webViewClient = webViewClient,
                    state = uiState,
                )

                // The loader is placed after the WebView inside the Box, so it draws on top of the
                // page and does not replace it.
                if (uiState.showLoader) {
                    LoaderScreen()
                }
            }
        }
        is TrainPreorderPaymentScreenUiState.Error -> {
            ErrorScreen(
                state = uiState.errType,
                buttonAction = reloadScreen,
            )
        }
    }
}

@Composable
@Suppress("FunctionNaming")
fun PreorderDetailsPaymentScreen(
    webViewClient: WebViewClient,
    state: TrainPreorderPaymentScreenUiState.Data,
) {
    // The factory builds the WebView once for this AndroidView, with JavaScript, DOM storage and
    // database storage enabled. The update block runs after creation and again on recompositions
    // that bring a new state. It loads state.paymentUrl into that same WebView when the URL changes
    // or the loader is switched on again (a retry), not when the page's own events hide the loader.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                // The client passed in receives this WebView's navigation callbacks.
                this.webViewClient = webViewClient
            }
        },
        modifier = Modifier
            .fillMaxSize(),
        update = { webView ->
            val shown = webView.tag as? TrainPreorderPaymentScreenUiState.Data
            if (shown?.paymentUrl != state.paymentUrl || state.showLoader && shown?.showLoader != true) {
                webView.loadUrl(state.paymentUrl)
            }
            webView.tag = state
        },
    )
}
