/*
 * Creates CartCacheMapperImpl instances from the CartMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.CartMapper;

/**
 * Supplies the mapper that the cart cache uses in both directions. CartCacheMapperImpl needs only
 * CartMapper, which it calls when a cached cart and meta are turned back into a Cart.
 */
public final class CartCacheMapperImpl_Factory implements Factory<CartCacheMapperImpl> {
  private final Provider<CartMapper> cartMapperProvider;

  public CartCacheMapperImpl_Factory(Provider<CartMapper> cartMapperProvider) {
    this.cartMapperProvider = cartMapperProvider;
  }

  @Override
  public CartCacheMapperImpl get() {
    // The CartMapper provider is read on every get(), so each CartCacheMapperImpl gets whatever
    // the provider returns at that time.
    return newInstance(cartMapperProvider.get());
  }

  /**
   * Returns a new factory per call, because each one is tied to the provider passed in.
   */
  public static CartCacheMapperImpl_Factory create(Provider<CartMapper> cartMapperProvider) {
    return new CartCacheMapperImpl_Factory(cartMapperProvider);
  }

  public static CartCacheMapperImpl newInstance(CartMapper cartMapper) {
    return new CartCacheMapperImpl(cartMapper);
  }
}
