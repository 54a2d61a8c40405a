/*
 * Supplies BusPaymentInfoUiModelBuilder objects by holding one javax.inject Provider per
 * constructor dependency and resolving them only when get() is called. create() wraps the six
 * providers without touching them, get() pulls one value from each and hands them to
 * newInstance(), and newInstance() calls the builder's constructor. Nothing is cached here, so
 * every get() yields a new builder; whether the formatter and sub-builders it receives are shared
 * depends on how their own providers are bound.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class BusPaymentInfoUiModelBuilder_Factory implements Factory<BusPaymentInfoUiModelBuilder> {
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  private final Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider;

  private final Provider<GeneralPaymentDocumentsUiModelBuilder> paymentDocumentsUiModelBuilderProvider;

  /**
   * Typed as the general cancelled-payment refund builder; the Provider's type, not the field
   * name, decides which binding fills it.
   */
  private final Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentUiModelBuilderProvider;

  private final Provider<BusRefundConditionsUiModelBuilder> busRefundConditionsUiModelBuilderProvider;

  private final Provider<BusCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() runs.
   */
  public BusPaymentInfoUiModelBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider,
      Provider<GeneralPaymentDocumentsUiModelBuilder> paymentDocumentsUiModelBuilderProvider,
      Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentUiModelBuilderProvider,
      Provider<BusRefundConditionsUiModelBuilder> busRefundConditionsUiModelBuilderProvider,
      Provider<BusCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.paymentPositionUiModelBuilderProvider = paymentPositionUiModelBuilderProvider;
    this.paymentDocumentsUiModelBuilderProvider = paymentDocumentsUiModelBuilderProvider;
    this.cancelledPaymentUiModelBuilderProvider = cancelledPaymentUiModelBuilderProvider;
    this.busRefundConditionsUiModelBuilderProvider = busRefundConditionsUiModelBuilderProvider;
    this.currentPaymentUiModelBuilderProvider = currentPaymentUiModelBuilderProvider;
  }

  @Override
  public BusPaymentInfoUiModelBuilder get() {
    // Arguments are evaluated left to right, so each provider is queried once per call in this
    // order; an exception from any of them aborts the call before the builder is constructed.
    return newInstance(orderPriceFormatterProvider.get(), paymentPositionUiModelBuilderProvider.get(), paymentDocumentsUiModelBuilderProvider.get(), cancelledPaymentUiModelBuilderProvider.get(), busRefundConditionsUiModelBuilderProvider.get(), currentPaymentUiModelBuilderProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the holder-based create() of the dependency-free
   * factories.
   */
  public static BusPaymentInfoUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider,
      Provider<GeneralPaymentDocumentsUiModelBuilder> paymentDocumentsUiModelBuilderProvider,
      Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentUiModelBuilderProvider,
      Provider<BusRefundConditionsUiModelBuilder> busRefundConditionsUiModelBuilderProvider,
      Provider<BusCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider) {
    return new BusPaymentInfoUiModelBuilder_Factory(orderPriceFormatterProvider, paymentPositionUiModelBuilderProvider, paymentDocumentsUiModelBuilderProvider, cancelledPaymentUiModelBuilderProvider, busRefundConditionsUiModelBuilderProvider, currentPaymentUiModelBuilderProvider);
  }

  /**
   * Builds the object from already resolved values, so callers holding the dependencies can skip
   * the providers; the argument order must match the BusPaymentInfoUiModelBuilder constructor, and
   * the distinct parameter types let the compiler check it.
   */
  public static BusPaymentInfoUiModelBuilder newInstance(OrderPriceFormatter priceFormatter,
      PaymentPositionUiModelBuilder paymentPositionUiModelBuilder,
      GeneralPaymentDocumentsUiModelBuilder paymentDocumentsUiModelBuilder,
      GeneralCancelledPaymentRefundUiModelBuilder cancelledPaymentUiModelBuilder, BusRefundConditionsUiModelBuilder busRefundConditionsUiModelBuilder,
      BusCurrentPaymentUiModelBuilder currentPaymentUiModelBuilder) {
    return new BusPaymentInfoUiModelBuilder(priceFormatter, paymentPositionUiModelBuilder, paymentDocumentsUiModelBuilder, cancelledPaymentUiModelBuilder, busRefundConditionsUiModelBuilder, currentPaymentUiModelBuilder);
  }
}
