/*
 * Builds StoriesAppMetricaAnalytics from an Analytics provider: create stores the provider, and
 * each get resolves it and passes the result to newInstance, so every call yields a new object.
 */
package ru.torbetra.story.analytics.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class StoriesAppMetricaAnalytics_Factory implements Factory<StoriesAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StoriesAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoriesAppMetricaAnalytics get() {
    // The provider is resolved at get time, not when the factory is created.
    return newInstance(analyticsProvider.get());
  }

  public static StoriesAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StoriesAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static StoriesAppMetricaAnalytics newInstance(Analytics analytics) {
    return new StoriesAppMetricaAnalytics(analytics);
  }
}
