/*
 * Builds FeedOffersLoadingTelemetry objects for Dagger from a single FeedSearchParams dependency
 * reached through a Provider. The constructor and create() only store the provider, and get()
 * resolves it and passes the value to newInstance.
 */
package ru.torbetra.feed.solution.analytics.feed.telemetry;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;

public final class FeedOffersLoadingTelemetry_Factory implements Factory<FeedOffersLoadingTelemetry> {
  private final Provider<FeedSearchParams> searchParamsProvider;

  public FeedOffersLoadingTelemetry_Factory(Provider<FeedSearchParams> searchParamsProvider) {
    this.searchParamsProvider = searchParamsProvider;
  }

  @Override
  public FeedOffersLoadingTelemetry get() {
    // The provider is queried on every get() call, so each call builds a new telemetry object
    // around whatever search params the provider returns at that moment.
    return newInstance(searchParamsProvider.get());
  }

  public static FeedOffersLoadingTelemetry_Factory create(
      Provider<FeedSearchParams> searchParamsProvider) {
    return new FeedOffersLoadingTelemetry_Factory(searchParamsProvider);
  }

  public static FeedOffersLoadingTelemetry newInstance(FeedSearchParams searchParams) {
    return new FeedOffersLoadingTelemetry(searchParams);
  }
}
