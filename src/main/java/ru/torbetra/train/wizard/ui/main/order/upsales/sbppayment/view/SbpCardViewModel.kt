/*
 * Holds the UI state of a payment-choice card and connects it to SbpPaymentIO. The initial state
 * is built once from the config. Each input arriving on io.inputFlow is then passed, with the
 * current state, to the reducer, and the result replaces the state the UI observes through
 * stateFlow. User actions go the other way as SbpPaymentOutput events, sent from coroutines in
 * viewModelScope, so collecting and sending stop when the ViewModel is cleared.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentConfig
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentIO
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentInput
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentOutput
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.reducer.SbpCardViewStateReducer
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.statebuilder.SbpPaymentStateBuilder

@ScreenScope
class SbpCardViewModel @Inject constructor(
    config: SbpPaymentConfig,
    viewStateBuilder: SbpPaymentStateBuilder,
    private val io: SbpPaymentIO,
    private val reducer: SbpCardViewStateReducer,
) : ViewModel() {

    init {
        viewModelScope.launch {
            // Collection lasts for the ViewModel's whole life and handles inputs one at a time, in
            // arrival order.
            io.inputFlow.collect { handleInput(it) }
        }
    }

    private val internalStateFlow = MutableStateFlow(viewStateBuilder.build(config))
    val stateFlow: StateFlow<SbpCardUiState>
        get() = internalStateFlow

    private fun handleInput(input: SbpPaymentInput) {
        // Each branch reads the latest state and writes back the reducer's result, so price
        // updates and payment-type selections build on each other.
        when (input) {
            is SbpPaymentInput.UpdatePriceDetails -> {
                internalStateFlow.value =
                    reducer.updateWithNewFullPrice(internalStateFlow.value, input.fullPrice)
            }

            is SbpPaymentInput.UpdateSelectedPaymentType -> {
                internalStateFlow.value =
                    reducer.updateWithPaymentTypeSelected(internalStateFlow.value, input.type)
            }
        }
    }

    fun onSelectPaymentMethodButtonClick(type: PaymentType) {
        viewModelScope.launch {
            io.output(SbpPaymentOutput.SelectPaymentMethodButtonClick(type))
        }
    }

    fun onPayClick() {
        viewModelScope.launch {
            io.output(
                SbpPaymentOutput.PayButtonClick(
                    if (stateFlow.value.sbpButton.isSelected) {
                        PaymentType.SBP
                    } else {
                        PaymentType.CARD
                    }
                )
            )
        }
    }

    fun onPromoDetailsClick(url: String) {
        viewModelScope.launch {
            io.output(SbpPaymentOutput.PromoDetailsClick(url))
        }
    }
}
