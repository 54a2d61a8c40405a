/*
 * Supplies CheckInSelectedTimeFormatter to Dagger, giving it a TimeWithSameDayFormatter taken from
 * the stored provider.
 */
package ru.torbetra.checkout.ui.voyagers.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter;

public final class CheckInSelectedTimeFormatter_Factory implements Factory<CheckInSelectedTimeFormatter> {
  private final Provider<TimeWithSameDayFormatter> timeWithSameDayFormatterProvider;

  public CheckInSelectedTimeFormatter_Factory(
      Provider<TimeWithSameDayFormatter> timeWithSameDayFormatterProvider) {
    this.timeWithSameDayFormatterProvider = timeWithSameDayFormatterProvider;
  }

  @Override
  public CheckInSelectedTimeFormatter get() {
    // The time formatter is asked for again on each get, and each call yields a distinct
    // CheckInSelectedTimeFormatter; newInstance does the construction so direct callers and get
    // share one path.
    return newInstance(timeWithSameDayFormatterProvider.get());
  }

  public static CheckInSelectedTimeFormatter_Factory create(
      Provider<TimeWithSameDayFormatter> timeWithSameDayFormatterProvider) {
    return new CheckInSelectedTimeFormatter_Factory(timeWithSameDayFormatterProvider);
  }

  public static CheckInSelectedTimeFormatter newInstance(
      TimeWithSameDayFormatter timeWithSameDayFormatter) {
    return new CheckInSelectedTimeFormatter(timeWithSameDayFormatter);
  }
}
