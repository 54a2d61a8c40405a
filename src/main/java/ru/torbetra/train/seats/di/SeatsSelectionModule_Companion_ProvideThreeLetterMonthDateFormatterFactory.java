/*
 * Produces a ThreeLetterMonthDateFormatter by resolving the locale provider on each get and
 * passing it to the seat selection module. A null result from the module throws
 * NullPointerException.
 */
package ru.torbetra.train.seats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class SeatsSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public SeatsSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    // Nothing is cached here: each get resolves the locale provider again and asks the module for
    // a formatter. The seat selection component wraps this factory in DoubleCheck to keep just one
    // formatter.
    return provideThreeLetterMonthDateFormatter(localeProvider.get());
  }

  public static SeatsSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new SeatsSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(localeProvider);
  }

  public static ThreeLetterMonthDateFormatter provideThreeLetterMonthDateFormatter(
      LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(SeatsSelectionModule.Companion.provideThreeLetterMonthDateFormatter(localeProvider));
  }
}
