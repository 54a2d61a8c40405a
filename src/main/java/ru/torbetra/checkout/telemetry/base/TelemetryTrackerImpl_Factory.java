/*
 * Supplies TelemetryTrackerImpl instances for Dagger, building a new tracker on every get from
 * whatever AnalyticParamsProvider the injected Provider returns at that moment.
 */
package ru.torbetra.checkout.telemetry.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;

public final class TelemetryTrackerImpl_Factory implements Factory<TelemetryTrackerImpl> {
  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  public TelemetryTrackerImpl_Factory(Provider<AnalyticParamsProvider> analyticParamsProvider) {
    this.analyticParamsProvider = analyticParamsProvider;
  }

  @Override
  public TelemetryTrackerImpl get() {
    // The provider is resolved on every call, so any reuse of the params provider is decided by
    // that provider and not here.
    return newInstance(analyticParamsProvider.get());
  }

  public static TelemetryTrackerImpl_Factory create(
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    return new TelemetryTrackerImpl_Factory(analyticParamsProvider);
  }

  public static TelemetryTrackerImpl newInstance(AnalyticParamsProvider analyticParamsProvider) {
    return new TelemetryTrackerImpl(analyticParamsProvider);
  }
}
