/*
 * Builds HotelsPromoBannersRepoImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.details.hotels.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.data.api.PromoBannersApi;
import ru.torbetra.feed.details.hotels.data.mappers.HotelsPromoBannerMapper;

/**
 * It keeps providers rather than built objects, so the api and the mapper are fetched again at
 * each get().
 */
public final class HotelsPromoBannersRepoImpl_Factory implements Factory<HotelsPromoBannersRepoImpl> {
  private final Provider<PromoBannersApi> apiProvider;

  private final Provider<HotelsPromoBannerMapper> bannerMapperProvider;

  public HotelsPromoBannersRepoImpl_Factory(Provider<PromoBannersApi> apiProvider, Provider<HotelsPromoBannerMapper> bannerMapperProvider) {
    this.apiProvider = apiProvider;
    this.bannerMapperProvider = bannerMapperProvider;
  }

  @Override
  public HotelsPromoBannersRepoImpl get() {
    // The api provider is read first, then the mapper provider, matching the constructor's order.
    // Whether either object is shared between repos depends on the provider that was passed in.
    return newInstance(apiProvider.get(), bannerMapperProvider.get());
  }

  /**
   * Unlike the shared factories of classes without dependencies, this returns a new factory on
   * each call, because each factory carries its own providers.
   */
  public static HotelsPromoBannersRepoImpl_Factory create(Provider<PromoBannersApi> apiProvider, Provider<HotelsPromoBannerMapper> bannerMapperProvider) {
    return new HotelsPromoBannersRepoImpl_Factory(apiProvider, bannerMapperProvider);
  }

  /**
   * Builds straight from instances that the caller already holds, skipping the providers.
   */
  public static HotelsPromoBannersRepoImpl newInstance(PromoBannersApi api, HotelsPromoBannerMapper bannerMapper) {
    return new HotelsPromoBannersRepoImpl(api, bannerMapper);
  }
}
