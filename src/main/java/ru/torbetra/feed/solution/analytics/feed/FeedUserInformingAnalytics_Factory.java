/*
 * Creates FeedUserInformingAnalytics from three dependencies: the informers UI API, the warnings
 * user-way analytics and the SearchScopeSingleAnalyticEventManager. The providers are stored at
 * construction and queried only when get() runs, which then hands the values to newInstance.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.analytics.feed.userway.FeedWarningsUserWayAnalytics;
import ru.torbetra.foundation.feature.informers.InformersFeature;

public final class FeedUserInformingAnalytics_Factory implements Factory<FeedUserInformingAnalytics> {
  private final Provider<InformersFeature.UiApi> informersApiProvider;

  private final Provider<FeedWarningsUserWayAnalytics> warningsUserWayProvider;

  /**
   * FeedAnalyticsImpl_Factory also depends on SearchScopeSingleAnalyticEventManager; whether both
   * receive the same instance depends on how the graph scopes that provider, not on this factory.
   */
  private final Provider<SearchScopeSingleAnalyticEventManager> singleAnalyticEventManagerProvider;

  public FeedUserInformingAnalytics_Factory(Provider<InformersFeature.UiApi> informersApiProvider,
      Provider<FeedWarningsUserWayAnalytics> warningsUserWayProvider,
      Provider<SearchScopeSingleAnalyticEventManager> singleAnalyticEventManagerProvider) {
    this.informersApiProvider = informersApiProvider;
    this.warningsUserWayProvider = warningsUserWayProvider;
    this.singleAnalyticEventManagerProvider = singleAnalyticEventManagerProvider;
  }

  @Override
  public FeedUserInformingAnalytics get() {
    // A new FeedUserInformingAnalytics is built on every call, with the providers queried in
    // argument order.
    return newInstance(informersApiProvider.get(), warningsUserWayProvider.get(), singleAnalyticEventManagerProvider.get());
  }

  public static FeedUserInformingAnalytics_Factory create(
      Provider<InformersFeature.UiApi> informersApiProvider,
      Provider<FeedWarningsUserWayAnalytics> warningsUserWayProvider,
      Provider<SearchScopeSingleAnalyticEventManager> singleAnalyticEventManagerProvider) {
    return new FeedUserInformingAnalytics_Factory(informersApiProvider, warningsUserWayProvider, singleAnalyticEventManagerProvider);
  }

  public static FeedUserInformingAnalytics newInstance(InformersFeature.UiApi informersApi,
      FeedWarningsUserWayAnalytics warningsUserWayAnalytics,
      SearchScopeSingleAnalyticEventManager singleAnalyticEventManager) {
    return new FeedUserInformingAnalytics(informersApi, warningsUserWayAnalytics, singleAnalyticEventManager);
  }
}
