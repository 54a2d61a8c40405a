/*
 * Builds PaymentMethodMapper objects by taking one dependency from each of four providers and
 * passing them to the mapper's constructor. The providers are stored once when the factory is
 * constructed and are read again on every get() call. Each call therefore yields a new mapper.
 * Whether the type, agreement, price and meta mappers it receives are shared between calls depends
 * on the providers passed in.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.payment.PaymentMethodMetaMapper;

public final class PaymentMethodMapper_Factory implements Factory<PaymentMethodMapper> {
  private final Provider<PaymentMethodTypeMapper> typeMapperProvider;

  private final Provider<AgreementMapper> agreementMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PaymentMethodMetaMapper> metaMapperProvider;

  public PaymentMethodMapper_Factory(Provider<PaymentMethodTypeMapper> typeMapperProvider,
      Provider<AgreementMapper> agreementMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<PaymentMethodMetaMapper> metaMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
    this.agreementMapperProvider = agreementMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public PaymentMethodMapper get() {
    // Providers are read in the constructor's parameter order (type, agreement, price, meta), and
    // newInstance passes them on in that same order.
    return newInstance(typeMapperProvider.get(), agreementMapperProvider.get(), priceMapperProvider.get(), metaMapperProvider.get());
  }

  /**
   * Wraps the four providers without reading them; nothing is resolved until get() runs.
   */
  public static PaymentMethodMapper_Factory create(
      Provider<PaymentMethodTypeMapper> typeMapperProvider,
      Provider<AgreementMapper> agreementMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<PaymentMethodMetaMapper> metaMapperProvider) {
    return new PaymentMethodMapper_Factory(typeMapperProvider, agreementMapperProvider, priceMapperProvider, metaMapperProvider);
  }

  /**
   * Lets a caller that already holds the four mappers build one directly, without going through
   * providers.
   */
  public static PaymentMethodMapper newInstance(PaymentMethodTypeMapper typeMapper,
      AgreementMapper agreementMapper, PriceMapper priceMapper, PaymentMethodMetaMapper metaMapper) {
    return new PaymentMethodMapper(typeMapper, agreementMapper, priceMapper, metaMapper);
  }
}
