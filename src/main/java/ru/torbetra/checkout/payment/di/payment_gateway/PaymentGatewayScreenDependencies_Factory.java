/*
 * Builds a PaymentGatewayScreenDependencies from four providers: the screen IO, base telemetry,
 * analytics tracker and a BuildTypeProvider. create and the constructor only store the providers,
 * and get() pulls a value from every provider on each call and hands them to newInstance, which
 * calls the constructor directly. Nothing here is cached, so each get() makes a new dependencies
 * object.
 */
package ru.torbetra.checkout.payment.di.payment_gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry;
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;

public final class PaymentGatewayScreenDependencies_Factory implements Factory<PaymentGatewayScreenDependencies> {
  private final Provider<PaymentGatewayScreenIO> ioProvider;

  private final Provider<CheckoutPaymentTelemetry> telemetryProvider;

  private final Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider;

  /**
   * This field holds a Provider of BuildTypeProvider, so get() unwraps one level and passes on the
   * BuildTypeProvider object itself.
   */
  private final Provider<BuildTypeProvider> buildTypeProvider;

  public PaymentGatewayScreenDependencies_Factory(Provider<PaymentGatewayScreenIO> ioProvider,
      Provider<CheckoutPaymentTelemetry> telemetryProvider,
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider,
      Provider<BuildTypeProvider> buildTypeProvider) {
    this.ioProvider = ioProvider;
    this.telemetryProvider = telemetryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public PaymentGatewayScreenDependencies get() {
    // Values are fetched in constructor order, and this class passes any null a provider returns
    // to the constructor without checking it.
    return newInstance(ioProvider.get(), telemetryProvider.get(), analyticsTrackerProvider.get(), buildTypeProvider.get());
  }

  /**
   * No value is fetched here, so a provider that fails only shows its failure when get() is
   * called.
   */
  public static PaymentGatewayScreenDependencies_Factory create(
      Provider<PaymentGatewayScreenIO> ioProvider,
      Provider<CheckoutPaymentTelemetry> telemetryProvider,
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider,
      Provider<BuildTypeProvider> buildTypeProvider) {
    return new PaymentGatewayScreenDependencies_Factory(ioProvider, telemetryProvider, analyticsTrackerProvider, buildTypeProvider);
  }

  public static PaymentGatewayScreenDependencies newInstance(PaymentGatewayScreenIO io,
      CheckoutPaymentTelemetry telemetry, CheckoutPaymentAnalyticsTracker analyticsTracker,
      BuildTypeProvider buildTypeProvider) {
    return new PaymentGatewayScreenDependencies(io, telemetry, analyticsTracker, buildTypeProvider);
  }
}
