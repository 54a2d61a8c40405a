/*
 * Supplies a UserWayAnalyticsTracker to the Dagger graph by combining the platform Analytics
 * object with an AnalyticParamsProvider. get pulls both from their Providers, Analytics first,
 * passes them to the module companion's provideUserWayAnalyticsTracker and null-checks the result.
 * Which tracker implementation comes back is decided entirely by that module method.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider;
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;

public final class MessengerSolutionCommonModule_Companion_ProvideUserWayAnalyticsTrackerFactory implements Factory<UserWayAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  public MessengerSolutionCommonModule_Companion_ProvideUserWayAnalyticsTrackerFactory(
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
  }

  @Override
  public UserWayAnalyticsTracker get() {
    // Both Providers are queried on every call, so a tracker built later picks up whatever params
    // provider the graph yields at that moment.
    return provideUserWayAnalyticsTracker(analyticsProvider.get(), analyticParamsProvider.get());
  }

  public static MessengerSolutionCommonModule_Companion_ProvideUserWayAnalyticsTrackerFactory create(
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    return new MessengerSolutionCommonModule_Companion_ProvideUserWayAnalyticsTrackerFactory(analyticsProvider, analyticParamsProvider);
  }

  /**
   * Lets code that already holds both dependencies get a tracker with the same null check, without
   * going through Providers.
   */
  public static UserWayAnalyticsTracker provideUserWayAnalyticsTracker(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideUserWayAnalyticsTracker(analytics, analyticParamsProvider));
  }
}
