/*
 * Supplies LimitsErrorAnalyticsImpl from an AnalyticsScope provider and a
 * LimitsErrorAnalyticsUserWaySource provider. get() resolves both providers at once and returns a
 * fresh impl per call, with no caching here.
 */
package ru.torbetra.wallet.solution.analytics.limits_error;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.analytics.limits_error.user_way.LimitsErrorAnalyticsUserWaySource;

public final class LimitsErrorAnalyticsImpl_Factory implements Factory<LimitsErrorAnalyticsImpl> {
  /**
   * Named coroutineScopeProvider although it yields an AnalyticsScope, which newInstance passes on
   * as coroutineScope.
   */
  private final Provider<AnalyticsScope> coroutineScopeProvider;

  private final Provider<LimitsErrorAnalyticsUserWaySource> userWaySourceProvider;

  public LimitsErrorAnalyticsImpl_Factory(Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<LimitsErrorAnalyticsUserWaySource> userWaySourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public LimitsErrorAnalyticsImpl get() {
    // The scope is resolved before the user-way source. An exception from either provider stops
    // construction.
    return newInstance(coroutineScopeProvider.get(), userWaySourceProvider.get());
  }

  public static LimitsErrorAnalyticsImpl_Factory create(
      Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<LimitsErrorAnalyticsUserWaySource> userWaySourceProvider) {
    return new LimitsErrorAnalyticsImpl_Factory(coroutineScopeProvider, userWaySourceProvider);
  }

  /**
   * Builds directly from ready values; the caller decides whether the scope and source are shared
   * between impls.
   */
  public static LimitsErrorAnalyticsImpl newInstance(AnalyticsScope coroutineScope,
      LimitsErrorAnalyticsUserWaySource userWaySource) {
    return new LimitsErrorAnalyticsImpl(coroutineScope, userWaySource);
  }
}
