package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class holds_Factory implements Factory<holds> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PaymentPositionMapper> paymentPositionMapperProvider;

  private final Provider<AviaCurrentPaymentMapper> currentPaymentBuilderProvider;

  private final Provider<AviaRefundPaymentMapper> refundPaymentBuilderProvider;

  private final Provider<AviaNeedToPayMapper> needToPayMapperProvider;

  private final Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider;

  public holds_Factory(Provider<PriceMapper> priceMapperProvider, Provider<PaymentPositionMapper> paymentPositionMapperProvider, Provider<AviaCurrentPaymentMapper> currentPaymentBuilderProvider, Provider<AviaRefundPaymentMapper> refundPaymentBuilderProvider, Provider<AviaNeedToPayMapper> needToPayMapperProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.paymentPositionMapperProvider = paymentPositionMapperProvider;
    this.currentPaymentBuilderProvider = currentPaymentBuilderProvider;
    this.refundPaymentBuilderProvider = refundPaymentBuilderProvider;
    this.needToPayMapperProvider = needToPayMapperProvider;
    this.paymentDocumentsMapperProvider = paymentDocumentsMapperProvider;
  }

  @Override
  public holds get() {
    return newInstance(priceMapperProvider.get(), paymentPositionMapperProvider.get(), currentPaymentBuilderProvider.get(), refundPaymentBuilderProvider.get(), needToPayMapperProvider.get(), paymentDocumentsMapperProvider.get());
  }

  public static holds_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<PaymentPositionMapper> paymentPositionMapperProvider, Provider<AviaCurrentPaymentMapper> currentPaymentBuilderProvider, Provider<AviaRefundPaymentMapper> refundPaymentBuilderProvider, Provider<AviaNeedToPayMapper> needToPayMapperProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider) {
    return new holds_Factory(priceMapperProvider, paymentPositionMapperProvider, currentPaymentBuilderProvider, refundPaymentBuilderProvider, needToPayMapperProvider, paymentDocumentsMapperProvider);
  }

  public static holds newInstance(PriceMapper priceMapper, PaymentPositionMapper paymentPositionMapper, AviaCurrentPaymentMapper currentPaymentBuilder, AviaRefundPaymentMapper refundPaymentBuilder, AviaNeedToPayMapper needToPayMapper, GeneralPaymentDocumentsMapper paymentDocumentsMapper) {
    return new holds(priceMapper, paymentPositionMapper, currentPaymentBuilder, refundPaymentBuilder, needToPayMapper, paymentDocumentsMapper);
  }
}
