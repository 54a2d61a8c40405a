/*
 * Builds SearchFormAnalyticsHandler objects for Dagger, each wired to the Analytics instance that
 * analyticsProvider supplies. create wraps the provider. newInstance constructs directly.
 */
package ru.torbetra.new_search.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings("ALL")
public final class SearchFormAnalyticsHandler_Factory implements Factory<SearchFormAnalyticsHandler> {
  private final Provider<Analytics> analyticsProvider;

  public SearchFormAnalyticsHandler_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchFormAnalyticsHandler get() {
    // The provider is queried again on every call, so repeated calls give distinct handlers.
    return newInstance(analyticsProvider.get());
  }

  public static SearchFormAnalyticsHandler_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SearchFormAnalyticsHandler_Factory(analyticsProvider);
  }

  public static SearchFormAnalyticsHandler newInstance(Analytics analytics) {
    return new SearchFormAnalyticsHandler(analytics);
  }
}
