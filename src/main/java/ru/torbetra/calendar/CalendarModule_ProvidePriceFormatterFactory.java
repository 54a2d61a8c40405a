/*
 * Dagger factory that yields a PriceFormatter by calling CalendarModule.providePriceFormatter with
 * a LocaleProvider taken from its provider. create is how the component obtains it, and the static
 * providePriceFormatter does the module call and throws if the module returns null.
 */
package ru.torbetra.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CalendarModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final CalendarModule module;

  private final Provider<LocaleProvider> localeProvider;

  public CalendarModule_ProvidePriceFormatterFactory(CalendarModule module,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    // The locale provider is read on every get, so each call builds a new formatter unless a
    // caller caches it; DaggerCalendarComponent wraps this factory in DoubleCheck to keep one.
    return providePriceFormatter(module, localeProvider.get());
  }

  public static CalendarModule_ProvidePriceFormatterFactory create(CalendarModule module,
      Provider<LocaleProvider> localeProvider) {
    return new CalendarModule_ProvidePriceFormatterFactory(module, localeProvider);
  }

  public static PriceFormatter providePriceFormatter(CalendarModule instance,
      LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceFormatter(localeProvider));
  }
}
