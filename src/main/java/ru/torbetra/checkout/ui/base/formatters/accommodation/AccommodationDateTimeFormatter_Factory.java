/*
 * Dagger factory for AccommodationDateTimeFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.accommodation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter;

/**
 * Supplies AccommodationDateTimeFormatter objects, each built around a TripDateTimeFormatter.
 * create stores the provider of that formatter, and get() takes an instance from it and passes it
 * to newInstance.
 */
public final class AccommodationDateTimeFormatter_Factory implements Factory<AccommodationDateTimeFormatter> {
  private final Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider;

  public AccommodationDateTimeFormatter_Factory(Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider) {
    this.tripDateTimeFormatterProvider = tripDateTimeFormatterProvider;
  }

  @Override
  public AccommodationDateTimeFormatter get() {
    // The TripDateTimeFormatter is fetched at call time, and the factory holds no built object
    // between calls.
    return newInstance(tripDateTimeFormatterProvider.get());
  }

  public static AccommodationDateTimeFormatter_Factory create(Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider) {
    return new AccommodationDateTimeFormatter_Factory(tripDateTimeFormatterProvider);
  }

  /**
   * Public, so a formatter can be built directly from a TripDateTimeFormatter instance without
   * going through any provider.
   */
  public static AccommodationDateTimeFormatter newInstance(TripDateTimeFormatter tripDateTimeFormatter) {
    return new AccommodationDateTimeFormatter(tripDateTimeFormatter);
  }
}
