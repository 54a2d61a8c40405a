/*
 * Supplies AnonymousTopUpAnalyticsImpl from an AnalyticsScope provider and an
 * AnonymousTopUpUserWaySource provider. get() resolves both providers eagerly and builds a new
 * impl on every call, because this factory caches nothing itself.
 */
package ru.torbetra.wallet.solution.analytics.anonymous_top_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.user_way.AnonymousTopUpUserWaySource;

public final class AnonymousTopUpAnalyticsImpl_Factory implements Factory<AnonymousTopUpAnalyticsImpl> {
  /**
   * Named coroutineScopeProvider but typed as an AnalyticsScope provider; its value is passed to
   * the coroutineScope parameter of newInstance.
   */
  private final Provider<AnalyticsScope> coroutineScopeProvider;

  private final Provider<AnonymousTopUpUserWaySource> userWaySourceProvider;

  public AnonymousTopUpAnalyticsImpl_Factory(Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<AnonymousTopUpUserWaySource> userWaySourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public AnonymousTopUpAnalyticsImpl get() {
    // The scope is fetched before the user-way source. If either provider throws, no impl is
    // created.
    return newInstance(coroutineScopeProvider.get(), userWaySourceProvider.get());
  }

  public static AnonymousTopUpAnalyticsImpl_Factory create(
      Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<AnonymousTopUpUserWaySource> userWaySourceProvider) {
    return new AnonymousTopUpAnalyticsImpl_Factory(coroutineScopeProvider, userWaySourceProvider);
  }

  public static AnonymousTopUpAnalyticsImpl newInstance(AnalyticsScope coroutineScope,
      AnonymousTopUpUserWaySource userWaySource) {
    return new AnonymousTopUpAnalyticsImpl(coroutineScope, userWaySource);
  }
}
