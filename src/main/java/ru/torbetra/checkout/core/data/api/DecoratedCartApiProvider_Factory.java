/*
 * Builds a DecoratedCartApiProvider by calling its constructor with a CartApi, a CartCache and a
 * CartCacheMapper, each resolved through its own Provider. No state is kept between calls, so
 * every get() yields a new DecoratedCartApiProvider.
 */
package ru.torbetra.checkout.core.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapper;

public final class DecoratedCartApiProvider_Factory implements Factory<DecoratedCartApiProvider> {
  private final Provider<CartApi> originalApiProvider;

  private final Provider<CartCache> cacheProvider;

  private final Provider<CartCacheMapper> mapperProvider;

  public DecoratedCartApiProvider_Factory(Provider<CartApi> originalApiProvider,
      Provider<CartCache> cacheProvider, Provider<CartCacheMapper> mapperProvider) {
    this.originalApiProvider = originalApiProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DecoratedCartApiProvider get() {
    return newInstance(originalApiProvider.get(), cacheProvider.get(), mapperProvider.get());
  }

  public static DecoratedCartApiProvider_Factory create(Provider<CartApi> originalApiProvider,
      Provider<CartCache> cacheProvider, Provider<CartCacheMapper> mapperProvider) {
    return new DecoratedCartApiProvider_Factory(originalApiProvider, cacheProvider, mapperProvider);
  }

  public static DecoratedCartApiProvider newInstance(CartApi originalApi, CartCache cache,
      CartCacheMapper mapper) {
    // This is a plain constructor call with no null check, unlike the module-method factories.
    // Arguments go in constructor order: api, cache, mapper.
    return new DecoratedCartApiProvider(originalApi, cache, mapper);
  }
}
