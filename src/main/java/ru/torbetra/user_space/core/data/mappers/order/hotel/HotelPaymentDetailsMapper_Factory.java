/*
 * Builds HotelPaymentDetailsMapper objects from four collaborators. Three come from the general
 * package (price, payment position and payment item mappers), and HotelVatMapper comes from this
 * package. HotelVatMapper itself needs a PriceMapper, so one get() here may request a PriceMapper
 * twice, once directly and once through the VAT mapper. Whether both are the same object depends
 * on how that provider is scoped.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelPaymentDetailsMapper_Factory implements Factory<HotelPaymentDetailsMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PaymentPositionMapper> paymentPositionMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  /**
   * Resolved only inside get(). Its own factory in this package builds it from a PriceMapper.
   */
  private final Provider<HotelVatMapper> vatMapperProvider;

  public HotelPaymentDetailsMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<PaymentPositionMapper> paymentPositionMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<HotelVatMapper> vatMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.paymentPositionMapperProvider = paymentPositionMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
    this.vatMapperProvider = vatMapperProvider;
  }

  @Override
  public HotelPaymentDetailsMapper get() {
    // Providers are asked in argument order, price first and VAT last, and each call returns a new
    // details mapper. An exception from any provider stops construction.
    return newInstance(priceMapperProvider.get(), paymentPositionMapperProvider.get(), paymentItemMapperProvider.get(), vatMapperProvider.get());
  }

  public static HotelPaymentDetailsMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<PaymentPositionMapper> paymentPositionMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<HotelVatMapper> vatMapperProvider) {
    return new HotelPaymentDetailsMapper_Factory(priceMapperProvider, paymentPositionMapperProvider, paymentItemMapperProvider, vatMapperProvider);
  }

  public static HotelPaymentDetailsMapper newInstance(PriceMapper priceMapper, PaymentPositionMapper paymentPositionMapper, PaymentItemMapper paymentItemMapper, HotelVatMapper vatMapper) {
    return new HotelPaymentDetailsMapper(priceMapper, paymentPositionMapper, paymentItemMapper, vatMapper);
  }
}
