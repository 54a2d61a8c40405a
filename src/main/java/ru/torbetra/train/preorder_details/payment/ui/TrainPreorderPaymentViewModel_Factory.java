/*
 * Builds TrainPreorderPaymentViewModel for Dagger from six providers. The factory stores the
 * providers when it is constructed. Each get call then pulls one value from every provider and
 * passes them, in a fixed order, to the view model constructor. Whether each get yields new
 * dependency objects or shared ones depends on how each provider is bound, not on this class.
 */
package ru.torbetra.train.preorder_details.payment.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO;
import ru.torbetra.train.preorder_details.payment.analytics.TrainPreorderPaymentAnalytics;
import ru.torbetra.train.preorder_details.payment.telemetry.TrainPreorderPaymentTelemetry;
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig;
import ru.torbetra.train.preorder_details.payment.ui.model.builder.TrainPreorderPaymentViewStateBuilder;

public final class TrainPreorderPaymentViewModel_Factory implements Factory<TrainPreorderPaymentViewModel> {
  /**
   * Providers are held instead of resolved values, so dependencies are fetched only when a view
   * model is requested, once per get call.
   */
  private final Provider<TrainPreorderPaymentConfig> configProvider;

  private final Provider<TrainPreorderPaymentAnalytics> analyticsProvider;

  private final Provider<TrainPreorderPaymentTelemetry> telemetryProvider;

  private final Provider<TrainPreorderDetailsIO> ioProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<TrainPreorderPaymentViewStateBuilder> viewStateBuilderProvider;

  public TrainPreorderPaymentViewModel_Factory(
      Provider<TrainPreorderPaymentConfig> configProvider,
      Provider<TrainPreorderPaymentAnalytics> analyticsProvider,
      Provider<TrainPreorderPaymentTelemetry> telemetryProvider,
      Provider<TrainPreorderDetailsIO> ioProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrainPreorderPaymentViewStateBuilder> viewStateBuilderProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.ioProvider = ioProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public TrainPreorderPaymentViewModel get() {
    // All six providers are called on every get, so each view model receives whatever those
    // providers return at that moment. A provider that throws aborts construction of the view
    // model.
    return newInstance(configProvider.get(), analyticsProvider.get(), telemetryProvider.get(), ioProvider.get(), dispatchersProvider.get(), viewStateBuilderProvider.get());
  }

  public static TrainPreorderPaymentViewModel_Factory create(
      Provider<TrainPreorderPaymentConfig> configProvider,
      Provider<TrainPreorderPaymentAnalytics> analyticsProvider,
      Provider<TrainPreorderPaymentTelemetry> telemetryProvider,
      Provider<TrainPreorderDetailsIO> ioProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrainPreorderPaymentViewStateBuilder> viewStateBuilderProvider) {
    // Unlike the dependency-free factories, a new factory is made on every call, because it
    // captures the given providers.
    return new TrainPreorderPaymentViewModel_Factory(configProvider, analyticsProvider, telemetryProvider, ioProvider, dispatchersProvider, viewStateBuilderProvider);
  }

  public static TrainPreorderPaymentViewModel newInstance(
      TrainPreorderPaymentConfig config, TrainPreorderPaymentAnalytics analytics,
      TrainPreorderPaymentTelemetry telemetry, TrainPreorderDetailsIO io,
      DispatchersProvider dispatchers, TrainPreorderPaymentViewStateBuilder viewStateBuilder) {
    // Static, so callers that already hold resolved dependencies can build the view model directly
    // without going through providers.
    return new TrainPreorderPaymentViewModel(config, analytics, telemetry, io, dispatchers, viewStateBuilder);
  }
}
