/*
 * Supplies TrainPreorderDetailsAnalytics objects for dependency injection through Dagger's Factory
 * interface. It holds the two providers, and each get call pulls a value from both and builds a
 * new analytics object through newInstance, so nothing is cached here. Create and the constructor
 * do the same wiring.
 */
package ru.torbetra.train.preorder_details.details.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.train.preorder_details.details.analytics.builder.TrainPreorderAnalyticsDataCache;

public final class TrainPreorderDetailsAnalytics_Factory implements Factory<TrainPreorderDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrainPreorderAnalyticsDataCache> analyticsDataCacheProvider;

  public TrainPreorderDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<TrainPreorderAnalyticsDataCache> analyticsDataCacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsDataCacheProvider = analyticsDataCacheProvider;
  }

  @Override
  public TrainPreorderDetailsAnalytics get() {
    // Analytics is fetched before the data cache. Both are fetched from their providers on every
    // call, so whether they are shared depends on those providers.
    return newInstance(analyticsProvider.get(), analyticsDataCacheProvider.get());
  }

  public static TrainPreorderDetailsAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<TrainPreorderAnalyticsDataCache> analyticsDataCacheProvider) {
    return new TrainPreorderDetailsAnalytics_Factory(analyticsProvider, analyticsDataCacheProvider);
  }

  public static TrainPreorderDetailsAnalytics newInstance(Analytics analytics,
      TrainPreorderAnalyticsDataCache analyticsDataCache) {
    return new TrainPreorderDetailsAnalytics(analytics, analyticsDataCache);
  }
}
