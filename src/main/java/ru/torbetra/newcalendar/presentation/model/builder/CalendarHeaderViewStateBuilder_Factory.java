/*
 * Supplies CalendarHeaderViewStateBuilder instances to Dagger, taking a
 * ThreeLetterMonthDateFormatter from its provider at each get() and handing it to the builder
 * constructor. The static create() wraps a provider into a factory, while newInstance() builds
 * straight from an already resolved formatter, so both paths share one construction point.
 */
package ru.torbetra.newcalendar.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class CalendarHeaderViewStateBuilder_Factory implements Factory<CalendarHeaderViewStateBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public CalendarHeaderViewStateBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public CalendarHeaderViewStateBuilder get() {
    // Nothing is cached: every call asks the provider again and returns a new builder.
    return newInstance(threeLetterMonthDateFormatterProvider.get());
  }

  public static CalendarHeaderViewStateBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new CalendarHeaderViewStateBuilder_Factory(threeLetterMonthDateFormatterProvider);
  }

  public static CalendarHeaderViewStateBuilder newInstance(
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new CalendarHeaderViewStateBuilder(threeLetterMonthDateFormatter);
  }
}
