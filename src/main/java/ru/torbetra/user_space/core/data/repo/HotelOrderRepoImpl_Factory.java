/*
 * Builds HotelOrderRepoImpl from seven collaborators: the HotelOrderApi, the hotel pack and
 * cancellation conditions mappers, a CommonErrorMapper, a TimeZoneProvider, a LocaleProvider and a
 * HotelOrderCache. Resolving the two hotel mappers can walk the hotel mapper factories above, so
 * one get() may construct a large tree of mappers. Only Providers are stored, and every lookup
 * waits until get() runs.
 */
package ru.torbetra.user_space.core.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.core.data.api.HotelOrderApi;
import ru.torbetra.user_space.core.data.cache.hotel.HotelOrderCache;
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderCancellationConditionsMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderPackMapper;
import ru.torbetra.user_space.core.data.source.TimeZoneProvider;

/**
 * The argument order differs from the avia and bus factories. The mappers come right after the
 * API, and the time zone provider comes before the locale provider.
 */
public final class HotelOrderRepoImpl_Factory implements Factory<HotelOrderRepoImpl> {
  private final Provider<HotelOrderApi> apiProvider;

  /**
   * This mapper alone takes thirteen collaborators, several of which carry dependencies of their
   * own.
   */
  private final Provider<HotelOrderPackMapper> hotelOrderPackMapperProvider;

  /**
   * This mapper needs price, payment item and date/time mappers. The pack mapper tree also asks
   * for PriceMapper, so whether they share an instance depends on provider scoping.
   */
  private final Provider<HotelOrderCancellationConditionsMapper> cancellationConditionsMapperProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  private final Provider<TimeZoneProvider> timeZoneProviderProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<HotelOrderCache> hotelOrderCacheProvider;

  public HotelOrderRepoImpl_Factory(Provider<HotelOrderApi> apiProvider, Provider<HotelOrderPackMapper> hotelOrderPackMapperProvider, Provider<HotelOrderCancellationConditionsMapper> cancellationConditionsMapperProvider, Provider<CommonErrorMapper> commonErrorMapperProvider, Provider<TimeZoneProvider> timeZoneProviderProvider, Provider<LocaleProvider> localeProviderProvider, Provider<HotelOrderCache> hotelOrderCacheProvider) {
    this.apiProvider = apiProvider;
    this.hotelOrderPackMapperProvider = hotelOrderPackMapperProvider;
    this.cancellationConditionsMapperProvider = cancellationConditionsMapperProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
    this.timeZoneProviderProvider = timeZoneProviderProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.hotelOrderCacheProvider = hotelOrderCacheProvider;
  }

  @Override
  public HotelOrderRepoImpl get() {
    // Makes seven lookups per call in constructor order. An exception from any lookup, including
    // one deep inside the mapper tree, stops the repository from being built.
    return newInstance(apiProvider.get(), hotelOrderPackMapperProvider.get(), cancellationConditionsMapperProvider.get(), commonErrorMapperProvider.get(), timeZoneProviderProvider.get(), localeProviderProvider.get(), hotelOrderCacheProvider.get());
  }

  /**
   * Returns a new factory per call, carrying the given providers.
   */
  public static HotelOrderRepoImpl_Factory create(Provider<HotelOrderApi> apiProvider, Provider<HotelOrderPackMapper> hotelOrderPackMapperProvider, Provider<HotelOrderCancellationConditionsMapper> cancellationConditionsMapperProvider, Provider<CommonErrorMapper> commonErrorMapperProvider, Provider<TimeZoneProvider> timeZoneProviderProvider, Provider<LocaleProvider> localeProviderProvider, Provider<HotelOrderCache> hotelOrderCacheProvider) {
    return new HotelOrderRepoImpl_Factory(apiProvider, hotelOrderPackMapperProvider, cancellationConditionsMapperProvider, commonErrorMapperProvider, timeZoneProviderProvider, localeProviderProvider, hotelOrderCacheProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, in the same positional order as
   * get().
   */
  public static HotelOrderRepoImpl newInstance(HotelOrderApi api, HotelOrderPackMapper hotelOrderPackMapper, HotelOrderCancellationConditionsMapper cancellationConditionsMapper, CommonErrorMapper commonErrorMapper, TimeZoneProvider timeZoneProvider, LocaleProvider localeProvider, HotelOrderCache hotelOrderCache) {
    return new HotelOrderRepoImpl(api, hotelOrderPackMapper, cancellationConditionsMapper, commonErrorMapper, timeZoneProvider, localeProvider, hotelOrderCache);
  }
}
