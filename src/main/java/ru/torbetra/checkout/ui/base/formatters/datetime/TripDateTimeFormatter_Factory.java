/*
 * Dagger factory for TripDateTimeFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Builds a new TripDateTimeFormatter on each get call from three dependencies, fetched in
 * constructor order: date formatter, time formatter, locale provider.
 */
public final class TripDateTimeFormatter_Factory implements Factory<TripDateTimeFormatter> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * The time formatter is itself built with a LocaleProvider, as TimeFormatter_Factory shows, so
   * the trip formatter reaches a locale both directly and through its time formatter.
   */
  private final Provider<LocaleProvider> localeProviderProvider;

  public TripDateTimeFormatter_Factory(Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<LocaleProvider> localeProviderProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public TripDateTimeFormatter get() {
    // Each provider is read once per call and nothing is cached, so later calls see whatever the
    // providers return at that time.
    return newInstance(threeLetterMonthDateFormatterProvider.get(), timeFormatterProvider.get(), localeProviderProvider.get());
  }

  /**
   * Keeps the three providers without fetching from them; its parameter order must match the
   * constructor's.
   */
  public static TripDateTimeFormatter_Factory create(Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<LocaleProvider> localeProviderProvider) {
    return new TripDateTimeFormatter_Factory(threeLetterMonthDateFormatterProvider, timeFormatterProvider, localeProviderProvider);
  }

  public static TripDateTimeFormatter newInstance(ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter, TimeFormatter timeFormatter, LocaleProvider localeProvider) {
    return new TripDateTimeFormatter(threeLetterMonthDateFormatter, timeFormatter, localeProvider);
  }
}
