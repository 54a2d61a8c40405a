/*
 * Assembles HotelPaymentInfoBuilder from five builders: current payment, cancelled payment, refund
 * conditions, on-site fees and payment documents. The factory keeps a provider for each; get()
 * resolves them in that order, and newInstance() passes them to the constructor by position. Four
 * of the five have no-argument constructors, so refund conditions is the only one whose factory
 * takes further dependencies.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelPaymentInfoBuilder_Factory implements Factory<HotelPaymentInfoBuilder> {
  private final Provider<HotelCurrentPaymentBuilder> currentPaymentBuilderProvider;

  /**
   * Holds the provider for HotelCancelledPaymentBuilder under the name
   * currentCancelledPaymentBuilder; it is matched to the constructor's second parameter by
   * position.
   */
  private final Provider<HotelCancelledPaymentBuilder> currentCancelledPaymentBuilderProvider;

  private final Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider;

  private final Provider<HotelOnSiteFeesBuilder> onSiteFeesBuilderProvider;

  private final Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider;

  public HotelPaymentInfoBuilder_Factory(Provider<HotelCurrentPaymentBuilder> currentPaymentBuilderProvider, Provider<HotelCancelledPaymentBuilder> currentCancelledPaymentBuilderProvider, Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider, Provider<HotelOnSiteFeesBuilder> onSiteFeesBuilderProvider, Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider) {
    this.currentPaymentBuilderProvider = currentPaymentBuilderProvider;
    this.currentCancelledPaymentBuilderProvider = currentCancelledPaymentBuilderProvider;
    this.hotelRefundConditionsBuilderProvider = hotelRefundConditionsBuilderProvider;
    this.onSiteFeesBuilderProvider = onSiteFeesBuilderProvider;
    this.paymentDocumentsBuilderProvider = paymentDocumentsBuilderProvider;
  }

  /**
   * Each call resolves all five providers again, current payment first and payment documents last;
   * a null provider given to create() fails here with a NullPointerException.
   */
  @Override
  public HotelPaymentInfoBuilder get() {
    return newInstance(currentPaymentBuilderProvider.get(), currentCancelledPaymentBuilderProvider.get(), hotelRefundConditionsBuilderProvider.get(), onSiteFeesBuilderProvider.get(), paymentDocumentsBuilderProvider.get());
  }

  public static HotelPaymentInfoBuilder_Factory create(Provider<HotelCurrentPaymentBuilder> currentPaymentBuilderProvider, Provider<HotelCancelledPaymentBuilder> currentCancelledPaymentBuilderProvider, Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider, Provider<HotelOnSiteFeesBuilder> onSiteFeesBuilderProvider, Provider<HotelOrderPaymentDocumentsBuilder> paymentDocumentsBuilderProvider) {
    return new HotelPaymentInfoBuilder_Factory(currentPaymentBuilderProvider, currentCancelledPaymentBuilderProvider, hotelRefundConditionsBuilderProvider, onSiteFeesBuilderProvider, paymentDocumentsBuilderProvider);
  }

  /**
   * For callers that already hold the five builders; they are passed on unchanged, in the
   * constructor's order.
   */
  public static HotelPaymentInfoBuilder newInstance(HotelCurrentPaymentBuilder currentPaymentBuilder, HotelCancelledPaymentBuilder currentCancelledPaymentBuilder, HotelRefundConditionsBuilder hotelRefundConditionsBuilder, HotelOnSiteFeesBuilder onSiteFeesBuilder, HotelOrderPaymentDocumentsBuilder paymentDocumentsBuilder) {
    return new HotelPaymentInfoBuilder(currentPaymentBuilder, currentCancelledPaymentBuilder, hotelRefundConditionsBuilder, onSiteFeesBuilder, paymentDocumentsBuilder);
  }
}
