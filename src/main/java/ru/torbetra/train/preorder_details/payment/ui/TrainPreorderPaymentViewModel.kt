/*
 * Drives the payment screen. State starts as the payment-data state with the loader shown, built
 * from the config's payment URL. WebView callbacks reach updateLoaderStatus and onPaymentResult. A
 * result leads to navigation through io, a one-shot error effect on effectsFlow, or a replacement
 * error state; every result is also reported to telemetry, and Fail and Canceled to analytics.
 * reloadScreen returns to the initial state.
 */
package ru.torbetra.train.preorder_details.payment.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsOutput
import ru.torbetra.train.preorder_details.payment.analytics.TrainPreorderPaymentAnalytics
import ru.torbetra.train.preorder_details.payment.telemetry.FailReasonName
import ru.torbetra.train.preorder_details.payment.telemetry.TrainPreorderPaymentTelemetry
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig
import ru.torbetra.train.preorder_details.payment.ui.model.builder.TrainPreorderPaymentViewStateBuilder
import ru.torbetra.train.preorder_details.payment.ui.model.effects.TrainPreorderPaymentEffect
import ru.torbetra.train.preorder_details.payment.ui.model.screenstate.TrainPreorderPaymentScreenUiState
import ru.torbetra.train.preorder_details.payment.ui.webview.WebViewPaymentResult

@ScreenScope
class TrainPreorderPaymentViewModel @Inject constructor(
    private val config: TrainPreorderPaymentConfig,
    private val analytics: TrainPreorderPaymentAnalytics,
    private val telemetry: TrainPreorderPaymentTelemetry,
    private val io: TrainPreorderDetailsIO,
    private val dispatchersProvider: DispatchersProvider,
    private val viewStateBuilder: TrainPreorderPaymentViewStateBuilder,
) : ViewModel() {

    /**
     * The true flag shows the loader; requireNotNull throws while the view model is being built if
     * config.paymentUrl is null.
     */
    private val internalStateFlow = MutableStateFlow(
        viewStateBuilder.buildPaymentDataState(
            requireNotNull(config.paymentUrl),
            true
        )
    )
    val stateFlow: StateFlow<TrainPreorderPaymentScreenUiState> get() = internalStateFlow

    /**
     * With replay 0, an effect emitted while nothing collects is dropped, not delivered to a later
     * collector.
     */
    private val internalEffects = MutableSharedFlow<TrainPreorderPaymentEffect>(replay = 0)
    val effectsFlow: SharedFlow<TrainPreorderPaymentEffect> get() = internalEffects

    /**
     * Navigates back to preorder details for config.orderHash, launched in viewModelScope so it is
     * cancelled if the view model is cleared first.
     */
    fun onBackToDetailsClick() {
        viewModelScope.launch {
            io.output(TrainPreorderDetailsOutput.OpenTrainPreorderDetails(config.orderHash))
        }
    }

    /**
     * Discards any error state set by onPaymentResult and shows the loader again for the same URL.
     */
    fun reloadScreen() {
        internalStateFlow.value = viewStateBuilder.buildPaymentDataState(
            requireNotNull(config.paymentUrl),
            true
        )
    }

    /**
     * The builder derives the new state from the current value, so the result depends on whatever
     * state reloadScreen or an error last set.
     */
    fun updateLoaderStatus(isLoaderVisible: Boolean) {
        internalStateFlow.value = viewStateBuilder.reduceOnLoaderStatusChanged(
            isLoaderVisible,
            internalStateFlow.value
        )
    }

    /**
     * Success navigates to order details, Fail and Canceled keep the current state and emit an
     * error effect, and a WebViewPaymentError replaces the state with an error state.
     */
    fun onPaymentResult(result: WebViewPaymentResult) {
        when (result) {
            WebViewPaymentResult.Success -> {
                telemetry.trackPaymentSuccess()
                viewModelScope.launch {
                    io.output(TrainPreorderDetailsOutput.OpenTrainOrderDetails(config.orderHash))
                }
            }

            is WebViewPaymentResult.Fail -> {
                analytics.sendTrainPreorderPaymentErrorUserWayEvent(
                    result
                )

                // A Fail without a code is reported with -1.
                telemetry.trackPaymentFailed(result.code ?: -1)

                viewModelScope.launch {
                    internalEffects.emit(
                        TrainPreorderPaymentEffect.PaymentError(
                            result.title,
                            result.description
                        )
                    )
                }
            }

            WebViewPaymentResult.Canceled -> {
                analytics.sendTrainPreorderPaymentErrorUserWayEvent(WebViewPaymentResult.Canceled)
                telemetry.trackPaymentCanceled()

                viewModelScope.launch {
                    // Canceled emits PaymentError with its default arguments, since it carries no
                    // title or description.
                    internalEffects.emit(TrainPreorderPaymentEffect.PaymentError())
                }
            }

            is WebViewPaymentResult.WebViewPaymentError -> {
                // NoInternet maps to NO_INTERNET_EXCEPTION; every other WebViewPaymentError
                // subtype maps to WEB_VIEW_ERROR.
                val failReasonExceptionName = when (result) {
                    is WebViewPaymentResult.WebViewPaymentError.NoInternet -> FailReasonName.NO_INTERNET_EXCEPTION
                    else -> FailReasonName.WEB_VIEW_ERROR
                }

                // Only OtherError carries a code; other page errors report -6
                telemetry.trackPaymentGatewayPageFailed(
                    failReasonExceptionName,
                    (result as? WebViewPaymentResult.WebViewPaymentError.OtherError)?.code ?: -6
                )

                // Unlike Fail and Canceled, this replaces the screen state; it stays until
                // reloadScreen rebuilds the payment-data state.
                internalStateFlow.value = viewStateBuilder.buildPaymentErrorState(result)
            }
        }
    }
}
