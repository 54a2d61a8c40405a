/*
 * Builds TutuPointsRepoImpl objects from the cart API, the cart cache, a TutuPointsInfoMapper and
 * a TutuPointsInfoErrorMapper. The constructor stores the four providers. get() resolves them in
 * declaration order and delegates construction to newInstance. create() offers the same
 * constructor statically.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.mappers.api.TutuPointsInfoMapper;
import ru.torbetra.checkout.core.data.mappers.error.TutuPointsInfoErrorMapper;

public final class TutuPointsRepoImpl_Factory implements Factory<TutuPointsRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  /**
   * The success and error mappers have distinct types, TutuPointsInfoMapper and
   * TutuPointsInfoErrorMapper, so each needs its own binding.
   */
  private final Provider<TutuPointsInfoMapper> successMapperProvider;

  private final Provider<TutuPointsInfoErrorMapper> errorMapperProvider;

  public TutuPointsRepoImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider,
      Provider<TutuPointsInfoMapper> successMapperProvider,
      Provider<TutuPointsInfoErrorMapper> errorMapperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TutuPointsRepoImpl get() {
    // The providers are queried left to right on every call. Nothing is cached between calls, so
    // repeated get() calls reflect whatever each provider returns at that moment.
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), successMapperProvider.get(), errorMapperProvider.get());
  }

  public static TutuPointsRepoImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider,
      Provider<TutuPointsInfoMapper> successMapperProvider,
      Provider<TutuPointsInfoErrorMapper> errorMapperProvider) {
    return new TutuPointsRepoImpl_Factory(cartApiProvider, cartCacheProvider, successMapperProvider, errorMapperProvider);
  }

  /**
   * Takes the four resolved dependencies and passes them unchanged to the TutuPointsRepoImpl
   * constructor.
   */
  public static TutuPointsRepoImpl newInstance(CartApi cartApi, CartCache cartCache,
      TutuPointsInfoMapper successMapper, TutuPointsInfoErrorMapper errorMapper) {
    return new TutuPointsRepoImpl(cartApi, cartCache, successMapper, errorMapper);
  }
}
