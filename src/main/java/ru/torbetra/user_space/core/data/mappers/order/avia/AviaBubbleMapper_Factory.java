/*
 * Assembles AviaBubbleMapper from four mappers: order status, bubble refund, bubble booking info
 * and general payment documents. create() holds the four providers, get() resolves them in
 * constructor order, and newInstance() calls the constructor. When the refund and booking-info
 * providers are the factories for those types in this package, each get() here also builds a new
 * refund mapper and a new booking-info mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper;

public final class AviaBubbleMapper_Factory implements Factory<AviaBubbleMapper> {
  private final Provider<AviaOrderStatusMapper> statusMapperProvider;

  private final Provider<AviaBubbleRefundMapper> refundInfoMapperProvider;

  private final Provider<AviaBubbleBookingInfoMapper> bookingInfoMapperProvider;

  private final Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider;

  /**
   * create(), this constructor, get() and newInstance() all use the same four-position order; all
   * four types differ, so a swapped argument fails to compile.
   */
  public AviaBubbleMapper_Factory(Provider<AviaOrderStatusMapper> statusMapperProvider, Provider<AviaBubbleRefundMapper> refundInfoMapperProvider, Provider<AviaBubbleBookingInfoMapper> bookingInfoMapperProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.refundInfoMapperProvider = refundInfoMapperProvider;
    this.bookingInfoMapperProvider = bookingInfoMapperProvider;
    this.paymentDocumentsMapperProvider = paymentDocumentsMapperProvider;
  }

  @Override
  public AviaBubbleMapper get() {
    // Each call resolves all four providers, status first, and returns a new bubble mapper built
    // from exactly those instances.
    return newInstance(statusMapperProvider.get(), refundInfoMapperProvider.get(), bookingInfoMapperProvider.get(), paymentDocumentsMapperProvider.get());
  }

  public static AviaBubbleMapper_Factory create(Provider<AviaOrderStatusMapper> statusMapperProvider, Provider<AviaBubbleRefundMapper> refundInfoMapperProvider, Provider<AviaBubbleBookingInfoMapper> bookingInfoMapperProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider) {
    return new AviaBubbleMapper_Factory(statusMapperProvider, refundInfoMapperProvider, bookingInfoMapperProvider, paymentDocumentsMapperProvider);
  }

  public static AviaBubbleMapper newInstance(AviaOrderStatusMapper statusMapper, AviaBubbleRefundMapper refundInfoMapper, AviaBubbleBookingInfoMapper bookingInfoMapper, GeneralPaymentDocumentsMapper paymentDocumentsMapper) {
    return new AviaBubbleMapper(statusMapper, refundInfoMapper, bookingInfoMapper, paymentDocumentsMapper);
  }
}
