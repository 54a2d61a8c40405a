/*
 * Contract for payment-screen telemetry, where every call names the screen it reports for so one
 * implementation can serve all payment screens. WebView errors are reported two ways: a metric
 * keyed only by error id, and a log with an optional description and parameters.
 */
package ru.torbetra.checkout.payment.telemetry

import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.checkout.payment.ui.base.model.CheckoutPaymentScreen
import ru.torbetra.foundation.telemetry.Log

/**
 * Тривиальная абстракция, в неё вынесена отправка метрик и логов экранов оплаты.
 */
interface CheckoutPaymentTelemetry {

    /**
     * Отправить метрику на событие открытия экрана
     */
    fun sendScreenOpenMetric(paymentScreen: CheckoutPaymentScreen)

    /**
     * Отправить метрику на событие полной загрузки экрана
     */
    fun sendScreenLoadedMetric(paymentScreen: CheckoutPaymentScreen)

    /**
     * Takes only the screen and error id, so no error detail reaches the metric.
     */
    fun sendWebViewErrorMetric(paymentScreen: CheckoutPaymentScreen, webViewErrorId: WebViewErrorId)

    /**
     * Description and params are nullable, so a caller may log just the error id.
     */
    fun sendWebViewErrorLog(
        paymentScreen: CheckoutPaymentScreen,
        webViewErrorId: WebViewErrorId,
        webViewErrorDescription: String?,
        logParams: Map<String, Log.DataValue>?,
    )
}
