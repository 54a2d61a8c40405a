/*
 * Supplies StoriesUserWayAnalytics: the factory keeps the Analytics provider from create, and
 * every get resolves it and constructs a new instance through newInstance.
 */
package ru.torbetra.story.analytics.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class StoriesUserWayAnalytics_Factory implements Factory<StoriesUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StoriesUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoriesUserWayAnalytics get() {
    // Nothing is cached, so two get calls return two distinct objects.
    return newInstance(analyticsProvider.get());
  }

  public static StoriesUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StoriesUserWayAnalytics_Factory(analyticsProvider);
  }

  public static StoriesUserWayAnalytics newInstance(Analytics analytics) {
    return new StoriesUserWayAnalytics(analytics);
  }
}
