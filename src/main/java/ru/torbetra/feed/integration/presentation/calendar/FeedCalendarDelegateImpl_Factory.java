/*
 * Builds FeedCalendarDelegateImpl from a calendar dependencies provider and a config mapper
 * provider, and wraps the first so that the delegate decides when CalendarDependencies is first
 * requested.
 */
package ru.torbetra.feed.integration.presentation.calendar;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.calendar.CalendarDependencies;
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapper;

public final class FeedCalendarDelegateImpl_Factory implements Factory<FeedCalendarDelegateImpl> {
  private final Provider<CalendarDependencies> dependenciesLazyProvider;

  private final Provider<CalendarConfigMapper> configMapperProvider;

  public FeedCalendarDelegateImpl_Factory(Provider<CalendarDependencies> dependenciesLazyProvider,
      Provider<CalendarConfigMapper> configMapperProvider) {
    this.dependenciesLazyProvider = dependenciesLazyProvider;
    this.configMapperProvider = configMapperProvider;
  }

  @Override
  public FeedCalendarDelegateImpl get() {
    // DoubleCheck.lazy holds off on the dependencies provider until the delegate first calls
    // Lazy.get, then caches that value. A new Lazy is made per get, so each delegate resolves it
    // at most once, while the mapper is fetched right away.
    return newInstance(DoubleCheck.lazy(dependenciesLazyProvider), configMapperProvider.get());
  }

  public static FeedCalendarDelegateImpl_Factory create(
      Provider<CalendarDependencies> dependenciesLazyProvider,
      Provider<CalendarConfigMapper> configMapperProvider) {
    return new FeedCalendarDelegateImpl_Factory(dependenciesLazyProvider, configMapperProvider);
  }

  public static FeedCalendarDelegateImpl newInstance(Lazy<CalendarDependencies> dependenciesLazy,
      CalendarConfigMapper configMapper) {
    return new FeedCalendarDelegateImpl(dependenciesLazy, configMapper);
  }
}
