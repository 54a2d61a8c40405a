/*
 * Dagger factory for BduiUserWayAnalytics.
 */
package ru.torbetra.bdui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Each get asks analyticsProvider again, so whether instances share one Analytics depends on that
 * provider's binding.
 */
public final class BduiUserWayAnalytics_Factory implements Factory<BduiUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BduiUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BduiUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static BduiUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BduiUserWayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Lets a caller holding an Analytics instance build the object without a provider.
   */
  public static BduiUserWayAnalytics newInstance(Analytics analytics) {
    return new BduiUserWayAnalytics(analytics);
  }
}
