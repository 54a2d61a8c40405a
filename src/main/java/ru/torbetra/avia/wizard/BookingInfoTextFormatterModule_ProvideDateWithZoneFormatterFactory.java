/*
 * Dagger factory that gives a DateWithZoneFormatter. Its module method takes a locale provider, a
 * context and a zoned date-time parser, each drawn from its own provider. The constructor only
 * stores the providers. get reads all three and calls the module through the static provide
 * method, which callers may also use directly with values they already hold.
 */
package ru.torbetra.avia.wizard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import ru.torbetra.foundation.formatters.DateWithZoneFormatter;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class BookingInfoTextFormatterModule_ProvideDateWithZoneFormatterFactory implements Factory<DateWithZoneFormatter> {
  private final BookingInfoTextFormatterModule module;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * Nothing is read here, so the dependencies are resolved only when get runs.
   */
  public BookingInfoTextFormatterModule_ProvideDateWithZoneFormatterFactory(BookingInfoTextFormatterModule module,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<Context> contextProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
    this.contextProvider = contextProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
  }

  @Override
  public DateWithZoneFormatter get() {
    // All three providers are read at every get, in the order of the module method's parameters:
    // locale, context, parser.
    return provideDateWithZoneFormatter(module, localeProviderProvider.get(), contextProvider.get(), zonedDateTimeParserProvider.get());
  }

  public static BookingInfoTextFormatterModule_ProvideDateWithZoneFormatterFactory create(BookingInfoTextFormatterModule module,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<Context> contextProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    return new BookingInfoTextFormatterModule_ProvideDateWithZoneFormatterFactory(module, localeProviderProvider, contextProvider, zonedDateTimeParserProvider);
  }

  public static DateWithZoneFormatter provideDateWithZoneFormatter(BookingInfoTextFormatterModule instance, LocaleProvider localeProvider, Context context, ZonedDateTimeParser zonedDateTimeParser) {
    // Throws NullPointerException if the module returns null, instead of passing null on to
    // whatever is injected with it.
    return Preconditions.checkNotNullFromProvides(instance.provideDateWithZoneFormatter(localeProvider, context, zonedDateTimeParser));
  }
}
