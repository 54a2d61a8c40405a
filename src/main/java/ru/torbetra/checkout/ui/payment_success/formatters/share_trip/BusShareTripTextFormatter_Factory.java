/*
 * Builds BusShareTripTextFormatter objects like the avia factory does, but from two Providers: a
 * trip date-time formatter and a tail text formatter, with no round-trip one. get() resolves both
 * when it is called and hands them to newInstance, which calls the constructor with the parameters
 * in that order.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter;

public final class BusShareTripTextFormatter_Factory implements Factory<BusShareTripTextFormatter> {
  private final Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider;

  private final Provider<TransportTailShareTripTextFormatter> tailTextFormatterProvider;

  public BusShareTripTextFormatter_Factory(
      Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider,
      Provider<TransportTailShareTripTextFormatter> tailTextFormatterProvider) {
    this.tripDateTimeFormatterProvider = tripDateTimeFormatterProvider;
    this.tailTextFormatterProvider = tailTextFormatterProvider;
  }

  @Override
  public BusShareTripTextFormatter get() {
    // Returns a fresh formatter on every call; this class caches nothing.
    return newInstance(tripDateTimeFormatterProvider.get(), tailTextFormatterProvider.get());
  }

  public static BusShareTripTextFormatter_Factory create(
      Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider,
      Provider<TransportTailShareTripTextFormatter> tailTextFormatterProvider) {
    // Only wraps the Providers; none of them is called until get().
    return new BusShareTripTextFormatter_Factory(tripDateTimeFormatterProvider, tailTextFormatterProvider);
  }

  public static BusShareTripTextFormatter newInstance(TripDateTimeFormatter tripDateTimeFormatter,
      TransportTailShareTripTextFormatter tailTextFormatter) {
    return new BusShareTripTextFormatter(tripDateTimeFormatter, tailTextFormatter);
  }
}
