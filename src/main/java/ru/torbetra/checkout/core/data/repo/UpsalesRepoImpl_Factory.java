/*
 * Creates UpsalesRepoImpl instances from its six dependency providers.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.cache.UpsalesCache;
import ru.torbetra.checkout.core.data.mappers.error.UpsalesErrorMapper;
import ru.torbetra.checkout.core.data.mappers.request.UpsalesRequestMapper;
import ru.torbetra.checkout.core.data.mappers.response.UpsalesResponseMapper;

/**
 * Supplies UpsalesRepoImpl objects to Dagger from six providers: the cart API, the cart cache, the
 * upsales cache, and the request, response and error mappers. get() resolves all six and passes
 * them to newInstance in constructor order, so each call builds a new repository. The providers
 * decide whether two repositories share the same caches, and therefore whether a choice stored
 * through one is visible to the other. The static create() builds the factory, and newInstance
 * builds a repository from dependencies that are already resolved.
 */
public final class UpsalesRepoImpl_Factory implements Factory<UpsalesRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  private final Provider<UpsalesCache> upsalesCacheProvider;

  private final Provider<UpsalesRequestMapper> requestMapperProvider;

  private final Provider<UpsalesResponseMapper> responseMapperProvider;

  private final Provider<UpsalesErrorMapper> errorMapperProvider;

  /**
   * The providers are only stored here and are not asked until get(), so building the factory
   * resolves none of the dependencies.
   */
  public UpsalesRepoImpl_Factory(Provider<CartApi> cartApiProvider, Provider<CartCache> cartCacheProvider, Provider<UpsalesCache> upsalesCacheProvider, Provider<UpsalesRequestMapper> requestMapperProvider, Provider<UpsalesResponseMapper> responseMapperProvider, Provider<UpsalesErrorMapper> errorMapperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.upsalesCacheProvider = upsalesCacheProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public UpsalesRepoImpl get() {
    // The argument order must match the UpsalesRepoImpl constructor. The two cache providers have
    // different types, so swapping their arguments would not compile.
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), upsalesCacheProvider.get(), requestMapperProvider.get(), responseMapperProvider.get(), errorMapperProvider.get());
  }

  public static UpsalesRepoImpl_Factory create(Provider<CartApi> cartApiProvider, Provider<CartCache> cartCacheProvider, Provider<UpsalesCache> upsalesCacheProvider, Provider<UpsalesRequestMapper> requestMapperProvider, Provider<UpsalesResponseMapper> responseMapperProvider, Provider<UpsalesErrorMapper> errorMapperProvider) {
    return new UpsalesRepoImpl_Factory(cartApiProvider, cartCacheProvider, upsalesCacheProvider, requestMapperProvider, responseMapperProvider, errorMapperProvider);
  }

  public static UpsalesRepoImpl newInstance(CartApi cartApi, CartCache cartCache, UpsalesCache upsalesCache, UpsalesRequestMapper requestMapper, UpsalesResponseMapper responseMapper, UpsalesErrorMapper errorMapper) {
    return new UpsalesRepoImpl(cartApi, cartCache, upsalesCache, requestMapper, responseMapper, errorMapper);
  }
}
