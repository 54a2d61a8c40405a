/*
 * Creates CartResponseMapperImpl instances from the cart and notifications mapper providers.
 */
package ru.torbetra.checkout.core.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.CartMapper;
import ru.torbetra.checkout.core.data.mappers.api.NotificationsMapper;

/**
 * Supplies CartResponseMapperImpl objects to Dagger. get() resolves a CartMapper and a
 * NotificationsMapper from the held providers and passes them in constructor order to newInstance,
 * so every get() builds a new mapper. Whether the two delegates are shared between mappers is
 * decided by the providers, not here.
 */
public final class CartResponseMapperImpl_Factory implements Factory<CartResponseMapperImpl> {
  private final Provider<CartMapper> cartMapperProvider;

  private final Provider<NotificationsMapper> notificationsMapperProvider;

  public CartResponseMapperImpl_Factory(Provider<CartMapper> cartMapperProvider, Provider<NotificationsMapper> notificationsMapperProvider) {
    this.cartMapperProvider = cartMapperProvider;
    this.notificationsMapperProvider = notificationsMapperProvider;
  }

  @Override
  public CartResponseMapperImpl get() {
    // Both providers are asked on each call rather than once when the factory is built, so
    // resolving the dependencies waits until a mapper is actually requested.
    return newInstance(cartMapperProvider.get(), notificationsMapperProvider.get());
  }

  public static CartResponseMapperImpl_Factory create(Provider<CartMapper> cartMapperProvider, Provider<NotificationsMapper> notificationsMapperProvider) {
    return new CartResponseMapperImpl_Factory(cartMapperProvider, notificationsMapperProvider);
  }

  public static CartResponseMapperImpl newInstance(CartMapper cartMapper, NotificationsMapper notificationsMapper) {
    return new CartResponseMapperImpl(cartMapper, notificationsMapper);
  }
}
