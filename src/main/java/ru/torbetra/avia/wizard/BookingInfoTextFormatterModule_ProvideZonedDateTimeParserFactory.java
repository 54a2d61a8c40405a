/*
 * Dagger factory that gives a ZonedDateTimeParser straight from the module, which needs no
 * dependencies; each get calls the module again.
 */
package ru.torbetra.avia.wizard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class BookingInfoTextFormatterModule_ProvideZonedDateTimeParserFactory implements Factory<ZonedDateTimeParser> {
  private final BookingInfoTextFormatterModule module;

  public BookingInfoTextFormatterModule_ProvideZonedDateTimeParserFactory(BookingInfoTextFormatterModule module) {
    this.module = module;
  }

  @Override
  public ZonedDateTimeParser get() {
    return provideZonedDateTimeParser(module);
  }

  public static BookingInfoTextFormatterModule_ProvideZonedDateTimeParserFactory create(BookingInfoTextFormatterModule module) {
    return new BookingInfoTextFormatterModule_ProvideZonedDateTimeParserFactory(module);
  }

  public static ZonedDateTimeParser provideZonedDateTimeParser(BookingInfoTextFormatterModule instance) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideZonedDateTimeParser());
  }
}
