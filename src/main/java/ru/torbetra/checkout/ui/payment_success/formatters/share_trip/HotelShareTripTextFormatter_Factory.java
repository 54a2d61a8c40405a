/*
 * Dagger factory for HotelShareTripTextFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.TripPlaceFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter;

public final class HotelShareTripTextFormatter_Factory implements Factory<HotelShareTripTextFormatter> {
  /**
   * Keeps providers, not instances, so each get() asks them again. Whether they return the same
   * object every time depends on how their bindings are set up.
   */
  private final Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider;

  private final Provider<TripPlaceFormatter> tripPlaceFormatterProvider;

  public HotelShareTripTextFormatter_Factory(Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider, Provider<TripPlaceFormatter> tripPlaceFormatterProvider) {
    this.tripDateTimeFormatterProvider = tripDateTimeFormatterProvider;
    this.tripPlaceFormatterProvider = tripPlaceFormatterProvider;
  }

  @Override
  public HotelShareTripTextFormatter get() {
    // Arguments are fetched in constructor order: the date-time formatter first, then the place
    // formatter.
    return newInstance(tripDateTimeFormatterProvider.get(), tripPlaceFormatterProvider.get());
  }

  public static HotelShareTripTextFormatter_Factory create(Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider, Provider<TripPlaceFormatter> tripPlaceFormatterProvider) {
    // create() returns a new factory on every call because it holds the providers passed in.
    // Nothing here checks them for null.
    return new HotelShareTripTextFormatter_Factory(tripDateTimeFormatterProvider, tripPlaceFormatterProvider);
  }

  public static HotelShareTripTextFormatter newInstance(TripDateTimeFormatter tripDateTimeFormatter, TripPlaceFormatter tripPlaceFormatter) {
    // Builds the formatter straight from ready instances, with no provider involved.
    return new HotelShareTripTextFormatter(tripDateTimeFormatter, tripPlaceFormatter);
  }
}
