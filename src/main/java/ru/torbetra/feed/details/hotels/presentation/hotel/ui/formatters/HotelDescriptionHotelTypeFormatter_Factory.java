/*
 * Supplies HotelDescriptionHotelTypeFormatter through Dagger's Factory interface; the formatter
 * takes no dependencies, so get() and the static newInstance() both call its no-argument
 * constructor.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class HotelDescriptionHotelTypeFormatter_Factory implements Factory<HotelDescriptionHotelTypeFormatter> {
  public HotelDescriptionHotelTypeFormatter_Factory() {
  }

  @Override
  public HotelDescriptionHotelTypeFormatter get() {
    // Each call builds a new formatter, and nothing is cached here.
    return newInstance();
  }

  public static HotelDescriptionHotelTypeFormatter_Factory create() {
    return new HotelDescriptionHotelTypeFormatter_Factory();
  }

  public static HotelDescriptionHotelTypeFormatter newInstance() {
    return new HotelDescriptionHotelTypeFormatter();
  }
}
