/*
 * Dagger factory for ShortDateTimeFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

/**
 * Each get call builds a new ShortDateTimeFormatter from two dependencies, both fetched fresh from
 * their providers.
 */
public final class ShortDateTimeFormatter_Factory implements Factory<ShortDateTimeFormatter> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  /**
   * Supplies the formatter whose output follows the date, after one space, in each formatted
   * string.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  public ShortDateTimeFormatter_Factory(Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider, Provider<TimeFormatter> timeFormatterProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ShortDateTimeFormatter get() {
    // Providers are read in constructor order, date formatter first, then time formatter, and
    // newInstance must keep that same order.
    return newInstance(threeLetterMonthDateFormatterProvider.get(), timeFormatterProvider.get());
  }

  /**
   * Wraps the two providers without touching them; nothing is fetched until get runs.
   */
  public static ShortDateTimeFormatter_Factory create(Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider, Provider<TimeFormatter> timeFormatterProvider) {
    return new ShortDateTimeFormatter_Factory(threeLetterMonthDateFormatterProvider, timeFormatterProvider);
  }

  /**
   * Builds the formatter straight from instances already in hand.
   */
  public static ShortDateTimeFormatter newInstance(ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter, TimeFormatter timeFormatter) {
    return new ShortDateTimeFormatter(threeLetterMonthDateFormatter, timeFormatter);
  }
}
