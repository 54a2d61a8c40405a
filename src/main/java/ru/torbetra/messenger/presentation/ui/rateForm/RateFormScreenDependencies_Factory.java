/*
 * Builds a RateFormScreenDependencies from seven providers. The constructor and create only keep
 * the providers. Each get fetches one value from each provider, in the order analytics, repo, io,
 * system time, dispatchers, user-way tracker and analytics scope, and passes them to newInstance,
 * which calls the constructor with the same argument order. No result is cached, so every get
 * yields a new dependencies object built from whatever the providers return at that moment.
 * DaggerRateFormScreenComponent's factory accepts such an object as its dependencies argument.
 */
package ru.torbetra.messenger.presentation.ui.rateForm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.messenger.core.domain.repo.RateFormRepo;
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RateFormScreenDependencies_Factory implements Factory<RateFormScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RateFormRepo> repoProvider;

  private final Provider<RateFormScreenIO> ioProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

  private final Provider<MessengerAnalyticsScope> analyticsScopeProvider;

  public RateFormScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<RateFormRepo> repoProvider, Provider<RateFormScreenIO> ioProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider,
      Provider<MessengerAnalyticsScope> analyticsScopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repoProvider = repoProvider;
    this.ioProvider = ioProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userWayAnalyticsTrackerProvider = userWayAnalyticsTrackerProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public RateFormScreenDependencies get() {
    // All seven providers are asked on every call, even if a consumer later reads only some of the
    // values; an exception from any provider stops the construction.
    return newInstance(analyticsProvider.get(), repoProvider.get(), ioProvider.get(), systemTimeProvider.get(), dispatchersProvider.get(), userWayAnalyticsTrackerProvider.get(), analyticsScopeProvider.get());
  }

  public static RateFormScreenDependencies_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RateFormRepo> repoProvider, Provider<RateFormScreenIO> ioProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider,
      Provider<MessengerAnalyticsScope> analyticsScopeProvider) {
    return new RateFormScreenDependencies_Factory(analyticsProvider, repoProvider, ioProvider, systemTimeProvider, dispatchersProvider, userWayAnalyticsTrackerProvider, analyticsScopeProvider);
  }

  // Static, so the same construction can be reached with plain values and no provider objects; the
  // parameter order is the same as the constructor's.
  public static RateFormScreenDependencies newInstance(Analytics analytics, RateFormRepo repo,
      RateFormScreenIO io, SystemTimeProvider systemTimeProvider,
      DispatchersProvider dispatchersProvider, UserWayAnalyticsTracker userWayAnalyticsTracker,
      MessengerAnalyticsScope analyticsScope) {
    return new RateFormScreenDependencies(analytics, repo, io, systemTimeProvider, dispatchersProvider, userWayAnalyticsTracker, analyticsScope);
  }
}
