/*
 * Supplies Dagger with a PriceFormatter built by CalendarModule.providePriceFormatter. Each get() resolves the
 * providers given to create() and calls the module, rejecting a null result.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * The formatter depends only on the locale provider, not on the calendar config, and every get()
 * asks the module to build it again.
 */
public final class CalendarModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final CalendarModule module;

  /**
   * The provider of LocaleProvider instances; the doubled word in its name comes from the type it
   * supplies.
   */
  private final Provider<LocaleProvider> localeProviderProvider;

  public CalendarModule_ProvidePriceFormatterFactory(CalendarModule module, Provider<LocaleProvider> localeProviderProvider) {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public PriceFormatter get() {
    // The locale provider is fetched on each call and passed straight to the module, so this
    // factory caches nothing.
    return providePriceFormatter(module, localeProviderProvider.get());
  }

  public static CalendarModule_ProvidePriceFormatterFactory create(CalendarModule module, Provider<LocaleProvider> localeProviderProvider) {
    return new CalendarModule_ProvidePriceFormatterFactory(module, localeProviderProvider);
  }

  /**
   * Static form that takes a LocaleProvider already resolved; a null formatter from the module
   * raises a NullPointerException.
   */
  public static PriceFormatter providePriceFormatter(CalendarModule instance, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceFormatter(localeProvider));
  }
}
