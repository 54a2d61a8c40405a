/*
 * Creates HotelBubbleRefundBuilder from three collaborators: a refund-conditions builder, a
 * HotelBubbleRefundTypeBuilder and a payment-documents builder. The factory stores a provider for
 * each, and get() resolves them in that order before calling newInstance(), which keeps the
 * constructor's argument order.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelBubbleRefundBuilder_Factory implements Factory<HotelBubbleRefundBuilder> {
  private final Provider<HotelRefundConditionsBuilder> refundConditionsBuilderProvider;

  /**
   * Holds the HotelBubbleRefundTypeBuilder provider under the name partialRefundTypeBuilder; it is
   * tied to the constructor's second parameter by position and type, not by name.
   */
  private final Provider<HotelBubbleRefundTypeBuilder> partialRefundTypeBuilderProvider;

  private final Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider;

  public HotelBubbleRefundBuilder_Factory(Provider<HotelRefundConditionsBuilder> refundConditionsBuilderProvider, Provider<HotelBubbleRefundTypeBuilder> partialRefundTypeBuilderProvider, Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider) {
    this.refundConditionsBuilderProvider = refundConditionsBuilderProvider;
    this.partialRefundTypeBuilderProvider = partialRefundTypeBuilderProvider;
    this.paymentDocumentsBuilderProvider = paymentDocumentsBuilderProvider;
  }

  /**
   * All three providers are asked again on every call, so any caching of the collaborators comes
   * from their own bindings.
   */
  @Override
  public HotelBubbleRefundBuilder get() {
    return newInstance(refundConditionsBuilderProvider.get(), partialRefundTypeBuilderProvider.get(), paymentDocumentsBuilderProvider.get());
  }

  public static HotelBubbleRefundBuilder_Factory create(Provider<HotelRefundConditionsBuilder> refundConditionsBuilderProvider, Provider<HotelBubbleRefundTypeBuilder> partialRefundTypeBuilderProvider, Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider) {
    return new HotelBubbleRefundBuilder_Factory(refundConditionsBuilderProvider, partialRefundTypeBuilderProvider, paymentDocumentsBuilderProvider);
  }

  /**
   * Used when the three builders are already at hand; passes them on unchanged.
   */
  public static HotelBubbleRefundBuilder newInstance(HotelRefundConditionsBuilder refundConditionsBuilder, HotelBubbleRefundTypeBuilder partialRefundTypeBuilder, HotelOrderPaymentDocumentsBuilder paymentDocumentsBuilder) {
    return new HotelBubbleRefundBuilder(refundConditionsBuilder, partialRefundTypeBuilder, paymentDocumentsBuilder);
  }
}
