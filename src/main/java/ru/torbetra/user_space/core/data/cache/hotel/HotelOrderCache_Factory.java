/*
 * Wires a HotelOrderCache to the hotel order DAO, its DTO mapper, the hotel API model serializer,
 * and providers for the current date and time, the account id, the locale and the time zone.
 * Construction only captures these seven providers. Every get call resolves them and passes the
 * resulting objects to newInstance, which calls the HotelOrderCache constructor. create is the
 * static way to obtain a factory, and newInstance is the path for callers that already hold
 * concrete dependencies. The structure mirrors the bus cache factory, differing only in the DAO
 * and serializer types.
 */
package ru.torbetra.user_space.core.data.cache.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.core.data.database.dao.HotelOrderDao;
import ru.torbetra.user_space.core.data.source.TimeZoneProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider;

public final class HotelOrderCache_Factory implements Factory<HotelOrderCache> {
  private final Provider<HotelOrderDao> hotelOrderDaoProvider;

  private final Provider<HotelOrderCacheDtoMapper> orderCacheDtoMapperProvider;

  private final Provider<HotelOrderApiModelSerializer> hotelOrderApiModelSerializerProvider;

  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  private final Provider<UserSpaceAccountIdProvider> accountIdProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  /**
   * This only stores references; no provider is called until get, so an unavailable dependency
   * surfaces at get time rather than when the factory is built.
   */
  public HotelOrderCache_Factory(Provider<HotelOrderDao> hotelOrderDaoProvider,
      Provider<HotelOrderCacheDtoMapper> orderCacheDtoMapperProvider,
      Provider<HotelOrderApiModelSerializer> hotelOrderApiModelSerializerProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<TimeZoneProvider> timeZoneProvider) {
    this.hotelOrderDaoProvider = hotelOrderDaoProvider;
    this.orderCacheDtoMapperProvider = orderCacheDtoMapperProvider;
    this.hotelOrderApiModelSerializerProvider = hotelOrderApiModelSerializerProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
    this.accountIdProvider = accountIdProvider;
    this.localeProvider = localeProvider;
    this.timeZoneProvider = timeZoneProvider;
  }

  @Override
  public HotelOrderCache get() {
    // Providers are queried left to right on every call, so each call produces a distinct
    // HotelOrderCache whose collaborators are shared only if their providers hand back singletons.
    return newInstance(hotelOrderDaoProvider.get(), orderCacheDtoMapperProvider.get(), hotelOrderApiModelSerializerProvider.get(), currentDateTimeProvider.get(), accountIdProvider.get(), localeProvider.get(), timeZoneProvider.get());
  }

  /**
   * This returns a fresh factory each time, unlike the mapper factory's shared instance.
   */
  public static HotelOrderCache_Factory create(Provider<HotelOrderDao> hotelOrderDaoProvider,
      Provider<HotelOrderCacheDtoMapper> orderCacheDtoMapperProvider,
      Provider<HotelOrderApiModelSerializer> hotelOrderApiModelSerializerProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<TimeZoneProvider> timeZoneProvider) {
    return new HotelOrderCache_Factory(hotelOrderDaoProvider, orderCacheDtoMapperProvider, hotelOrderApiModelSerializerProvider, currentDateTimeProvider, accountIdProvider, localeProvider, timeZoneProvider);
  }

  /**
   * No providers are involved here: the given objects go directly to the HotelOrderCache
   * constructor in the same order get uses.
   */
  public static HotelOrderCache newInstance(HotelOrderDao hotelOrderDao,
      HotelOrderCacheDtoMapper orderCacheDtoMapper,
      HotelOrderApiModelSerializer hotelOrderApiModelSerializer,
      CurrentDateTimeProvider currentDateTimeProvider,
      UserSpaceAccountIdProvider accountIdProvider, LocaleProvider localeProvider,
      TimeZoneProvider timeZoneProvider) {
    return new HotelOrderCache(hotelOrderDao, orderCacheDtoMapper, hotelOrderApiModelSerializer, currentDateTimeProvider, accountIdProvider, localeProvider, timeZoneProvider);
  }
}
