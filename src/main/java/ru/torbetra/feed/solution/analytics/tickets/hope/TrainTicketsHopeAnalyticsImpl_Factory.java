/*
 * Builds TrainTicketsHopeAnalyticsImpl for Dagger from three providers: an
 * AnalyticsCoroutineScope, the screen's TrainTicketsHopeScreenConfig and a
 * TrainTicketsHopeUserWayAnalytics. create only stores the providers. get resolves all three in
 * constructor order and calls newInstance, which runs the constructor, so each get returns a new
 * object. The user-way dependency has its own factory, which needs Analytics, a SearchIdProvider
 * and a ZonedDateTime.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.TrainTicketsHopeUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeAnalyticsImpl_Factory implements Factory<TrainTicketsHopeAnalyticsImpl> {
  // Not resolved until get is called.
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  // The screen config is obtained on each get, so an instance holds the config its provider
  // returned when that instance was built.
  private final Provider<TrainTicketsHopeScreenConfig> configProvider;

  private final Provider<TrainTicketsHopeUserWayAnalytics> userWayAnalyticsProvider;

  public TrainTicketsHopeAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<TrainTicketsHopeScreenConfig> configProvider,
      Provider<TrainTicketsHopeUserWayAnalytics> userWayAnalyticsProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.configProvider = configProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TrainTicketsHopeAnalyticsImpl get() {
    // The three values are read in the order scope, config, user-way analytics, which is the order
    // newInstance and the constructor expect.
    return newInstance(analyticsCoroutineScopeProvider.get(), configProvider.get(), userWayAnalyticsProvider.get());
  }

  public static TrainTicketsHopeAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<TrainTicketsHopeScreenConfig> configProvider,
      Provider<TrainTicketsHopeUserWayAnalytics> userWayAnalyticsProvider) {
    return new TrainTicketsHopeAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, configProvider, userWayAnalyticsProvider);
  }

  // A public static entry point that builds the implementation from ready values with no
  // providers.
  public static TrainTicketsHopeAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      TrainTicketsHopeScreenConfig config,
      TrainTicketsHopeUserWayAnalytics userWayAnalytics) {
    return new TrainTicketsHopeAnalyticsImpl(analyticsCoroutineScope, config, userWayAnalytics);
  }
}
