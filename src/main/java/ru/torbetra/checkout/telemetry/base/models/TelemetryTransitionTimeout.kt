/*
 * How long a transition between two checkout screens may take before telemetry counts the next
 * screen as not shown. A transition that ends in the payment result waits on the payment gateway,
 * so it gets longer; a pair that the checkout never walks has no timeout.
 */
package ru.torbetra.checkout.telemetry.base.models

import org.threeten.bp.Duration

private val SCREEN_TRANSITION_TIMEOUT: Duration = Duration.ofSeconds(10)
private val PAYMENT_RESULT_TRANSITION_TIMEOUT: Duration = Duration.ofSeconds(30)

infix fun TelemetryScreen.transitionTimeoutTo(nextScreen: TelemetryScreen): Duration? =
    when (this to nextScreen) {
        TelemetryScreen.CART to TelemetryScreen.VOYAGERS,
        TelemetryScreen.VOYAGERS to TelemetryScreen.CONFIRM,
        TelemetryScreen.VOYAGERS to TelemetryScreen.PAYMENT,
        TelemetryScreen.CONFIRM to TelemetryScreen.PAYMENT -> SCREEN_TRANSITION_TIMEOUT

        TelemetryScreen.PAYMENT to TelemetryScreen.SUCCESS,
        TelemetryScreen.PAYMENT to TelemetryScreen.FAIL -> PAYMENT_RESULT_TRANSITION_TIMEOUT

        else -> null
    }
