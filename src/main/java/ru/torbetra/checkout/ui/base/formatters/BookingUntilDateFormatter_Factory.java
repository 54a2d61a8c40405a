/*
 * Assembles BookingUntilDateFormatter objects from three collaborators: a
 * DateTimeToLocalConverter, a ShortDateTimeFormatter and the TimeZoneTextFormatter from this same
 * package. Each arrives through its own provider, held in a final field and resolved only when get
 * runs. The three are passed in a fixed order (converter, short formatter, time-zone formatter)
 * that matches the formatter's constructor.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateTimeFormatter;

public final class BookingUntilDateFormatter_Factory implements Factory<BookingUntilDateFormatter> {
  private final Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider;

  private final Provider<ShortDateTimeFormatter> shortDateTimeFormatterProvider;

  /**
   * A same-package type, so no import is needed; its own factory creates a new
   * TimeZoneTextFormatter on each get.
   */
  private final Provider<TimeZoneTextFormatter> timeZoneTextFormatterProvider;

  public BookingUntilDateFormatter_Factory(
      Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider,
      Provider<ShortDateTimeFormatter> shortDateTimeFormatterProvider,
      Provider<TimeZoneTextFormatter> timeZoneTextFormatterProvider) {
    this.dateTimeToLocalConverterProvider = dateTimeToLocalConverterProvider;
    this.shortDateTimeFormatterProvider = shortDateTimeFormatterProvider;
    this.timeZoneTextFormatterProvider = timeZoneTextFormatterProvider;
  }

  @Override
  public BookingUntilDateFormatter get() {
    // The providers are called left to right. Each call yields a new BookingUntilDateFormatter,
    // even when the providers return shared instances.
    return newInstance(dateTimeToLocalConverterProvider.get(), shortDateTimeFormatterProvider.get(), timeZoneTextFormatterProvider.get());
  }

  public static BookingUntilDateFormatter_Factory create(
      Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider,
      Provider<ShortDateTimeFormatter> shortDateTimeFormatterProvider,
      Provider<TimeZoneTextFormatter> timeZoneTextFormatterProvider) {
    return new BookingUntilDateFormatter_Factory(dateTimeToLocalConverterProvider, shortDateTimeFormatterProvider, timeZoneTextFormatterProvider);
  }

  public static BookingUntilDateFormatter newInstance(DateTimeToLocalConverter dateTimeToLocalConverter,
      ShortDateTimeFormatter shortDateTimeFormatter, TimeZoneTextFormatter timeZoneTextFormatter) {
    return new BookingUntilDateFormatter(dateTimeToLocalConverter, shortDateTimeFormatter, timeZoneTextFormatter);
  }
}
