/*
 * String names of payment analytics events: screen shown, cancel alert shown, cancel, error shown,
 * and web view errors, including ones ignored in the UI.
 */
package ru.torbetra.payment.core.helper

internal object AnalyticsEvent {
	const val PAYMENT_SHOW = "Payment.Show"
	const val PAYMENT_SHOW_CANCEL_ALERT = "Payment.ShowCancelAlert"
	const val PAYMENT_CANCEL = "Payment.Cancel"
	const val PAYMENT_SHOW_ERROR = "Payment.ShowError"
	const val PAYMENT_WEBVIEW_ERROR = "Payment.WebviewError"
	const val PAYMENT_WEBVIEW_ERROR_IGNORED_IN_UI = "Payment.WebviewErrorIgnoredInUi"
}
