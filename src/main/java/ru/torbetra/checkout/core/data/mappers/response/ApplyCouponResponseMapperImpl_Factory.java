/*
 * Supplies ApplyCouponResponseMapperImpl instances for dependency injection from a PriceMapper
 * provider and an AgreementMapper provider. create() and the constructor only hold the providers,
 * and get() resolves both and passes them to newInstance. newInstance is the only place that calls
 * the mapper's constructor, so a change to that constructor's parameters must be carried into all
 * three methods.
 */
package ru.torbetra.checkout.core.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper;
import ru.torbetra.checkout.core.data.mappers.api.PriceMapper;

public final class ApplyCouponResponseMapperImpl_Factory implements Factory<ApplyCouponResponseMapperImpl> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<AgreementMapper> agreementMapperProvider;

  public ApplyCouponResponseMapperImpl_Factory(Provider<PriceMapper> priceMapperProvider,
      Provider<AgreementMapper> agreementMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.agreementMapperProvider = agreementMapperProvider;
  }

  /**
   * Resolves the price mapper first, then the agreement mapper, on every call.
   */
  @Override
  public ApplyCouponResponseMapperImpl get() {
    return newInstance(priceMapperProvider.get(), agreementMapperProvider.get());
  }

  public static ApplyCouponResponseMapperImpl_Factory create(
      Provider<PriceMapper> priceMapperProvider, Provider<AgreementMapper> agreementMapperProvider) {
    return new ApplyCouponResponseMapperImpl_Factory(priceMapperProvider, agreementMapperProvider);
  }

  public static ApplyCouponResponseMapperImpl newInstance(PriceMapper priceMapper,
      AgreementMapper agreementMapper) {
    return new ApplyCouponResponseMapperImpl(priceMapper, agreementMapper);
  }
}
