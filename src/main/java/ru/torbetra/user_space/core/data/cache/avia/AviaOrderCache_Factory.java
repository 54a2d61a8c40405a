/*
 * Assembles AviaOrderCache from seven providers: the avia order DAO, the DTO mapper, the API-model
 * serializer, and providers for the current date-time, account id, locale and time zone. The
 * mapper and serializer types match what AviaOrderCacheDtoMapper_Factory and
 * AviaOrderApiModelSerializer_Factory produce. create() stores the providers, and each get() pulls
 * one value from each provider and passes them to newInstance.
 */
package ru.torbetra.user_space.core.data.cache.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.core.data.database.dao.AviaOrderDao;
import ru.torbetra.user_space.core.data.source.TimeZoneProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider;

public final class AviaOrderCache_Factory implements Factory<AviaOrderCache> {
  private final Provider<AviaOrderDao> aviaOrderDaoProvider;

  private final Provider<AviaOrderCacheDtoMapper> orderCacheDtoMapperProvider;

  private final Provider<AviaOrderApiModelSerializer> aviaOrderApiModelSerializerProvider;

  /**
   * The field is named currentDateTimeProvider but holds a Provider of CurrentDateTimeProvider.
   * Calling get() on it yields that provider object, not a date-time value. The same holds for
   * accountIdProvider, localeProvider and timeZoneProvider.
   */
  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  private final Provider<UserSpaceAccountIdProvider> accountIdProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  public AviaOrderCache_Factory(Provider<AviaOrderDao> aviaOrderDaoProvider,
      Provider<AviaOrderCacheDtoMapper> orderCacheDtoMapperProvider,
      Provider<AviaOrderApiModelSerializer> aviaOrderApiModelSerializerProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<TimeZoneProvider> timeZoneProvider) {
    this.aviaOrderDaoProvider = aviaOrderDaoProvider;
    this.orderCacheDtoMapperProvider = orderCacheDtoMapperProvider;
    this.aviaOrderApiModelSerializerProvider = aviaOrderApiModelSerializerProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
    this.accountIdProvider = accountIdProvider;
    this.localeProvider = localeProvider;
    this.timeZoneProvider = timeZoneProvider;
  }

  @Override
  public AviaOrderCache get() {
    // Providers are resolved left to right in constructor order. All seven parameter types differ,
    // so reordering arguments here or in newInstance fails to compile instead of silently
    // miswiring. A new constructor parameter needs a field, a constructor argument, and matching
    // entries in create(), get() and newInstance.
    return newInstance(aviaOrderDaoProvider.get(), orderCacheDtoMapperProvider.get(), aviaOrderApiModelSerializerProvider.get(), currentDateTimeProvider.get(), accountIdProvider.get(), localeProvider.get(), timeZoneProvider.get());
  }

  public static AviaOrderCache_Factory create(Provider<AviaOrderDao> aviaOrderDaoProvider,
      Provider<AviaOrderCacheDtoMapper> orderCacheDtoMapperProvider,
      Provider<AviaOrderApiModelSerializer> aviaOrderApiModelSerializerProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<TimeZoneProvider> timeZoneProvider) {
    return new AviaOrderCache_Factory(aviaOrderDaoProvider, orderCacheDtoMapperProvider, aviaOrderApiModelSerializerProvider, currentDateTimeProvider, accountIdProvider, localeProvider, timeZoneProvider);
  }

  public static AviaOrderCache newInstance(AviaOrderDao aviaOrderDao,
      AviaOrderCacheDtoMapper orderCacheDtoMapper,
      AviaOrderApiModelSerializer aviaOrderApiModelSerializer,
      CurrentDateTimeProvider currentDateTimeProvider,
      UserSpaceAccountIdProvider accountIdProvider, LocaleProvider localeProvider,
      TimeZoneProvider timeZoneProvider) {
    // Direct construction path for callers that already hold every dependency, bypassing all
    // providers.
    return new AviaOrderCache(aviaOrderDao, orderCacheDtoMapper, aviaOrderApiModelSerializer, currentDateTimeProvider, accountIdProvider, localeProvider, timeZoneProvider);
  }
}
