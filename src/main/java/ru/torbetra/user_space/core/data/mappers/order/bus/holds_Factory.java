package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class holds_Factory implements Factory<holds> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PaymentPositionMapper> paymentPositionMapperProvider;

  private final Provider<BusCurrentPaymentMapper> currentPaymentBuilderProvider;

  private final Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider;

  private final Provider<BusRefundPaymentMapper> refundPaymentMapperProvider;

  private final Provider<BusRefundConditionsMapper> refundConditionsMapperProvider;

  public holds_Factory(Provider<PriceMapper> priceMapperProvider, Provider<PaymentPositionMapper> paymentPositionMapperProvider, Provider<BusCurrentPaymentMapper> currentPaymentBuilderProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider, Provider<BusRefundPaymentMapper> refundPaymentMapperProvider, Provider<BusRefundConditionsMapper> refundConditionsMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.paymentPositionMapperProvider = paymentPositionMapperProvider;
    this.currentPaymentBuilderProvider = currentPaymentBuilderProvider;
    this.paymentDocumentsMapperProvider = paymentDocumentsMapperProvider;
    this.refundPaymentMapperProvider = refundPaymentMapperProvider;
    this.refundConditionsMapperProvider = refundConditionsMapperProvider;
  }

  @Override
  public holds get() {
    return newInstance(priceMapperProvider.get(), paymentPositionMapperProvider.get(), currentPaymentBuilderProvider.get(), paymentDocumentsMapperProvider.get(), refundPaymentMapperProvider.get(), refundConditionsMapperProvider.get());
  }

  public static holds_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<PaymentPositionMapper> paymentPositionMapperProvider, Provider<BusCurrentPaymentMapper> currentPaymentBuilderProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider, Provider<BusRefundPaymentMapper> refundPaymentMapperProvider, Provider<BusRefundConditionsMapper> refundConditionsMapperProvider) {
    return new holds_Factory(priceMapperProvider, paymentPositionMapperProvider, currentPaymentBuilderProvider, paymentDocumentsMapperProvider, refundPaymentMapperProvider, refundConditionsMapperProvider);
  }

  public static holds newInstance(PriceMapper priceMapper, PaymentPositionMapper paymentPositionMapper, BusCurrentPaymentMapper currentPaymentBuilder, GeneralPaymentDocumentsMapper paymentDocumentsMapper, BusRefundPaymentMapper refundPaymentMapper, BusRefundConditionsMapper refundConditionsMapper) {
    return new holds(priceMapper, paymentPositionMapper, currentPaymentBuilder, paymentDocumentsMapper, refundPaymentMapper, refundConditionsMapper);
  }
}
