/*
 * Supplies ThreeLetterMonthDateFormatter by passing a LocaleProvider to the module companion's
 * provideThreeLetterMonthDateFormatter and null-checking the result.
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class HotelDetailsSolutionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public HotelDetailsSolutionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    // The LocaleProvider is fetched only when a formatter is built. This factory does not watch it
    // afterwards, and each get() builds again from a fresh lookup.
    return provideThreeLetterMonthDateFormatter(localeProvider.get());
  }

  public static HotelDetailsSolutionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new HotelDetailsSolutionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(localeProvider);
  }

  public static ThreeLetterMonthDateFormatter provideThreeLetterMonthDateFormatter(
      LocaleProvider localeProvider) {
    // Throws a NullPointerException rather than returning a null formatter.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideThreeLetterMonthDateFormatter(localeProvider));
  }
}
