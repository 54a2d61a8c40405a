/*
 * Supplies HotelPaymentInfoUiModelBuilder objects to a Dagger graph from eight stored javax.inject
 * providers: a price formatter, a payment-position builder and six hotel-specific payment block
 * builders. The constructor and create only keep the providers. get() resolves all eight and
 * forwards them through newInstance to the builder's constructor. When the refund-conditions
 * provider is backed by HotelRefundConditionsUiModelBuilder_Factory, one call here also triggers
 * that factory's get(), which resolves four more dependencies.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

/**
 * Every get() builds a fresh HotelPaymentInfoUiModelBuilder, and the factory keeps no reference to
 * the objects it has returned.
 */
public final class HotelPaymentInfoUiModelBuilder_Factory implements Factory<HotelPaymentInfoUiModelBuilder> {
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  private final Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider;

  private final Provider<HotelCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider;

  private final Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider;

  private final Provider<HotelDepositUiModelBuilder> depositUiModelBuilderProvider;

  private final Provider<HotelOnSiteFeesUiModelBuilder> onSiteFeesBuilderProvider;

  private final Provider<HotelCancelledPaymentUiModelBuilder> cancelledPaymentUiModelBuilderProvider;

  private final Provider<HotelDocumentsUiModelBuilder> hotelDocumentsUiModelBuilderProvider;

  /**
   * Only assigns fields. The order of these parameters must match create, newInstance and the
   * argument list in get(), since each position feeds one constructor parameter of
   * HotelPaymentInfoUiModelBuilder.
   */
  public HotelPaymentInfoUiModelBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider,
      Provider<HotelCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider,
      Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider,
      Provider<HotelDepositUiModelBuilder> depositUiModelBuilderProvider,
      Provider<HotelOnSiteFeesUiModelBuilder> onSiteFeesBuilderProvider,
      Provider<HotelCancelledPaymentUiModelBuilder> cancelledPaymentUiModelBuilderProvider,
      Provider<HotelDocumentsUiModelBuilder> hotelDocumentsUiModelBuilderProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.paymentPositionUiModelBuilderProvider = paymentPositionUiModelBuilderProvider;
    this.currentPaymentUiModelBuilderProvider = currentPaymentUiModelBuilderProvider;
    this.refundConditionsBuilderProvider = refundConditionsBuilderProvider;
    this.depositUiModelBuilderProvider = depositUiModelBuilderProvider;
    this.onSiteFeesBuilderProvider = onSiteFeesBuilderProvider;
    this.cancelledPaymentUiModelBuilderProvider = cancelledPaymentUiModelBuilderProvider;
    this.hotelDocumentsUiModelBuilderProvider = hotelDocumentsUiModelBuilderProvider;
  }

  @Override
  public HotelPaymentInfoUiModelBuilder get() {
    // Resolves the providers left to right in field order, calling each exactly once per get(). A
    // failure in any of them stops the build before the constructor runs.
    return newInstance(orderPriceFormatterProvider.get(), paymentPositionUiModelBuilderProvider.get(), currentPaymentUiModelBuilderProvider.get(), refundConditionsBuilderProvider.get(), depositUiModelBuilderProvider.get(), onSiteFeesBuilderProvider.get(), cancelledPaymentUiModelBuilderProvider.get(), hotelDocumentsUiModelBuilderProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers on each call, so no factory instance is
   * shared.
   */
  public static HotelPaymentInfoUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider,
      Provider<HotelCurrentPaymentUiModelBuilder> currentPaymentUiModelBuilderProvider,
      Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider,
      Provider<HotelDepositUiModelBuilder> depositUiModelBuilderProvider,
      Provider<HotelOnSiteFeesUiModelBuilder> onSiteFeesBuilderProvider,
      Provider<HotelCancelledPaymentUiModelBuilder> cancelledPaymentUiModelBuilderProvider,
      Provider<HotelDocumentsUiModelBuilder> hotelDocumentsUiModelBuilderProvider) {
    return new HotelPaymentInfoUiModelBuilder_Factory(orderPriceFormatterProvider, paymentPositionUiModelBuilderProvider, currentPaymentUiModelBuilderProvider, refundConditionsBuilderProvider, depositUiModelBuilderProvider, onSiteFeesBuilderProvider, cancelledPaymentUiModelBuilderProvider, hotelDocumentsUiModelBuilderProvider);
  }

  /**
   * Creates the builder directly from already resolved dependencies. As the one place the
   * constructor is called, it keeps get() and outside callers on the same argument mapping.
   */
  public static HotelPaymentInfoUiModelBuilder newInstance(OrderPriceFormatter orderPriceFormatter,
      PaymentPositionUiModelBuilder paymentPositionUiModelBuilder,
      HotelCurrentPaymentUiModelBuilder currentPaymentUiModelBuilder,
      HotelRefundConditionsUiModelBuilder refundConditionsBuilder,
      HotelDepositUiModelBuilder depositUiModelBuilder,
      HotelOnSiteFeesUiModelBuilder onSiteFeesBuilder,
      HotelCancelledPaymentUiModelBuilder cancelledPaymentUiModelBuilder,
      HotelDocumentsUiModelBuilder hotelDocumentsUiModelBuilder) {
    return new HotelPaymentInfoUiModelBuilder(orderPriceFormatter, paymentPositionUiModelBuilder, currentPaymentUiModelBuilder, refundConditionsBuilder, depositUiModelBuilder, onSiteFeesBuilder, cancelledPaymentUiModelBuilder, hotelDocumentsUiModelBuilder);
  }
}
