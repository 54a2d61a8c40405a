/*
 * Extends the generic crash metric sender for the checkout package by turning a package name into
 * a telemetry screen value.
 */
package ru.torbetra.checkout.telemetry.base.external

import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.foundation.telemetry.TelemetrySolutionCrashMetricSender

private const val CHECKOUT_SOLUTION_PACKAGE_NAME = "ru.torbetra.checkout"

class CheckoutTelemetrySolutionCrashMetricSender : TelemetrySolutionCrashMetricSender(
    CHECKOUT_SOLUTION_PACKAGE_NAME, CHECKOUT_SOLUTION_NAME
) {

    /**
     * For example, ru.torbetra.checkout.feature.payment.ui becomes feature.payment.ui and then
     * payment; any sub-package starting with core yields null.
     */
    override fun extractScreenPackageName(packageName: String): String? {
        return packageName
            // skip the solution package together with the following dot
            .substring(CHECKOUT_SOLUTION_PACKAGE_NAME.length + 1)
            .takeIf { subPackage -> !subPackage.startsWith("core") }
            ?.substringAfter('.')
            ?.substringBefore('.')
    }

    /**
     * The base package maps to no screen, and unlisted names fall back to the parent mapping.
     */
    override fun mapScreenName(screenPackageName: String): String? {
        return when (screenPackageName) {
            "voyagers", "customer" -> TelemetryScreen.VOYAGERS.paramValue
            "payment" -> TelemetryScreen.PAYMENT.paramValue
            "payment_success" -> TelemetryScreen.SUCCESS.paramValue
            "base" -> null
            "cart" -> TelemetryScreen.CART.paramValue
            "confirm" -> TelemetryScreen.CONFIRM.paramValue
            else -> super.mapScreenName(screenPackageName)
        }
    }
}
