/*
 * Builds BookingUpsaleItemReducer objects for Dagger. Each get() takes an
 * OrderDetailsAvailabilityMapper from the stored provider and passes it to the reducer's
 * constructor. create() only wraps a provider, and newInstance() builds directly from a mapper
 * that has already been resolved.
 */
package ru.torbetra.checkout.ui.payment_success.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper;

public final class BookingUpsaleItemReducer_Factory implements Factory<BookingUpsaleItemReducer> {
  /**
   * No null check is made when this is stored, so a null provider fails with a
   * NullPointerException only when get() is first called.
   */
  private final Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider;

  public BookingUpsaleItemReducer_Factory(
      Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider) {
    this.orderDetailsAvailabilityMapperProvider = orderDetailsAvailabilityMapperProvider;
  }

  @Override
  public BookingUpsaleItemReducer get() {
    return newInstance(orderDetailsAvailabilityMapperProvider.get());
  }

  public static BookingUpsaleItemReducer_Factory create(
      Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider) {
    return new BookingUpsaleItemReducer_Factory(orderDetailsAvailabilityMapperProvider);
  }

  public static BookingUpsaleItemReducer newInstance(
      OrderDetailsAvailabilityMapper orderDetailsAvailabilityMapper) {
    return new BookingUpsaleItemReducer(orderDetailsAvailabilityMapper);
  }
}
