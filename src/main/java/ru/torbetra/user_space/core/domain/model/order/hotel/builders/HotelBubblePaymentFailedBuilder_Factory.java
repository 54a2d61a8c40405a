/*
 * Supplies HotelBubblePaymentFailedBuilder with the HotelRefundConditionsBuilder it is constructed
 * from; get() fetches that builder from the stored provider on every call, and newInstance()
 * passes it straight to the constructor.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelBubblePaymentFailedBuilder_Factory implements Factory<HotelBubblePaymentFailedBuilder> {
  private final Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider;

  public HotelBubblePaymentFailedBuilder_Factory(Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider) {
    this.hotelRefundConditionsBuilderProvider = hotelRefundConditionsBuilderProvider;
  }

  @Override
  public HotelBubblePaymentFailedBuilder get() {
    return newInstance(hotelRefundConditionsBuilderProvider.get());
  }

  /**
   * Returns a fresh factory per call, holding the provider unresolved; a null provider is not
   * rejected here and fails later in get().
   */
  public static HotelBubblePaymentFailedBuilder_Factory create(Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider) {
    return new HotelBubblePaymentFailedBuilder_Factory(hotelRefundConditionsBuilderProvider);
  }

  public static HotelBubblePaymentFailedBuilder newInstance(HotelRefundConditionsBuilder hotelRefundConditionsBuilder) {
    return new HotelBubblePaymentFailedBuilder(hotelRefundConditionsBuilder);
  }
}
