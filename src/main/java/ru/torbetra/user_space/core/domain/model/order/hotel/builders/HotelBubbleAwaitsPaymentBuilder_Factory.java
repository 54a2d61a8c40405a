/*
 * Builds HotelBubbleAwaitsPaymentBuilder from a provider of HotelRefundConditionsBuilder: create()
 * wraps the provider in a new factory, and get() asks the provider for a refund-conditions builder
 * at call time and passes it to newInstance().
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelBubbleAwaitsPaymentBuilder_Factory implements Factory<HotelBubbleAwaitsPaymentBuilder> {
  private final Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider;

  public HotelBubbleAwaitsPaymentBuilder_Factory(Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider) {
    this.hotelRefundConditionsBuilderProvider = hotelRefundConditionsBuilderProvider;
  }

  /**
   * Whether successive builders share one HotelRefundConditionsBuilder depends on how that
   * provider is bound, not on this factory.
   */
  @Override
  public HotelBubbleAwaitsPaymentBuilder get() {
    return newInstance(hotelRefundConditionsBuilderProvider.get());
  }

  public static HotelBubbleAwaitsPaymentBuilder_Factory create(Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider) {
    return new HotelBubbleAwaitsPaymentBuilder_Factory(hotelRefundConditionsBuilderProvider);
  }

  public static HotelBubbleAwaitsPaymentBuilder newInstance(HotelRefundConditionsBuilder hotelRefundConditionsBuilder) {
    return new HotelBubbleAwaitsPaymentBuilder(hotelRefundConditionsBuilder);
  }
}
