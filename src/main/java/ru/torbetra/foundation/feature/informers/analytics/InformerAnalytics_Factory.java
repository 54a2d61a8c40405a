/*
 * Builds InformerAnalytics around the host's Analytics. get() reads the provider on each call and
 * constructs a new wrapper through newInstance, which callers can also use directly with a ready
 * Analytics.
 */
package ru.torbetra.foundation.feature.informers.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class InformerAnalytics_Factory implements Factory<InformerAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InformerAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InformerAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static InformerAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new InformerAnalytics_Factory(analyticsProvider);
  }

  public static InformerAnalytics newInstance(Analytics analytics) {
    return new InformerAnalytics(analytics);
  }
}
