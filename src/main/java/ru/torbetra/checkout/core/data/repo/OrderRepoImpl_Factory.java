/*
 * Builds OrderRepoImpl objects from the cart API, the cart cache, a meta-orders response mapper
 * and a general error mapper. The constructor stores the four providers. get() resolves them in
 * parameter order and delegates to newInstance, which calls the OrderRepoImpl constructor.
 * create() wraps the same constructor for static wiring.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper;
import ru.torbetra.checkout.core.data.mappers.response.MetaOrdersResponseMapper;

public final class OrderRepoImpl_Factory implements Factory<OrderRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  private final Provider<MetaOrdersResponseMapper> responseMapperProvider;

  /**
   * The error mapper here is the shared GeneralErrorMapper type, which the payment and
   * submitted-user-data factories also request, rather than a mapper specific to orders.
   */
  private final Provider<GeneralErrorMapper> errorMapperProvider;

  public OrderRepoImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider,
      Provider<MetaOrdersResponseMapper> responseMapperProvider,
      Provider<GeneralErrorMapper> errorMapperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public OrderRepoImpl get() {
    // Providers are resolved on every call, from left to right. A failure in an early provider
    // stops the later ones from running.
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), responseMapperProvider.get(), errorMapperProvider.get());
  }

  public static OrderRepoImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider,
      Provider<MetaOrdersResponseMapper> responseMapperProvider,
      Provider<GeneralErrorMapper> errorMapperProvider) {
    return new OrderRepoImpl_Factory(cartApiProvider, cartCacheProvider, responseMapperProvider, errorMapperProvider);
  }

  /**
   * Takes resolved values directly, so an OrderRepoImpl can be built without providers. The
   * parameters keep the order of the fields above.
   */
  public static OrderRepoImpl newInstance(CartApi cartApi, CartCache cartCache,
      MetaOrdersResponseMapper metaOrdersResponseMapper, GeneralErrorMapper generalErrorMapper) {
    return new OrderRepoImpl(cartApi, cartCache, metaOrdersResponseMapper, generalErrorMapper);
  }
}
