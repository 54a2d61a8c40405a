/*
 * Registers two crash metric senders on a Telemetry: one for the checkout package and one for the
 * caller's package.
 */
package ru.torbetra.checkout.telemetry.base.external

import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.foundation.telemetry.TelemetrySolutionCrashMetricSender
import ru.torbetra.foundation.telemetry.addCrashMetricSender

const val CHECKOUT_SOLUTION_NAME = "checkout"

fun Telemetry.addCheckoutCrashMetricSenders(appSolutionPackageName: String) {
    addCrashMetricSender(CheckoutTelemetrySolutionCrashMetricSender())
    // Both senders report under the checkout solution name.
    addCrashMetricSender(TelemetrySolutionCrashMetricSender(appSolutionPackageName, CHECKOUT_SOLUTION_NAME))
}
