/*
 * Supplies HotelPeriodOfStayBuilder objects to a Dagger graph. It stores providers for an
 * OrderDateTimeFormatter and a ThreeLetterMonthDateFormatter and resolves both whenever get() is
 * called. create only wraps the two providers in a new factory, and newInstance is the single path
 * to the builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class HotelPeriodOfStayBuilder_Factory implements Factory<HotelPeriodOfStayBuilder> {
  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public HotelPeriodOfStayBuilder_Factory(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public HotelPeriodOfStayBuilder get() {
    // Asks the date-time formatter provider first and the three-letter-month formatter provider
    // second, each once per call, and returns a new builder every time.
    return newInstance(dateTimeFormatterProvider.get(), threeLetterMonthDateFormatterProvider.get());
  }

  public static HotelPeriodOfStayBuilder_Factory create(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new HotelPeriodOfStayBuilder_Factory(dateTimeFormatterProvider, threeLetterMonthDateFormatterProvider);
  }

  /**
   * Keeps the same two-argument order as get(). The two types differ, so swapping the arguments
   * would not compile.
   */
  public static HotelPeriodOfStayBuilder newInstance(OrderDateTimeFormatter dateTimeFormatter,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new HotelPeriodOfStayBuilder(dateTimeFormatter, threeLetterMonthDateFormatter);
  }
}
