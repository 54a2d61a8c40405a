/*
 * Assembles a BusOrderCache from seven collaborators: the bus order DAO, a DTO mapper, the API
 * model serializer, and providers for the current time, the account id, the locale and the time
 * zone. The constructor only stores the providers, so nothing is resolved until get runs. get asks
 * every provider in turn and hands the results to newInstance. create is the static entry point
 * that wraps the same providers, and newInstance lets callers build a cache from objects they have
 * already resolved.
 */
package ru.torbetra.user_space.core.data.cache.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.core.data.database.dao.BusOrderDao;
import ru.torbetra.user_space.core.data.source.TimeZoneProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider;

public final class BusOrderCache_Factory implements Factory<BusOrderCache> {
  private final Provider<BusOrderDao> busOrderDaoProvider;

  private final Provider<BusOrderCacheDtoMapper> orderCacheDtoMapperProvider;

  private final Provider<BusOrderApiModelSerializer> busOrderApiModelSerializerProvider;

  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  private final Provider<UserSpaceAccountIdProvider> accountIdProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  /**
   * The providers are stored and never called here, so building the factory has no effect on the
   * DAO, the database or the clock.
   */
  public BusOrderCache_Factory(Provider<BusOrderDao> busOrderDaoProvider,
      Provider<BusOrderCacheDtoMapper> orderCacheDtoMapperProvider,
      Provider<BusOrderApiModelSerializer> busOrderApiModelSerializerProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<TimeZoneProvider> timeZoneProvider) {
    this.busOrderDaoProvider = busOrderDaoProvider;
    this.orderCacheDtoMapperProvider = orderCacheDtoMapperProvider;
    this.busOrderApiModelSerializerProvider = busOrderApiModelSerializerProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
    this.accountIdProvider = accountIdProvider;
    this.localeProvider = localeProvider;
    this.timeZoneProvider = timeZoneProvider;
  }

  @Override
  public BusOrderCache get() {
    // Each call resolves all seven providers in parameter order and returns a new BusOrderCache. A
    // dependency is shared between caches only when its own provider hands back the same instance.
    return newInstance(busOrderDaoProvider.get(), orderCacheDtoMapperProvider.get(), busOrderApiModelSerializerProvider.get(), currentDateTimeProvider.get(), accountIdProvider.get(), localeProvider.get(), timeZoneProvider.get());
  }

  /**
   * This simply delegates to the constructor. Callers use it instead of new, and unlike the mapper
   * factory it creates a separate factory on every call.
   */
  public static BusOrderCache_Factory create(Provider<BusOrderDao> busOrderDaoProvider,
      Provider<BusOrderCacheDtoMapper> orderCacheDtoMapperProvider,
      Provider<BusOrderApiModelSerializer> busOrderApiModelSerializerProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<TimeZoneProvider> timeZoneProvider) {
    return new BusOrderCache_Factory(busOrderDaoProvider, orderCacheDtoMapperProvider, busOrderApiModelSerializerProvider, currentDateTimeProvider, accountIdProvider, localeProvider, timeZoneProvider);
  }

  /**
   * This skips the providers entirely and passes the arguments straight to the BusOrderCache
   * constructor, in the same order that get resolves them.
   */
  public static BusOrderCache newInstance(BusOrderDao busOrderDao,
      BusOrderCacheDtoMapper orderCacheDtoMapper,
      BusOrderApiModelSerializer busOrderApiModelSerializer,
      CurrentDateTimeProvider currentDateTimeProvider,
      UserSpaceAccountIdProvider accountIdProvider, LocaleProvider localeProvider,
      TimeZoneProvider timeZoneProvider) {
    return new BusOrderCache(busOrderDao, orderCacheDtoMapper, busOrderApiModelSerializer, currentDateTimeProvider, accountIdProvider, localeProvider, timeZoneProvider);
  }
}
