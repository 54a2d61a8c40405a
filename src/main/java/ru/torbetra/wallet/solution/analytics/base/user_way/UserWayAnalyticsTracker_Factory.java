/*
 * Supplies UserWayAnalyticsTracker from a WalletSolutionConfig provider and an Analytics provider.
 * get() fetches the config first, then Analytics, and constructs a new tracker each time. The
 * constructor and create only store the providers, so a failing provider shows up at get(), not
 * when the graph is wired.
 */
package ru.torbetra.wallet.solution.analytics.base.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.wallet.solution.WalletSolutionConfig;

public final class UserWayAnalyticsTracker_Factory implements Factory<UserWayAnalyticsTracker> {
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  public UserWayAnalyticsTracker_Factory(Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<Analytics> analyticsProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserWayAnalyticsTracker get() {
    return newInstance(solutionConfigProvider.get(), analyticsProvider.get());
  }

  public static UserWayAnalyticsTracker_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<Analytics> analyticsProvider) {
    return new UserWayAnalyticsTracker_Factory(solutionConfigProvider, analyticsProvider);
  }

  /**
   * Direct construction for callers that already hold the config and Analytics objects; no
   * provider lookup takes place.
   */
  public static UserWayAnalyticsTracker newInstance(WalletSolutionConfig solutionConfig,
      Analytics analytics) {
    return new UserWayAnalyticsTracker(solutionConfig, analytics);
  }
}
