/*
 * Wires HotelBubbleDeadlineExceededBuilder to a HotelRefundConditionsBuilder. The factory keeps
 * only the provider, and the refund-conditions builder is fetched when get() runs, not when
 * create() is called, so building the factory constructs none of its dependencies.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelBubbleDeadlineExceededBuilder_Factory implements Factory<HotelBubbleDeadlineExceededBuilder> {
  private final Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider;

  public HotelBubbleDeadlineExceededBuilder_Factory(Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider) {
    this.hotelRefundConditionsBuilderProvider = hotelRefundConditionsBuilderProvider;
  }

  @Override
  public HotelBubbleDeadlineExceededBuilder get() {
    return newInstance(hotelRefundConditionsBuilderProvider.get());
  }

  /**
   * Unlike the dependency-free factories, each call returns a new factory around the given
   * provider.
   */
  public static HotelBubbleDeadlineExceededBuilder_Factory create(Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider) {
    return new HotelBubbleDeadlineExceededBuilder_Factory(hotelRefundConditionsBuilderProvider);
  }

  public static HotelBubbleDeadlineExceededBuilder newInstance(HotelRefundConditionsBuilder hotelRefundConditionsBuilder) {
    return new HotelBubbleDeadlineExceededBuilder(hotelRefundConditionsBuilder);
  }
}
