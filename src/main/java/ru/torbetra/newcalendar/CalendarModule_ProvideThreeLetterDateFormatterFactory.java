/*
 * Supplies Dagger with a ThreeLetterMonthDateFormatter built by CalendarModule.provideThreeLetterDateFormatter. Each get() resolves the
 * providers given to create() and calls the module, rejecting a null result.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * The date formatter depends only on the locale provider; this factory stores the module and that
 * provider, and builds a new formatter through the module on each get().
 */
public final class CalendarModule_ProvideThreeLetterDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final CalendarModule module;

  /**
   * Supplies the LocaleProvider that is handed to the module each time a formatter is requested.
   */
  private final Provider<LocaleProvider> localeProviderProvider;

  public CalendarModule_ProvideThreeLetterDateFormatterFactory(CalendarModule module, Provider<LocaleProvider> localeProviderProvider) {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    // No caching happens here: each call resolves the locale provider and asks the module for a
    // fresh formatter.
    return provideThreeLetterDateFormatter(module, localeProviderProvider.get());
  }

  public static CalendarModule_ProvideThreeLetterDateFormatterFactory create(CalendarModule module, Provider<LocaleProvider> localeProviderProvider) {
    return new CalendarModule_ProvideThreeLetterDateFormatterFactory(module, localeProviderProvider);
  }

  /**
   * Static form that takes a LocaleProvider already resolved; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static ThreeLetterMonthDateFormatter provideThreeLetterDateFormatter(CalendarModule instance, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreeLetterDateFormatter(localeProvider));
  }
}
