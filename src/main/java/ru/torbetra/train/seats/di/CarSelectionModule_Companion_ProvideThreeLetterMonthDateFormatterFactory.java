/*
 * Provides ThreeLetterMonthDateFormatter by passing a LocaleProvider to
 * CarSelectionModule.Companion.provideThreeLetterMonthDateFormatter. get() resolves the locale
 * provider on each call, so each formatter is built from whatever LocaleProvider that provider
 * returns at that moment.
 */
package ru.torbetra.train.seats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CarSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public CarSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    return provideThreeLetterMonthDateFormatter(localeProvider.get());
  }

  public static CarSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new CarSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(localeProvider);
  }

  /**
   * A null result from the module method is rejected with a NullPointerException. The formatter
   * returned here is the same type that the RouteInfoUiStateBuilder factory takes as its input.
   */
  public static ThreeLetterMonthDateFormatter provideThreeLetterMonthDateFormatter(
      LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(CarSelectionModule.Companion.provideThreeLetterMonthDateFormatter(localeProvider));
  }
}
