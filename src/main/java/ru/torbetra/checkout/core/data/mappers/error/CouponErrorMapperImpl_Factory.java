/*
 * Creates CouponErrorMapperImpl instances from the GeneralErrorMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires CouponErrorMapperImpl to a GeneralErrorMapper. The field holds the provider, not the
 * mapper, so nothing is resolved when the factory is built.
 */
public final class CouponErrorMapperImpl_Factory implements Factory<CouponErrorMapperImpl> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public CouponErrorMapperImpl_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public CouponErrorMapperImpl get() {
    // Resolution happens here, once per get(), and newInstance receives the result unchanged.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static CouponErrorMapperImpl_Factory create(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    // Returns a new factory per call; unlike the no-argument factories, there is no holder
    // instance to return.
    return new CouponErrorMapperImpl_Factory(generalErrorMapperProvider);
  }

  public static CouponErrorMapperImpl newInstance(GeneralErrorMapper generalErrorMapper) {
    return new CouponErrorMapperImpl(generalErrorMapper);
  }
}
