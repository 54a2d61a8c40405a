/*
 * Sends the onboarding screen's analytics events, one for the screen being shown and one for each
 * of the login, close and proceed actions. Every public method funnels through the private
 * sendEvent extension, which uses the constant string as the event name. One instance is kept per
 * ScreenScope component, so all events of a screen go through the same Analytics reference.
 */
package ru.torbetra.chat.ui.onboarding

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Event name sent when the Authorization Onboarding modal is shown to the user.
 */
private const val EVENT_AUTH_ONBOARDING_SHOWN = "chat_platform_auth_onboarding_shown"

/**
 * Event name sent when the "Login" button is clicked.
 */
private const val EVENT_AUTH_ONBOARDING_LOGIN_CLICK = "chat_platform_auth_onboarding_login_click"

/**
 * Event name sent when the "Close" button is clicked.
 */
private const val EVENT_AUTH_ONBOARDING_CLOSE_CLICK = "chat_platform_auth_onboarding_close_click"

/**
 * Event name sent when the flow proceeds.
 */
private const val EVENT_AUTH_ONBOARDING_CONTINUE_CLICK = "chat_platform_auth_onboarding_continue_click"

/**
 * Analytics helper for tracking user interactions within the Authorization Onboarding flow.
 *
 * Sends corresponding events to the [Analytics] SDK based on the user's primary interaction
 * with the onboarding screen:
 *
 * 1. "Screen Shown" event.
 * 2. "Login" button click.
 * 3. "Close" button click.
 * 4. "Proceed" action.
 */
@ScreenScope
internal class AuthOnboardingScreenAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Tracks the event that the authorization onboarding screen has been shown.
     */
    public fun trackShow() {
        // The show event is marked SPECIAL, while every click event below uses ACTION.
        EVENT_AUTH_ONBOARDING_SHOWN.sendEvent(EventType.UserWay.Type.SPECIAL)
    }

    /**
     * Tracks the click event on the "Login" button.
     */
    public fun trackLoginClick() {
        EVENT_AUTH_ONBOARDING_LOGIN_CLICK.sendEvent(EventType.UserWay.Type.ACTION)
    }

    /**
     * Tracks the click event on the "Close" button.
     */
    public fun trackCloseClick() {
        EVENT_AUTH_ONBOARDING_CLOSE_CLICK.sendEvent(EventType.UserWay.Type.ACTION)
    }

    /**
     * Tracks the click event that proceeds the flow.
     */
    public fun trackProceedClick() {
        EVENT_AUTH_ONBOARDING_CONTINUE_CLICK.sendEvent(EventType.UserWay.Type.ACTION)
    }

    /**
     * Extension function to send an analytics event with the given [EventType.UserWay.Type].
     *
     * Reduces repetition when tracking standard user events.
     */
    private fun String.sendEvent(type: EventType.UserWay.Type) {
        // The receiver string becomes the event name, and the plain type is wrapped in a UserWay
        // event type before sending.
        analytics.sendEvent(
            eventName = this,
            eventType = EventType.UserWay(type)
        )
    }

}
