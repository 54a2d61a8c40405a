/*
 * Produces CouponInfoMapper instances that depend on a PriceMapper. create stores the provider,
 * get resolves it on each call, and newInstance performs the actual construction.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponInfoMapper_Factory implements Factory<CouponInfoMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * The provider is held without a null check and is first used in get.
   */
  public CouponInfoMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public CouponInfoMapper get() {
    return newInstance(priceMapperProvider.get());
  }

  public static CouponInfoMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new CouponInfoMapper_Factory(priceMapperProvider);
  }

  public static CouponInfoMapper newInstance(PriceMapper priceMapper) {
    return new CouponInfoMapper(priceMapper);
  }
}
