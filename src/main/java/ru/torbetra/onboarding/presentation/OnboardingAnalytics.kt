/*
 * Reports onboarding slide actions to Analytics, and each event carries the slide position and
 * name. Every public method goes through send, which puts the "Onboarding." prefix on the event
 * name.
 */
package ru.torbetra.onboarding.presentation

import ru.torbetra.analytics.api.Analytics

internal object OnboardingAnalytics {

    fun sendShow(slidePosition: Int, slideName: String) {
        send("ShowSlide", slidePosition, slideName)
    }

    fun sendHide(slidePosition: Int, slideName: String) {
        send("HideSlide", slidePosition, slideName)
    }

    fun sendDone(slidePosition: Int, slideName: String) {
        send("DoneTap", slidePosition, slideName)
    }

    fun sendLogin(slidePosition: Int, slideName: String) {
        send("LoginTap", slidePosition, slideName)
    }

    fun sendNextTap(slidePosition: Int, slideName: String) {
        send("NextTap", slidePosition, slideName)
    }

    private fun send(
        event: String,
        slidePosition: Int,
        slideName: String,
        additionalParams: Map<String, Any> = emptyMap()
    ) {
        // additionalParams are added after the base map, so a key such as slide among them would
        // replace the base value.
        Analytics.send(
            event = "Onboarding.$event",
            params = mapOf("slide" to slidePosition, "slide_name" to slideName) + additionalParams
        )
    }
}
