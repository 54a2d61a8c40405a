/*
 * Creates ExternalUserWayAnalyticParamsProvider by pairing an AnalyticParamsProvider with a
 * SearchIdProvider. create only captures the two providers, get resolves both, and newInstance
 * calls the constructor. Because of this chain, the constructor signature and these three methods
 * must change together.
 */
package ru.torbetra.checkout.analytics.base.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;

public final class ExternalUserWayAnalyticParamsProvider_Factory implements Factory<ExternalUserWayAnalyticParamsProvider> {
  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  public ExternalUserWayAnalyticParamsProvider_Factory(
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public ExternalUserWayAnalyticParamsProvider get() {
    // Both providers are queried on each call, left to right. A new
    // ExternalUserWayAnalyticParamsProvider is returned every time, and this factory keeps no
    // reference to it.
    return newInstance(analyticParamsProvider.get(), searchIdProvider.get());
  }

  public static ExternalUserWayAnalyticParamsProvider_Factory create(
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new ExternalUserWayAnalyticParamsProvider_Factory(analyticParamsProvider, searchIdProvider);
  }

  public static ExternalUserWayAnalyticParamsProvider newInstance(
      AnalyticParamsProvider analyticParamsProvider, SearchIdProvider searchIdProvider) {
    return new ExternalUserWayAnalyticParamsProvider(analyticParamsProvider, searchIdProvider);
  }
}
