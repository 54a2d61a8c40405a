/*
 * Creates MetaOrderMapper instances from its six dependency providers.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

/**
 * Supplies MetaOrderMapper with six collaborators. Each get asks every provider once and builds a
 * new mapper.
 */
public final class MetaOrderMapper_Factory implements Factory<MetaOrderMapper> {
  /**
   * OrderPackMapper also takes an OrderMapper, so a MetaOrderMapper uses order mapping both
   * directly and inside the pack mapper. The two need not be the same object unless the binding is
   * scoped.
   */
  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<OrderPackMapper> orderPackMapperProvider;

  /**
   * PaymentMapper itself needs a ZonedDateTimeParser and a PriceMapper, the same types this
   * factory also passes to MetaOrderMapper directly.
   */
  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<AgreementMapper> agreementMapperProvider;

  /**
   * Only stores the providers. None of them is queried here, so building the factory creates none
   * of the dependencies.
   */
  public MetaOrderMapper_Factory(Provider<OrderMapper> orderMapperProvider, Provider<OrderPackMapper> orderPackMapperProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<ZonedDateTimeParser> zonedDateTimeParserProvider, Provider<PriceMapper> priceMapperProvider, Provider<AgreementMapper> agreementMapperProvider) {
    this.orderMapperProvider = orderMapperProvider;
    this.orderPackMapperProvider = orderPackMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.agreementMapperProvider = agreementMapperProvider;
  }

  @Override
  public MetaOrderMapper get() {
    // Six get calls in constructor order: order, order pack, payment, parser, price, agreement.
    // All six types differ, so a wrong order would not compile.
    return newInstance(orderMapperProvider.get(), orderPackMapperProvider.get(), paymentMapperProvider.get(), zonedDateTimeParserProvider.get(), priceMapperProvider.get(), agreementMapperProvider.get());
  }

  public static MetaOrderMapper_Factory create(Provider<OrderMapper> orderMapperProvider, Provider<OrderPackMapper> orderPackMapperProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<ZonedDateTimeParser> zonedDateTimeParserProvider, Provider<PriceMapper> priceMapperProvider, Provider<AgreementMapper> agreementMapperProvider) {
    // Static entry point that wraps the six providers without calling them.
    return new MetaOrderMapper_Factory(orderMapperProvider, orderPackMapperProvider, paymentMapperProvider, zonedDateTimeParserProvider, priceMapperProvider, agreementMapperProvider);
  }

  public static MetaOrderMapper newInstance(OrderMapper orderMapper, OrderPackMapper orderPackMapper, PaymentMapper paymentMapper, ZonedDateTimeParser zonedDateTimeParser, PriceMapper priceMapper, AgreementMapper agreementMapper) {
    // Builds the mapper directly for callers that already hold all six dependencies.
    return new MetaOrderMapper(orderMapper, orderPackMapper, paymentMapper, zonedDateTimeParser, priceMapper, agreementMapper);
  }
}
