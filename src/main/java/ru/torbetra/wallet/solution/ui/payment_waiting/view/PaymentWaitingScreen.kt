/*
 * Shows the waiting-for-payment screen and relays the user's choices to a view model. The stateful
 * entry point gets that view model, renders its state through a stateless overload and listens for
 * one-off effects that open or close a cancel-payment confirmation sheet. A saveable flag decides
 * whether that sheet is in the composition, and the effect handler is the only code that changes
 * it. Pressing cancel therefore goes to the view model first, which replies with an effect instead
 * of the screen opening the sheet itself.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.wallet.solution.di.payment_waiting.DaggerPaymentWaitingScreenComponent
import ru.torbetra.wallet.solution.di.payment_waiting.PaymentWaitingScreenDependencies
import ru.torbetra.wallet.solution.ui.base.view.ModalScreen
import ru.torbetra.wallet.solution.ui.base.view.ModalToolbar
import ru.torbetra.wallet.solution.ui.base.view.button.ProceedButton
import ru.torbetra.wallet.solution.ui.base.view.modal.CancelPaymentConfirmationModalBottomSheet
import ru.torbetra.wallet.solution.ui.payment_waiting.model.PaymentWaitingViewModel
import ru.torbetra.wallet.solution.ui.payment_waiting.model.effect.PaymentWaitingEffect
import ru.torbetra.wallet.solution.ui.payment_waiting.model.state.PaymentWaitingViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaymentWaitingScreen(dependencies: PaymentWaitingScreenDependencies) {

    // The factory lambda runs only when the owner's ViewModel store has no instance yet, so the
    // Dagger component is built once and its view model is reused across recompositions and
    // configuration changes.
    val viewModel: PaymentWaitingViewModel = viewModel {
        DaggerPaymentWaitingScreenComponent
            .factory()
            .create(dependencies)
            .viewModel
    }

    val state by viewModel.stateFlow.collectAsState()
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the flag across activity recreation, so an open confirmation sheet is
    // composed again afterwards.
    var hasCancelPaymentConfirmation by rememberSaveable { mutableStateOf(false) }

    // Keying on Unit starts collection once, when this screen enters composition, and keeps it
    // until the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                PaymentWaitingEffect.ShowCancelPaymentConfirmationModal -> {
                    // A show effect that arrives while the sheet is already visible leaves the
                    // flag untouched, so repeated effects never stack a second sheet.
                    if (!bottomSheetState.isVisible) hasCancelPaymentConfirmation = true
                }

                PaymentWaitingEffect.HideCancelPaymentConfirmationModal -> {
                    // hide() suspends until the sheet has animated out, and only then is the flag
                    // cleared, so the sheet is not pulled from composition mid-animation.
                    bottomSheetState.hide()
                    hasCancelPaymentConfirmation = false
                }
            }
        }
    }

    Box {
        PaymentWaitingScreen(
            state = state,
            onCancelPaymentClicked = viewModel::onCancelPaymentClicked,
            onSuccessClicked = viewModel::onSuccessClicked,
            onFailClicked = viewModel::onFailClicked,
        )
        if (hasCancelPaymentConfirmation) {
            CancelPaymentConfirmationModalBottomSheet(
                onCancelConfirmClick = viewModel::onCancelPaymentConfirmClicked,
                onDismissRequest = viewModel::onCancelPaymentDeclineClicked,
                state = bottomSheetState,
            )
            // This runs once each time this branch enters composition with the flag set, after the
            // sheet has been placed.
            LaunchedEffect(Unit) {
                viewModel.onCancelPaymentShown()
            }
        }
    }
}

/**
 * This overload takes only state and callbacks, with no view model or DI, so it can be composed
 * with any given state.
 */
@Composable
fun PaymentWaitingScreen(
    state: PaymentWaitingViewState,
    onCancelPaymentClicked: () -> Unit,
    onSuccessClicked: () -> Unit,
    onFailClicked: () -> Unit,
) {
    ModalScreen(
        toolbar = {
            ModalToolbar(
                title = state.screenTitle.resolve(),
                showCloseButton = false,
                backgroundColor = TutuTheme.colors.icecream,
            )
        },
        content = {
            PaymentWaitingWidget(
                modifier = Modifier.align(Alignment.Center),
                title = state.waitingTitle,
                description = state.waitingDescription,
                actionTitle = state.actionTitle,
                onCancelPaymentClicked = onCancelPaymentClicked,
            )
            FakeResultButtons(
                modifier = Modifier.align(Alignment.BottomCenter),
                onSuccessClicked = onSuccessClicked,
                onFailClicked = onFailClicked,
            )
        },
    )
}

@Composable
private fun FakeResultButtons(
    modifier: Modifier = Modifier,
    onSuccessClicked: () -> Unit,
    onFailClicked: () -> Unit
) {
    // Both buttons fill the width, with 8 dp between them, and the trailing spacer leaves an 8 dp
    // gap under the last button.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProceedButton(
            modifier = Modifier.fillMaxWidth(),
            title = "Завершить с успехом",
            onClick = onSuccessClicked
        )
        Spacer(modifier = Modifier.height(8.dp))
        ProceedButton(
            modifier = Modifier.fillMaxWidth(),
            title = "Завершить с ошибкой",
            onClick = onFailClicked
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
