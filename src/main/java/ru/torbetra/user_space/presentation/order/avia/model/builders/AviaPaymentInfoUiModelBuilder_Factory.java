/*
 * Supplies AviaPaymentInfoUiModelBuilder objects to the Dagger graph by holding one Provider per
 * dependency and building a new builder each time get is called. The six providers are handed over
 * once, through create or the constructor. get then pulls one value from each provider in a fixed
 * order and passes them to newInstance, which calls the builder's constructor by position.
 * newInstance can also be called directly with ready-made dependencies, which skips the providers
 * entirely. The factory keeps no state beyond the final provider references, so one factory serves
 * any number of get calls.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class AviaPaymentInfoUiModelBuilder_Factory implements Factory<AviaPaymentInfoUiModelBuilder> {
  /**
   * The six provider fields are set once in the constructor and never replaced. None is checked
   * for null, so a missing provider shows up as a NullPointerException only when get runs, not
   * when the factory is built.
   */
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  private final Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider;

  private final Provider<AviaCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider;

  private final Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentUiModelBuilderProvider;

  private final Provider<AviaNeedToPayUiModelBuilder> needToPayUiModelBuilderProvider;

  private final Provider<GeneralPaymentDocumentsUiModelBuilder> paymentDocumentsUiModelBuilderProvider;

  public AviaPaymentInfoUiModelBuilder_Factory(Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider,
      Provider<AviaCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider,
      Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentUiModelBuilderProvider,
      Provider<AviaNeedToPayUiModelBuilder> needToPayUiModelBuilderProvider,
      Provider<GeneralPaymentDocumentsUiModelBuilder> paymentDocumentsUiModelBuilderProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.paymentPositionUiModelBuilderProvider = paymentPositionUiModelBuilderProvider;
    this.currentPaymentUiModelBuilderProvider = currentPaymentUiModelBuilderProvider;
    this.cancelledPaymentUiModelBuilderProvider = cancelledPaymentUiModelBuilderProvider;
    this.needToPayUiModelBuilderProvider = needToPayUiModelBuilderProvider;
    this.paymentDocumentsUiModelBuilderProvider = paymentDocumentsUiModelBuilderProvider;
  }

  @Override
  public AviaPaymentInfoUiModelBuilder get() {
    // Each call asks every provider for a value again and builds a fresh
    // AviaPaymentInfoUiModelBuilder. Whether the six dependencies are new or shared objects
    // depends only on the providers passed in. Provider calls run left to right, so if one throws,
    // the later providers are not called and no builder is made.
    return newInstance(orderPriceFormatterProvider.get(), paymentPositionUiModelBuilderProvider.get(), currentPaymentUiModelBuilderProvider.get(), cancelledPaymentUiModelBuilderProvider.get(), needToPayUiModelBuilderProvider.get(), paymentDocumentsUiModelBuilderProvider.get());
  }

  public static AviaPaymentInfoUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider,
      Provider<AviaCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider,
      Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentUiModelBuilderProvider,
      Provider<AviaNeedToPayUiModelBuilder> needToPayUiModelBuilderProvider,
      Provider<GeneralPaymentDocumentsUiModelBuilder> paymentDocumentsUiModelBuilderProvider) {
    return new AviaPaymentInfoUiModelBuilder_Factory(orderPriceFormatterProvider, paymentPositionUiModelBuilderProvider, currentPaymentUiModelBuilderProvider, cancelledPaymentUiModelBuilderProvider, needToPayUiModelBuilderProvider, paymentDocumentsUiModelBuilderProvider);
  }

  /**
   * Argument order must match the AviaPaymentInfoUiModelBuilder constructor, since the values are
   * passed by position.
   */
  public static AviaPaymentInfoUiModelBuilder newInstance(OrderPriceFormatter orderPriceFormatter,
      PaymentPositionUiModelBuilder paymentPositionUiModelBuilder,
      AviaCurrentPaymentUiModelBuilder currentPaymentUiModelBuilder,
      GeneralCancelledPaymentRefundUiModelBuilder cancelledPaymentUiModelBuilder,
      AviaNeedToPayUiModelBuilder needToPayUiModelBuilder,
      GeneralPaymentDocumentsUiModelBuilder paymentDocumentsUiModelBuilder) {
    return new AviaPaymentInfoUiModelBuilder(orderPriceFormatter, paymentPositionUiModelBuilder, currentPaymentUiModelBuilder, cancelledPaymentUiModelBuilder, needToPayUiModelBuilder, paymentDocumentsUiModelBuilder);
  }
}
