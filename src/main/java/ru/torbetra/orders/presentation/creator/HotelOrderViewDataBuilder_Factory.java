/*
 * Supplies HotelOrderViewDataBuilder from a provider of HotelAccommodationDatesBuilder, which in
 * turn is built from a LocaleProvider.
 */
package ru.torbetra.orders.presentation.creator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelOrderViewDataBuilder_Factory implements Factory<HotelOrderViewDataBuilder> {
  private final Provider<HotelAccommodationDatesBuilder> hotelAccommodationDatesBuilderProvider;

  public HotelOrderViewDataBuilder_Factory(Provider<HotelAccommodationDatesBuilder> hotelAccommodationDatesBuilderProvider) {
    this.hotelAccommodationDatesBuilderProvider = hotelAccommodationDatesBuilderProvider;
  }

  @Override
  public HotelOrderViewDataBuilder get() {
    // Resolves the dates builder and constructs a new HotelOrderViewDataBuilder on every call,
    // keeping neither of them.
    return newInstance(hotelAccommodationDatesBuilderProvider.get());
  }

  public static HotelOrderViewDataBuilder_Factory create(Provider<HotelAccommodationDatesBuilder> hotelAccommodationDatesBuilderProvider) {
    return new HotelOrderViewDataBuilder_Factory(hotelAccommodationDatesBuilderProvider);
  }

  /**
   * Direct construction from a ready dates builder, skipping providers entirely.
   */
  public static HotelOrderViewDataBuilder newInstance(HotelAccommodationDatesBuilder hotelAccommodationDatesBuilder) {
    return new HotelOrderViewDataBuilder(hotelAccommodationDatesBuilder);
  }
}
