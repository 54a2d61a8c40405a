/*
 * Builds BusOrderRepoImpl from six collaborators: the BusOrderApi, a CommonErrorMapper, a
 * LocaleProvider, a TimeZoneProvider, a BusOrderMapper and a BusOrderCache. The layout and
 * argument order match the avia repository factory, with bus types in place of avia ones.
 * Dependencies are held as Providers and resolved only when get() runs.
 */
package ru.torbetra.user_space.core.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.core.data.api.BusOrderApi;
import ru.torbetra.user_space.core.data.cache.bus.BusOrderCache;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper;
import ru.torbetra.user_space.core.data.source.TimeZoneProvider;

public final class BusOrderRepoImpl_Factory implements Factory<BusOrderRepoImpl> {
  private final Provider<BusOrderApi> apiProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<TimeZoneProvider> timeZoneProviderProvider;

  private final Provider<BusOrderMapper> busOrderMapperProvider;

  /**
   * This is the last constructor argument, so get() resolves it after the mapper.
   */
  private final Provider<BusOrderCache> busOrderCacheProvider;

  /**
   * The constructor checks nothing, so a null provider surfaces only when get() dereferences it.
   */
  public BusOrderRepoImpl_Factory(Provider<BusOrderApi> apiProvider, Provider<CommonErrorMapper> commonErrorMapperProvider, Provider<LocaleProvider> localeProviderProvider, Provider<TimeZoneProvider> timeZoneProviderProvider, Provider<BusOrderMapper> busOrderMapperProvider, Provider<BusOrderCache> busOrderCacheProvider) {
    this.apiProvider = apiProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.timeZoneProviderProvider = timeZoneProviderProvider;
    this.busOrderMapperProvider = busOrderMapperProvider;
    this.busOrderCacheProvider = busOrderCacheProvider;
  }

  @Override
  public BusOrderRepoImpl get() {
    // Resolves each provider once per call in constructor order and returns a new repository. A
    // failure in any lookup aborts the whole call.
    return newInstance(apiProvider.get(), commonErrorMapperProvider.get(), localeProviderProvider.get(), timeZoneProviderProvider.get(), busOrderMapperProvider.get(), busOrderCacheProvider.get());
  }

  /**
   * Each call makes a new factory holding the given providers. There is no shared instance, unlike
   * the no-argument mapper factories.
   */
  public static BusOrderRepoImpl_Factory create(Provider<BusOrderApi> apiProvider, Provider<CommonErrorMapper> commonErrorMapperProvider, Provider<LocaleProvider> localeProviderProvider, Provider<TimeZoneProvider> timeZoneProviderProvider, Provider<BusOrderMapper> busOrderMapperProvider, Provider<BusOrderCache> busOrderCacheProvider) {
    return new BusOrderRepoImpl_Factory(apiProvider, commonErrorMapperProvider, localeProviderProvider, timeZoneProviderProvider, busOrderMapperProvider, busOrderCacheProvider);
  }

  /**
   * Static construction path for callers holding the resolved dependencies.
   */
  public static BusOrderRepoImpl newInstance(BusOrderApi api, CommonErrorMapper commonErrorMapper, LocaleProvider localeProvider, TimeZoneProvider timeZoneProvider, BusOrderMapper busOrderMapper, BusOrderCache busOrderCache) {
    return new BusOrderRepoImpl(api, commonErrorMapper, localeProvider, timeZoneProvider, busOrderMapper, busOrderCache);
  }
}
