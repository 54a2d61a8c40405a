/*
 * Supplies CartRepoImpl instances for dependency injection from eight providers: the CartApi and
 * CartCache, request and response mappers, a cache mapper, two error mappers and a
 * ZonedDateTimeMapper. The constructor and create() store the providers without touching them.
 * Only get() resolves them, each once per call and in constructor order. newInstance is the only
 * call to the repo's constructor, so any change to that constructor must be carried through the
 * fields, both parameter lists, get() and newInstance.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.mappers.api.ZonedDateTimeMapper;
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapper;
import ru.torbetra.checkout.core.data.mappers.error.CartErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper;
import ru.torbetra.checkout.core.data.mappers.request.CartRequestMapper;
import ru.torbetra.checkout.core.data.mappers.response.CartResponseMapper;

public final class CartRepoImpl_Factory implements Factory<CartRepoImpl> {
  private final Provider<CartApi> apiProvider;

  private final Provider<CartCache> cacheProvider;

  private final Provider<CartRequestMapper> requestMapperProvider;

  private final Provider<CartResponseMapper> responseMapperProvider;

  private final Provider<CartCacheMapper> cartCacheMapperProvider;

  /**
   * Two error mapper providers sit side by side. This one yields a CartErrorMapper and the next a
   * GeneralErrorMapper, and each fills its own constructor parameter.
   */
  private final Provider<CartErrorMapper> errorMapperProvider;

  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  private final Provider<ZonedDateTimeMapper> dateTimeMapperProvider;

  public CartRepoImpl_Factory(Provider<CartApi> apiProvider, Provider<CartCache> cacheProvider,
      Provider<CartRequestMapper> requestMapperProvider,
      Provider<CartResponseMapper> responseMapperProvider,
      Provider<CartCacheMapper> cartCacheMapperProvider,
      Provider<CartErrorMapper> errorMapperProvider,
      Provider<GeneralErrorMapper> generalErrorMapperProvider,
      Provider<ZonedDateTimeMapper> dateTimeMapperProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.cartCacheMapperProvider = cartCacheMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.generalErrorMapperProvider = generalErrorMapperProvider;
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  /**
   * A NullPointerException from a null provider appears here, not when the factory is built,
   * because nothing checks the providers earlier. Every call returns a new repo.
   */
  @Override
  public CartRepoImpl get() {
    return newInstance(apiProvider.get(), cacheProvider.get(), requestMapperProvider.get(), responseMapperProvider.get(), cartCacheMapperProvider.get(), errorMapperProvider.get(), generalErrorMapperProvider.get(), dateTimeMapperProvider.get());
  }

  public static CartRepoImpl_Factory create(Provider<CartApi> apiProvider,
      Provider<CartCache> cacheProvider, Provider<CartRequestMapper> requestMapperProvider,
      Provider<CartResponseMapper> responseMapperProvider,
      Provider<CartCacheMapper> cartCacheMapperProvider,
      Provider<CartErrorMapper> errorMapperProvider,
      Provider<GeneralErrorMapper> generalErrorMapperProvider,
      Provider<ZonedDateTimeMapper> dateTimeMapperProvider) {
    return new CartRepoImpl_Factory(apiProvider, cacheProvider, requestMapperProvider, responseMapperProvider, cartCacheMapperProvider, errorMapperProvider, generalErrorMapperProvider, dateTimeMapperProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so a caller can assemble a repo without
   * providers. None of the arguments are checked here.
   */
  public static CartRepoImpl newInstance(CartApi api, CartCache cache,
      CartRequestMapper requestMapper, CartResponseMapper responseMapper,
      CartCacheMapper cartCacheMapper, CartErrorMapper errorMapper,
      GeneralErrorMapper generalErrorMapper, ZonedDateTimeMapper dateTimeMapper) {
    return new CartRepoImpl(api, cache, requestMapper, responseMapper, cartCacheMapper, errorMapper, generalErrorMapper, dateTimeMapper);
  }
}
