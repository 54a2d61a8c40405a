/*
 * Shared string keys for analytics parameters carrying a code, message or URL.
 */
package ru.torbetra.payment.core.helper

internal object AnalyticHelper {
	const val PARAM_CODE = "code"
	const val PARAM_MESSAGE = "message"
	const val PARAM_URL = "url"
}
