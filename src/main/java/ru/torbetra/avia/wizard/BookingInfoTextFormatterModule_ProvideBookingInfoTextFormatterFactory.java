/*
 * Dagger factory that gives a BookingInfoTextFormatter. On each get it takes a
 * DateWithZoneFormatter from its provider and passes it to the module's provide method. The static
 * methods let callers build the factory, or call the module directly without a factory instance.
 */
package ru.torbetra.avia.wizard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.avia.wizard.ui.BookingInfoTextFormatter;
import ru.torbetra.foundation.formatters.DateWithZoneFormatter;

public final class BookingInfoTextFormatterModule_ProvideBookingInfoTextFormatterFactory implements Factory<BookingInfoTextFormatter> {
  private final BookingInfoTextFormatterModule module;

  private final Provider<DateWithZoneFormatter> dateWithZoneFormatterProvider;

  public BookingInfoTextFormatterModule_ProvideBookingInfoTextFormatterFactory(BookingInfoTextFormatterModule module,
      Provider<DateWithZoneFormatter> dateWithZoneFormatterProvider) {
    this.module = module;
    this.dateWithZoneFormatterProvider = dateWithZoneFormatterProvider;
  }

  @Override
  public BookingInfoTextFormatter get() {
    // The provider is read at each call, not when the factory is made.
    return provideBookingInfoTextFormatter(module, dateWithZoneFormatterProvider.get());
  }

  public static BookingInfoTextFormatterModule_ProvideBookingInfoTextFormatterFactory create(BookingInfoTextFormatterModule module,
      Provider<DateWithZoneFormatter> dateWithZoneFormatterProvider) {
    return new BookingInfoTextFormatterModule_ProvideBookingInfoTextFormatterFactory(module, dateWithZoneFormatterProvider);
  }

  public static BookingInfoTextFormatter provideBookingInfoTextFormatter(BookingInfoTextFormatterModule instance, DateWithZoneFormatter dateWithZoneFormatter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingInfoTextFormatter(dateWithZoneFormatter));
  }
}
