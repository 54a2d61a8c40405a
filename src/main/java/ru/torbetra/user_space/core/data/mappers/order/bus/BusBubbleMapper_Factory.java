/*
 * Supplies BusBubbleMapper, built from a BusOrderStatusMapper, a BusBubbleRefundMapper, a
 * TutuSupportContactMapper and the GeneralPaymentDocumentsMapper. The constructor keeps the four
 * providers. get() resolves them in that order and passes the results to newInstance, which
 * forwards them unchanged to the BusBubbleMapper constructor.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper;

public final class BusBubbleMapper_Factory implements Factory<BusBubbleMapper> {
  /**
   * BusOrderStatusMapper is also what BusAvailableOptionsMapper_Factory requires, under a
   * different field name.
   */
  private final Provider<BusOrderStatusMapper> statusMapperProvider;

  /**
   * Typed as BusBubbleRefundMapper although named for refund info; its own factory in this package
   * needs four further mappers.
   */
  private final Provider<BusBubbleRefundMapper> refundInfoMapperProvider;

  private final Provider<TutuSupportContactMapper> contactMapperProvider;

  private final Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider;

  public BusBubbleMapper_Factory(Provider<BusOrderStatusMapper> statusMapperProvider, Provider<BusBubbleRefundMapper> refundInfoMapperProvider, Provider<TutuSupportContactMapper> contactMapperProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.refundInfoMapperProvider = refundInfoMapperProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.paymentDocumentsMapperProvider = paymentDocumentsMapperProvider;
  }

  @Override
  public BusBubbleMapper get() {
    // Nothing is cached: every call yields a new BusBubbleMapper, and a null provider throws
    // NullPointerException only at this point.
    return newInstance(statusMapperProvider.get(), refundInfoMapperProvider.get(), contactMapperProvider.get(), paymentDocumentsMapperProvider.get());
  }

  public static BusBubbleMapper_Factory create(Provider<BusOrderStatusMapper> statusMapperProvider, Provider<BusBubbleRefundMapper> refundInfoMapperProvider, Provider<TutuSupportContactMapper> contactMapperProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider) {
    return new BusBubbleMapper_Factory(statusMapperProvider, refundInfoMapperProvider, contactMapperProvider, paymentDocumentsMapperProvider);
  }

  public static BusBubbleMapper newInstance(BusOrderStatusMapper statusMapper, BusBubbleRefundMapper refundInfoMapper, TutuSupportContactMapper contactMapper, GeneralPaymentDocumentsMapper paymentDocumentsMapper) {
    return new BusBubbleMapper(statusMapper, refundInfoMapper, contactMapper, paymentDocumentsMapper);
  }
}
