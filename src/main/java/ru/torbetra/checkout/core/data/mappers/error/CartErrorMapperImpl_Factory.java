/*
 * Creates CartErrorMapperImpl instances from the GeneralErrorMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CartErrorMapperImpl, which keeps its cart-specific results and hands every other
 * throwable to the GeneralErrorMapper obtained here.
 */
public final class CartErrorMapperImpl_Factory implements Factory<CartErrorMapperImpl> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public CartErrorMapperImpl_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public CartErrorMapperImpl get() {
    // The provider is called once per get(). Two CartErrorMapperImpl instances built one after
    // another share a GeneralErrorMapper only if the provider returns the same object.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static CartErrorMapperImpl_Factory create(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    // Allocates a new factory every time, since each one is tied to its argument.
    return new CartErrorMapperImpl_Factory(generalErrorMapperProvider);
  }

  public static CartErrorMapperImpl newInstance(GeneralErrorMapper generalErrorMapper) {
    return new CartErrorMapperImpl(generalErrorMapper);
  }
}
