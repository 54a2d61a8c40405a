/*
 * Supplies HotelBubbleCancellationFineBuilder, which needs a HotelRefundConditionsBuilder and a
 * HotelOrderPaymentDocumentsBuilder. create() stores the two providers in a new factory; get()
 * pulls one value from each, refund conditions first, and hands both to newInstance(), which calls
 * the constructor in the same order.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelBubbleCancellationFineBuilder_Factory implements Factory<HotelBubbleCancellationFineBuilder> {
  private final Provider<HotelRefundConditionsBuilder> refundConditionsBuilderProvider;

  private final Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider;

  public HotelBubbleCancellationFineBuilder_Factory(Provider<HotelRefundConditionsBuilder> refundConditionsBuilderProvider, Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider) {
    this.refundConditionsBuilderProvider = refundConditionsBuilderProvider;
    this.paymentDocumentsBuilderProvider = paymentDocumentsBuilderProvider;
  }

  /**
   * Each call queries both providers again; a null provider passed to create() only surfaces here,
   * as a NullPointerException.
   */
  @Override
  public HotelBubbleCancellationFineBuilder get() {
    return newInstance(refundConditionsBuilderProvider.get(), paymentDocumentsBuilderProvider.get());
  }

  public static HotelBubbleCancellationFineBuilder_Factory create(Provider<HotelRefundConditionsBuilder> refundConditionsBuilderProvider, Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider) {
    return new HotelBubbleCancellationFineBuilder_Factory(refundConditionsBuilderProvider, paymentDocumentsBuilderProvider);
  }

  /**
   * Lets code that already holds both builders skip the providers entirely; the argument order
   * must match the constructor's.
   */
  public static HotelBubbleCancellationFineBuilder newInstance(HotelRefundConditionsBuilder refundConditionsBuilder, HotelOrderPaymentDocumentsBuilder paymentDocumentsBuilder) {
    return new HotelBubbleCancellationFineBuilder(refundConditionsBuilder, paymentDocumentsBuilder);
  }
}
