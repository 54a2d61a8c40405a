/*
 * Gathers the solution-scoped IO, telemetry, analytics tracker and build type provider for the
 * payment gateway screen component, whose graph reads these properties as providers. One instance
 * exists per solution component.
 */
package ru.torbetra.checkout.payment.di.payment_gateway

import javax.inject.Inject

import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.BuildTypeProvider

@SolutionScope
internal class PaymentGatewayScreenDependencies @Inject constructor(
    val io: PaymentGatewayScreenIO,
    val telemetry: CheckoutPaymentTelemetry,
    val analyticsTracker: CheckoutPaymentAnalyticsTracker,
    val buildTypeProvider: BuildTypeProvider
)
