/*
 * Builds OrderOfflineModeDataMapper objects for Dagger from a CurrentDateTimeProvider and a
 * TimeZoneProvider. Both dependencies are held as providers and resolved only inside get(), so
 * each mapper receives whatever those providers return at that moment. create() returns a new
 * factory per call, since each factory wraps the providers passed to it.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.source.TimeZoneProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;

public final class OrderOfflineModeDataMapper_Factory implements Factory<OrderOfflineModeDataMapper> {
  private final Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider;

  private final Provider<TimeZoneProvider> timeZoneProviderProvider;

  public OrderOfflineModeDataMapper_Factory(Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider, Provider<TimeZoneProvider> timeZoneProviderProvider) {
    this.currentDateTimeProviderProvider = currentDateTimeProviderProvider;
    this.timeZoneProviderProvider = timeZoneProviderProvider;
  }

  @Override
  public OrderOfflineModeDataMapper get() {
    // The current-date-time provider is asked first, and the pair is passed in the order the
    // mapper's constructor declares.
    return newInstance(currentDateTimeProviderProvider.get(), timeZoneProviderProvider.get());
  }

  public static OrderOfflineModeDataMapper_Factory create(Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider, Provider<TimeZoneProvider> timeZoneProviderProvider) {
    return new OrderOfflineModeDataMapper_Factory(currentDateTimeProviderProvider, timeZoneProviderProvider);
  }

  public static OrderOfflineModeDataMapper newInstance(CurrentDateTimeProvider currentDateTimeProvider, TimeZoneProvider timeZoneProvider) {
    return new OrderOfflineModeDataMapper(currentDateTimeProvider, timeZoneProvider);
  }
}
