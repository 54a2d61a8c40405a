/*
 * Dagger factory for TimeWithSameDayFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

/**
 * Builds a TimeWithSameDayFormatter, the formatter the check-in time picker's view model takes to
 * label each hour.
 */
public final class TimeWithSameDayFormatter_Factory implements Factory<TimeWithSameDayFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * Supplies the date part, which is appended only when a time falls on another day than its
   * reference.
   */
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public TimeWithSameDayFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider, Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public TimeWithSameDayFormatter get() {
    // Unlike ShortDateTimeFormatter_Factory, the time formatter comes first here, matching this
    // constructor; the two types differ, so a swapped order would not type-check.
    return newInstance(timeFormatterProvider.get(), threeLetterMonthDateFormatterProvider.get());
  }

  /**
   * Stores the providers only; each later get call fetches from both and builds a new formatter.
   */
  public static TimeWithSameDayFormatter_Factory create(Provider<TimeFormatter> timeFormatterProvider, Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new TimeWithSameDayFormatter_Factory(timeFormatterProvider, threeLetterMonthDateFormatterProvider);
  }

  public static TimeWithSameDayFormatter newInstance(TimeFormatter timeFormatter, ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new TimeWithSameDayFormatter(timeFormatter, threeLetterMonthDateFormatter);
  }
}
