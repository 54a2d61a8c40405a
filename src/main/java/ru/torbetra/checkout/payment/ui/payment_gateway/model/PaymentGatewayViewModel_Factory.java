/*
 * Builds PaymentGatewayViewModel from five dependencies: the view-state builder, the reducer, the
 * screen IO, telemetry and analytics. The constructor stores one Provider per dependency. Each get
 * call resolves every provider and passes the results to newInstance, which calls the view model's
 * constructor. Every get call therefore yields a new view model, and whether two view models share
 * a dependency depends only on what each provider returns.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.analytics.payment_gateway.PaymentGatewayAnalytics;
import ru.torbetra.checkout.payment.telemetry.payment_gateway.PaymentGatewayTelemetry;
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO;
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.builder.PaymentGatewayViewStateBuilder;
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.reducer.PaymentGatewayViewStateReducer;

public final class PaymentGatewayViewModel_Factory implements Factory<PaymentGatewayViewModel> {
  /**
   * Holding providers rather than instances means each dependency is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<PaymentGatewayViewStateBuilder> viewStateBuilderProvider;

  private final Provider<PaymentGatewayViewStateReducer> viewStateReducerProvider;

  private final Provider<PaymentGatewayScreenIO> ioProvider;

  private final Provider<PaymentGatewayTelemetry> telemetryProvider;

  private final Provider<PaymentGatewayAnalytics> analyticsProvider;

  public PaymentGatewayViewModel_Factory(
      Provider<PaymentGatewayViewStateBuilder> viewStateBuilderProvider,
      Provider<PaymentGatewayViewStateReducer> viewStateReducerProvider,
      Provider<PaymentGatewayScreenIO> ioProvider,
      Provider<PaymentGatewayTelemetry> telemetryProvider,
      Provider<PaymentGatewayAnalytics> analyticsProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.ioProvider = ioProvider;
    this.telemetryProvider = telemetryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentGatewayViewModel get() {
    // Every provider is asked again on each call, so a provider that does not cache gives this
    // view model its own fresh dependency.
    return newInstance(viewStateBuilderProvider.get(), viewStateReducerProvider.get(), ioProvider.get(), telemetryProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared instance, because each factory is
   * bound to the providers passed in.
   */
  public static PaymentGatewayViewModel_Factory create(
      Provider<PaymentGatewayViewStateBuilder> viewStateBuilderProvider,
      Provider<PaymentGatewayViewStateReducer> viewStateReducerProvider,
      Provider<PaymentGatewayScreenIO> ioProvider, Provider<PaymentGatewayTelemetry> telemetryProvider,
      Provider<PaymentGatewayAnalytics> analyticsProvider) {
    return new PaymentGatewayViewModel_Factory(viewStateBuilderProvider, viewStateReducerProvider, ioProvider, telemetryProvider, analyticsProvider);
  }

  /**
   * Static and holding no state, so a view model can be built from five already resolved objects
   * without any factory or provider.
   */
  public static PaymentGatewayViewModel newInstance(
      PaymentGatewayViewStateBuilder viewStateBuilder,
      PaymentGatewayViewStateReducer viewStateReducer, PaymentGatewayScreenIO io,
      PaymentGatewayTelemetry telemetry, PaymentGatewayAnalytics analytics) {
    return new PaymentGatewayViewModel(viewStateBuilder, viewStateReducer, io, telemetry, analytics);
  }
}
