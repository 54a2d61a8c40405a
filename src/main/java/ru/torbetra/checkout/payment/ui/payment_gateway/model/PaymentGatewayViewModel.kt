/*
 * Drives a payment page shown in a web view. The screen's page callbacks arrive as method calls,
 * which log analytics and telemetry, change the view state through the builder and reducer, and
 * send either one-off UI effects or screen outputs. Secure content is turned on when a page starts
 * loading. It is turned off, in the same coroutine and before the output, whenever the screen
 * leaves through success, failure or close. A host lookup error is the only failure that keeps the
 * user here, showing a no-internet state that a retry resets.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.torbetra.checkout.payment.analytics.payment_gateway.PaymentGatewayAnalytics
import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.checkout.payment.telemetry.payment_gateway.PaymentGatewayTelemetry
import ru.torbetra.checkout.payment.ui.base.model.BaseViewModel
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenOutput
import ru.torbetra.checkout.payment.ui.payment_gateway.model.effect.PaymentGatewayUiEffect
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.PaymentGatewayViewState
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.builder.PaymentGatewayViewStateBuilder
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.reducer.PaymentGatewayViewStateReducer
import ru.torbetra.foundation.solution.ScreenScope
import timber.log.Timber

@ScreenScope
internal class PaymentGatewayViewModel @Inject constructor(
  private val viewStateBuilder: PaymentGatewayViewStateBuilder,
  private val viewStateReducer: PaymentGatewayViewStateReducer,
  private val io: PaymentGatewayScreenIO,
  private val telemetry: PaymentGatewayTelemetry,
  private val analytics: PaymentGatewayAnalytics,
) : BaseViewModel<PaymentGatewayViewState, PaymentGatewayUiEffect>(
  initialViewState = viewStateBuilder.buildInitial(),
) {

  /**
   * The screen-open metric fires once per instance, at construction, before any page callback can
   * arrive.
   */
  init {
    Timber.d("PaymentViewModel - created")
    telemetry.sendScreenOpenMetric()
  }

  fun onPageStarted() {
    viewModelScope.launch { sendEffect(PaymentGatewayUiEffect.EnableSecureContent) }
  }

  /**
   * The reducer derives the loaded state from the current one, and the waiting output is then sent
   * from a coroutine.
   */
  fun onPageFinished() {
    analytics.sendScreenLoadedEvent()
    telemetry.sendScreenLoadedMetric()
    reduce(viewStateReducer::reduceLoaded)
    viewModelScope.launch { io.output(PaymentGatewayScreenOutput.OnPaymentWaitingStarted) }
  }

  fun onProcessSuccess() {
    Timber.d("PaymentGatewayViewModel - onProcessSuccess")
    sendNavigationOutputAndDisableSecureContent(
      PaymentGatewayScreenOutput.OnShowSuccess
    )
  }

  fun onProcessError(errorId: WebViewErrorId) {
    Timber.d("PaymentGatewayViewModel - onProcessError: errorId=$errorId")
    when (errorId) {
      // Host lookup failures stay on this screen with a no-internet state instead of leaving with
      // a fail output.
      WebViewErrorId.HOST_LOOKUP -> {
        analytics.sendScreenWebViewErrorEvent()
        reduce { viewStateBuilder.buildNoInternetError() }
      }

      else -> sendNavigationOutputAndDisableSecureContent(
        PaymentGatewayScreenOutput.OnShowFail
      )
    }
  }

  /**
   * Only reports the error to analytics and telemetry. It changes no state and sends no output, so
   * leaving the screen depends on onProcessError.
   */
  fun onLogError(
    errorId: WebViewErrorId,
    errorDescription: String,
    failingUrl: String,
    isImportant: Boolean,
  ) {
    analytics.sendPaymentWebViewErrorEvent(
      errorId = errorId,
      errorDescription = errorDescription,
      failingUrl = failingUrl,
      isImportant = isImportant,
    )
    telemetry.sendPaymentWebViewErrorMetric(
      errorId = errorId,
      errorDescription = errorDescription,
      failingUrl = failingUrl,
      isImportant = isImportant,
    )
  }

  fun onCloseClicked() {
    analytics.sendCloseClickEvent()
    sendNavigationOutputAndDisableSecureContent(PaymentGatewayScreenOutput.OnClose)
  }

  /**
   * The lambda ignores the current state, so retrying always returns to the same state the view
   * model started with.
   */
  fun onTryAgainClicked() {
    reduce { viewStateBuilder.buildInitial() }
  }

  /**
   * Effect and output share one coroutine, so the disable effect is always sent before the
   * navigation output.
   */
  private fun sendNavigationOutputAndDisableSecureContent(output: PaymentGatewayScreenOutput) {
    viewModelScope.launch {
      sendEffect(PaymentGatewayUiEffect.DisableSecureContent)
      io.output(output)
    }
  }
}
