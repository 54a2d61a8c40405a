/*
 * Exposes the module's analytics coroutine scope provision as a Factory. get() fetches a
 * DispatchersProvider and hands it to
 * HotelReviewTagsModule.Companion.provideAnalyticsCoroutineScope. Nothing is cached here, so each
 * get() asks the module for a scope anew.
 */
package ru.torbetra.feed.review_tags.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelReviewTagsModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public HotelReviewTagsModule_Companion_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  public static HotelReviewTagsModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new HotelReviewTagsModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchers) {
    // checkNotNullFromProvides turns a null from the module method into an immediate exception, so
    // null never reaches whoever requested the scope.
    return Preconditions.checkNotNullFromProvides(HotelReviewTagsModule.Companion.provideAnalyticsCoroutineScope(dispatchers));
  }
}
