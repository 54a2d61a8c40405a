/*
 * Builds HotelDescriptionStateBuilderNewImpl for Dagger; its only input is a
 * HotelDescriptionHotelTypeFormatter. get() resolves the formatter and calls the constructor,
 * while create() only stores the provider. HotelDetailsScreenModule binds this class as
 * HotelDescriptionStateBuilderNew under @ScreenScope, so within that component one instance is
 * reused for the component's lifetime.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.ui.formatters.HotelDescriptionHotelTypeFormatter;

public final class HotelDescriptionStateBuilderNewImpl_Factory implements Factory<HotelDescriptionStateBuilderNewImpl> {
  private final Provider<HotelDescriptionHotelTypeFormatter> hotelTypeFormatterProvider;

  public HotelDescriptionStateBuilderNewImpl_Factory(Provider<HotelDescriptionHotelTypeFormatter> hotelTypeFormatterProvider) {
    this.hotelTypeFormatterProvider = hotelTypeFormatterProvider;
  }

  @Override
  public HotelDescriptionStateBuilderNewImpl get() {
    return newInstance(hotelTypeFormatterProvider.get());
  }

  public static HotelDescriptionStateBuilderNewImpl_Factory create(Provider<HotelDescriptionHotelTypeFormatter> hotelTypeFormatterProvider) {
    return new HotelDescriptionStateBuilderNewImpl_Factory(hotelTypeFormatterProvider);
  }

  public static HotelDescriptionStateBuilderNewImpl newInstance(HotelDescriptionHotelTypeFormatter hotelTypeFormatter) {
    return new HotelDescriptionStateBuilderNewImpl(hotelTypeFormatter);
  }
}
