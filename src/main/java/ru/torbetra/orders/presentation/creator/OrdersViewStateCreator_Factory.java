/*
 * Supplies OrdersViewStateCreator, which takes a HotelOrderViewDataBuilder and a
 * TransportOrderViewDataCreator; the hotel builder in turn needs a HotelAccommodationDatesBuilder,
 * and both the transport creator and that dates builder each need a LocaleProvider.
 */
package ru.torbetra.orders.presentation.creator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrdersViewStateCreator_Factory implements Factory<OrdersViewStateCreator> {
  private final Provider<HotelOrderViewDataBuilder> hotelOrderViewDataBuilderProvider;

  private final Provider<TransportOrderViewDataCreator> transportOrderViewDataCreatorProvider;

  public OrdersViewStateCreator_Factory(Provider<HotelOrderViewDataBuilder> hotelOrderViewDataBuilderProvider, Provider<TransportOrderViewDataCreator> transportOrderViewDataCreatorProvider) {
    this.hotelOrderViewDataBuilderProvider = hotelOrderViewDataBuilderProvider;
    this.transportOrderViewDataCreatorProvider = transportOrderViewDataCreatorProvider;
  }

  @Override
  public OrdersViewStateCreator get() {
    // Both providers are asked again on each call, the hotel builder first, and a new creator is
    // returned; nothing is cached.
    return newInstance(hotelOrderViewDataBuilderProvider.get(), transportOrderViewDataCreatorProvider.get());
  }

  public static OrdersViewStateCreator_Factory create(Provider<HotelOrderViewDataBuilder> hotelOrderViewDataBuilderProvider, Provider<TransportOrderViewDataCreator> transportOrderViewDataCreatorProvider) {
    return new OrdersViewStateCreator_Factory(hotelOrderViewDataBuilderProvider, transportOrderViewDataCreatorProvider);
  }

  /**
   * Builds the creator from ready parts in the constructor's order: hotel builder, then transport
   * creator.
   */
  public static OrdersViewStateCreator newInstance(HotelOrderViewDataBuilder hotelOrderViewDataBuilder, TransportOrderViewDataCreator transportOrderViewDataCreator) {
    return new OrdersViewStateCreator(hotelOrderViewDataBuilder, transportOrderViewDataCreator);
  }
}
