/*
 * Builds AviaOrderRepoImpl from six collaborators: the AviaOrderApi, a CommonErrorMapper, a
 * LocaleProvider, a TimeZoneProvider, an AviaOrderMapper and an AviaOrderCache. Only Providers are
 * stored. get() resolves each one once, in constructor order, and hands them to newInstance, so
 * this factory itself caches no repository.
 */
package ru.torbetra.user_space.core.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.core.data.api.AviaOrderApi;
import ru.torbetra.user_space.core.data.cache.avia.AviaOrderCache;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper;
import ru.torbetra.user_space.core.data.source.TimeZoneProvider;

public final class AviaOrderRepoImpl_Factory implements Factory<AviaOrderRepoImpl> {
  private final Provider<AviaOrderApi> apiProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  /**
   * Yields a LocaleProvider object that is passed through unchanged. timeZoneProviderProvider
   * works the same way for TimeZoneProvider.
   */
  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<TimeZoneProvider> timeZoneProviderProvider;

  private final Provider<AviaOrderMapper> aviaOrderMapperProvider;

  private final Provider<AviaOrderCache> aviaOrderCacheProvider;

  /**
   * Uses the same parameter order as create() and newInstance(). All six types differ, so a
   * misordered call fails to compile.
   */
  public AviaOrderRepoImpl_Factory(Provider<AviaOrderApi> apiProvider, Provider<CommonErrorMapper> commonErrorMapperProvider, Provider<LocaleProvider> localeProviderProvider, Provider<TimeZoneProvider> timeZoneProviderProvider, Provider<AviaOrderMapper> aviaOrderMapperProvider, Provider<AviaOrderCache> aviaOrderCacheProvider) {
    this.apiProvider = apiProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.timeZoneProviderProvider = timeZoneProviderProvider;
    this.aviaOrderMapperProvider = aviaOrderMapperProvider;
    this.aviaOrderCacheProvider = aviaOrderCacheProvider;
  }

  @Override
  public AviaOrderRepoImpl get() {
    // Makes six provider lookups per call, left to right. If any of them throws, no repository is
    // built and the exception propagates to the caller.
    return newInstance(apiProvider.get(), commonErrorMapperProvider.get(), localeProviderProvider.get(), timeZoneProviderProvider.get(), aviaOrderMapperProvider.get(), aviaOrderCacheProvider.get());
  }

  /**
   * Returns a fresh factory on each call rather than a shared one, because it must carry the given
   * providers.
   */
  public static AviaOrderRepoImpl_Factory create(Provider<AviaOrderApi> apiProvider, Provider<CommonErrorMapper> commonErrorMapperProvider, Provider<LocaleProvider> localeProviderProvider, Provider<TimeZoneProvider> timeZoneProviderProvider, Provider<AviaOrderMapper> aviaOrderMapperProvider, Provider<AviaOrderCache> aviaOrderCacheProvider) {
    return new AviaOrderRepoImpl_Factory(apiProvider, commonErrorMapperProvider, localeProviderProvider, timeZoneProviderProvider, aviaOrderMapperProvider, aviaOrderCacheProvider);
  }

  /**
   * Builds the repository directly from already-resolved dependencies, bypassing the providers.
   */
  public static AviaOrderRepoImpl newInstance(AviaOrderApi api, CommonErrorMapper commonErrorMapper, LocaleProvider localeProvider, TimeZoneProvider timeZoneProvider, AviaOrderMapper aviaOrderMapper, AviaOrderCache aviaOrderCache) {
    return new AviaOrderRepoImpl(api, commonErrorMapper, localeProvider, timeZoneProvider, aviaOrderMapper, aviaOrderCache);
  }
}
