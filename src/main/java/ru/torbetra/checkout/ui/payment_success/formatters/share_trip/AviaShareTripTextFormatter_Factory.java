/*
 * Builds AviaShareTripTextFormatter objects from three Providers: a trip date-time formatter, a
 * round-trip text formatter and a tail text formatter. The constructor and create() only store the
 * Providers, so nothing is resolved until get(). get() takes one value from each Provider and
 * passes them through newInstance to the formatter's constructor, in that order.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter;

public final class AviaShareTripTextFormatter_Factory implements Factory<AviaShareTripTextFormatter> {
  /**
   * Providers are stored without checks; a null one fails only when get() calls it.
   */
  private final Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider;

  private final Provider<TransportRoundTripShareTripTextFormatter> roundTripTextFormatterProvider;

  private final Provider<TransportTailShareTripTextFormatter> tailTextFormatterProvider;

  public AviaShareTripTextFormatter_Factory(
      Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider,
      Provider<TransportRoundTripShareTripTextFormatter> roundTripTextFormatterProvider,
      Provider<TransportTailShareTripTextFormatter> tailTextFormatterProvider) {
    this.tripDateTimeFormatterProvider = tripDateTimeFormatterProvider;
    this.roundTripTextFormatterProvider = roundTripTextFormatterProvider;
    this.tailTextFormatterProvider = tailTextFormatterProvider;
  }

  @Override
  public AviaShareTripTextFormatter get() {
    // Each call asks all three Providers again, left to right, and returns a new formatter, so two
    // calls give two formatters and six Provider calls.
    return newInstance(tripDateTimeFormatterProvider.get(), roundTripTextFormatterProvider.get(), tailTextFormatterProvider.get());
  }

  public static AviaShareTripTextFormatter_Factory create(
      Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider,
      Provider<TransportRoundTripShareTripTextFormatter> roundTripTextFormatterProvider,
      Provider<TransportTailShareTripTextFormatter> tailTextFormatterProvider) {
    return new AviaShareTripTextFormatter_Factory(tripDateTimeFormatterProvider, roundTripTextFormatterProvider, tailTextFormatterProvider);
  }

  /**
   * Takes dependencies that are already built, for callers that skip the Providers.
   */
  public static AviaShareTripTextFormatter newInstance(TripDateTimeFormatter tripDateTimeFormatter,
      TransportRoundTripShareTripTextFormatter roundTripTextFormatter,
      TransportTailShareTripTextFormatter tailTextFormatter) {
    return new AviaShareTripTextFormatter(tripDateTimeFormatter, roundTripTextFormatter, tailTextFormatter);
  }
}
