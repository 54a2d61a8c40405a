/*
 * Dagger factory for ShortDateRangeFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

/**
 * Every get call builds a new ShortDateRangeFormatter; the factory holds no instance, so two calls
 * give two formatters.
 */
public final class ShortDateRangeFormatter_Factory implements Factory<ShortDateRangeFormatter> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public ShortDateRangeFormatter_Factory(Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public ShortDateRangeFormatter get() {
    // The date formatter is asked for here, on each call, so the new range formatter wraps
    // whatever the provider returns at that moment.
    return newInstance(threeLetterMonthDateFormatterProvider.get());
  }

  public static ShortDateRangeFormatter_Factory create(Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new ShortDateRangeFormatter_Factory(threeLetterMonthDateFormatterProvider);
  }

  /**
   * Lets a caller that already holds a date formatter build the range formatter without any
   * provider.
   */
  public static ShortDateRangeFormatter newInstance(ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new ShortDateRangeFormatter(threeLetterMonthDateFormatter);
  }
}
