/*
 * Shows a bottom sheet with a spinner while a payment is being awaited, with a button to cancel it
 * and a confirmation modal for the cancel. The public composable gets the view model from the
 * Dagger component, collects its state flow, and routes one-shot effects to the modal's window
 * state. The internal overload draws only from that state and its callbacks. A cancel tap goes to
 * the view model, which is expected to send back the effect that shows the modal. The Yes and No
 * answers go back to the view model, and lifecycle start and stop switch payment processing on and
 * off.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.checkout.payment.di.payment_waiting.DaggerPaymentWaitingScreenComponent
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenDependencies
import ru.torbetra.checkout.payment.ui.base.view.PaymentModalDefaults
import ru.torbetra.checkout.payment.ui.base.view.paymentModalHeight
import ru.torbetra.checkout.payment.ui.payment_waiting.model.PaymentWaitingViewModel
import ru.torbetra.checkout.payment.ui.payment_waiting.model.effect.PaymentWaitingUiEffect
import ru.torbetra.checkout.payment.ui.payment_waiting.model.state.PaymentWaitingViewState
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.rememberModalWindowState
import ru.torbetra.kite.statusblock.StatusBlock
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.KiteTheme

@Composable
internal fun PaymentWaitingScreen(
    config: PaymentWaitingScreenConfig,
    dependencies: PaymentWaitingScreenDependencies,
) {
    // The factory lambda runs only when the current ViewModelStoreOwner has no stored instance
    // yet. So the component is built once per owner, and config or dependencies passed in on later
    // recompositions are not used.
    val viewModel: PaymentWaitingViewModel = viewModel {
        DaggerPaymentWaitingScreenComponent
            .factory()
            .create(config, dependencies)
            .viewModel
    }
    val viewState by viewModel.stateFlow.collectAsState()

    val cancelPaymentConfirmationModalState = rememberModalWindowState()
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. Any effect other than show or hide is ignored here.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is PaymentWaitingUiEffect.ShowCancelPaymentConfirmationModal ->
                    cancelPaymentConfirmationModalState.show()
                is PaymentWaitingUiEffect.HideCancelPaymentConfirmationModal ->
                    cancelPaymentConfirmationModalState.hide()
                else -> Unit
            }
        }
    }

    // Payment processing runs only while the screen is at least started
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner gets a fresh observer and the old one is removed. An
    // observer added to a lifecycle that is already started gets ON_START replayed at once, so
    // processing turns on right away.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> viewModel.onProcessPaymentEnabled()
                Lifecycle.Event.ON_STOP -> viewModel.onProcessPaymentDisabled()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer does not dispatch ON_STOP. If the screen leaves composition while
        // started, onProcessPaymentDisabled is not called from this effect.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The modal is placed after the screen content in the same Box, so it is drawn on top of it.
    Box(contentAlignment = Alignment.TopStart) {
        PaymentWaitingScreen(
            viewState = viewState,
            onCancelPaymentClicked = viewModel::onCancelPaymentClicked,
            modifier = Modifier.paymentModalHeight(),
        )
        CancelPaymentConfirmationModal(
            state = cancelPaymentConfirmationModalState,
            onConfirmClick = viewModel::onCancelPaymentConfirmClicked,
            onDeclineClick = viewModel::onCancelPaymentDeclineClicked,
        )
    }
}

/**
 * Stateless overload driven only by viewState and the cancel callback, with no view model or
 * lifecycle wiring.
 */
@Composable
internal fun PaymentWaitingScreen(
    viewState: PaymentWaitingViewState,
    onCancelPaymentClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheetLayout(
        modifier = modifier,
        topBar = {
            ModalHeader(
                title = { Text(text = viewState.toolbarTitle.resolve()) },
                action = null,
            )
        },
        containerColor = PaymentModalDefaults.backgroundColor,
    ) {
        // The content lambda gets the sheet's padding values. They are marked consumed so nested
        // inset modifiers don't add them again, then applied as padding before the content fills
        // the remaining space.
        Box(
            modifier = Modifier
                .consumeWindowInsets(it)
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            PaymentWaitingBlock(
                title = viewState.waitingTitle,
                description = viewState.waitingDescription,
                cancelPaymentButtonTitle = viewState.cancelPaymentButtonTitle,
                onCancelPaymentClicked = onCancelPaymentClicked
            )
        }
    }
}

/**
 * Fills StatusBlock's slots: a 48 dp spinner with a 3 dp stroke, the centered cancel button, and a
 * title and description separated by 4 dp, each with 32 dp horizontal padding.
 */
@Composable
private fun PaymentWaitingBlock(
    modifier: Modifier = Modifier,
    title: TextUiModel,
    description: TextUiModel,
    cancelPaymentButtonTitle: TextUiModel,
    onCancelPaymentClicked: () -> Unit,
) {
    StatusBlock(
        topSlot = {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = KiteTheme.colors.contentBrandPrimary,
                strokeWidth = 3.dp,
            )
        },
        bottomSlot = {
            PrimaryButton(
                onClick = onCancelPaymentClicked,
                modifier = Modifier
                    .testTag(tag = "CheckoutPayment.CancelPaymentButton")
                    .align(Alignment.CenterHorizontally),
            ) {
                // The button carries a fixed test tag for UI tests.
                Text(text = cancelPaymentButtonTitle.resolve())
            }
        },
        modifier = modifier
    ) {
        PrimaryLabelValue(
            { Text(text = title.resolve()) },
            modifier = Modifier.padding(horizontal = 32.dp),
            typographyStyle = TypographyStyle.Accent,
        )
        Spacer(modifier = Modifier.height(4.dp))
        SecondaryLabelValue(
            { Text(text = description.resolve()) },
            modifier = Modifier.padding(horizontal = 32.dp),
        )
    }
}
