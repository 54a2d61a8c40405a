/*
 * Creates AvailablePaymentOptionsMapper objects from a ZonedDateTimeParser, a PriceMapper, a
 * PopupDetailedInfoMapper and a PaymentMethodTypeMapper, each drawn from a stored provider. create
 * wraps the four providers into a factory. get resolves them and forwards the values to
 * newInstance, which calls the mapper constructor with the arguments in the order it declares
 * them.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class AvailablePaymentOptionsMapper_Factory implements Factory<AvailablePaymentOptionsMapper> {
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PopupDetailedInfoMapper> popupDetailedInfoMapperProvider;

  private final Provider<PaymentMethodTypeMapper> paymentMethodTypeMapperProvider;

  /**
   * The providers are stored exactly as given, with no null check. A null provider fails with a
   * NullPointerException only later, when get dereferences it.
   */
  public AvailablePaymentOptionsMapper_Factory(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<PopupDetailedInfoMapper> popupDetailedInfoMapperProvider,
      Provider<PaymentMethodTypeMapper> paymentMethodTypeMapperProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.popupDetailedInfoMapperProvider = popupDetailedInfoMapperProvider;
    this.paymentMethodTypeMapperProvider = paymentMethodTypeMapperProvider;
  }

  @Override
  public AvailablePaymentOptionsMapper get() {
    // All four providers are queried again on every call, left to right, and the new mapper is
    // returned without being kept, so two calls yield two distinct objects.
    return newInstance(zonedDateTimeParserProvider.get(), priceMapperProvider.get(), popupDetailedInfoMapperProvider.get(), paymentMethodTypeMapperProvider.get());
  }

  public static AvailablePaymentOptionsMapper_Factory create(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<PopupDetailedInfoMapper> popupDetailedInfoMapperProvider,
      Provider<PaymentMethodTypeMapper> paymentMethodTypeMapperProvider) {
    return new AvailablePaymentOptionsMapper_Factory(zonedDateTimeParserProvider, priceMapperProvider, popupDetailedInfoMapperProvider, paymentMethodTypeMapperProvider);
  }

  public static AvailablePaymentOptionsMapper newInstance(
      ZonedDateTimeParser zonedDateTimeParser, PriceMapper priceMapper,
      PopupDetailedInfoMapper popupDetailedInfoMapper,
      PaymentMethodTypeMapper paymentMethodTypeMapper) {
    return new AvailablePaymentOptionsMapper(zonedDateTimeParser, priceMapper, popupDetailedInfoMapper, paymentMethodTypeMapper);
  }
}
