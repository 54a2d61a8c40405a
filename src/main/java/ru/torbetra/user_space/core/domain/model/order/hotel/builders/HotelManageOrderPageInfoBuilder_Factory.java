/*
 * Builds HotelManageOrderPageInfoBuilder around a HotelRefundConditionsBuilder: the factory stores
 * the provider, and each get() resolves it and hands the result to newInstance(), which calls the
 * constructor.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelManageOrderPageInfoBuilder_Factory implements Factory<HotelManageOrderPageInfoBuilder> {
  private final Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider;

  public HotelManageOrderPageInfoBuilder_Factory(Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider) {
    this.hotelRefundConditionsBuilderProvider = hotelRefundConditionsBuilderProvider;
  }

  /**
   * Returns a new HotelManageOrderPageInfoBuilder per call; the refund-conditions builder inside
   * it is shared with other builders only if its binding is scoped.
   */
  @Override
  public HotelManageOrderPageInfoBuilder get() {
    return newInstance(hotelRefundConditionsBuilderProvider.get());
  }

  public static HotelManageOrderPageInfoBuilder_Factory create(Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider) {
    return new HotelManageOrderPageInfoBuilder_Factory(hotelRefundConditionsBuilderProvider);
  }

  public static HotelManageOrderPageInfoBuilder newInstance(HotelRefundConditionsBuilder hotelRefundConditionsBuilder) {
    return new HotelManageOrderPageInfoBuilder(hotelRefundConditionsBuilder);
  }
}
