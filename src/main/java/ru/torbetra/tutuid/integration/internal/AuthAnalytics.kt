/*
 * Sends a Profile.Login.Tap analytics event whose only parameter, from, carries the caller's
 * label.
 */
package ru.torbetra.tutuid.integration.internal

import ru.torbetra.analytics.api.Analytics

internal object AuthAnalytics {

	fun sendLoginEvent(from: String) {
		val eventName = "Profile.Login.Tap"
		val eventParams = mapOf("from" to from)
		Analytics.send(
			event = eventName,
			params = eventParams
		)
	}
}
