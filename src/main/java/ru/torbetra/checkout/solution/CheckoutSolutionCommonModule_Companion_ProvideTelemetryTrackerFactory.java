/*
 * Dagger factory that gets a TelemetryTracker by calling the companion method of
 * CheckoutSolutionCommonModule with an AnalyticParamsProvider taken from its provider. It keeps no
 * instance, so each get() calls the module method again.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;

public final class CheckoutSolutionCommonModule_Companion_ProvideTelemetryTrackerFactory implements Factory<TelemetryTracker> {
  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  public CheckoutSolutionCommonModule_Companion_ProvideTelemetryTrackerFactory(Provider<AnalyticParamsProvider> analyticParamsProvider) {
    this.analyticParamsProvider = analyticParamsProvider;
  }

  @Override
  public TelemetryTracker get() {
    return provideTelemetryTracker(analyticParamsProvider.get());
  }

  public static CheckoutSolutionCommonModule_Companion_ProvideTelemetryTrackerFactory create(
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    return new CheckoutSolutionCommonModule_Companion_ProvideTelemetryTrackerFactory(analyticParamsProvider);
  }

  public static TelemetryTracker provideTelemetryTracker(
      AnalyticParamsProvider analyticParamsProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so the failure shows up
    // here rather than later in the graph.
    return Preconditions.checkNotNullFromProvides(CheckoutSolutionCommonModule.Companion.provideTelemetryTracker(analyticParamsProvider));
  }
}
