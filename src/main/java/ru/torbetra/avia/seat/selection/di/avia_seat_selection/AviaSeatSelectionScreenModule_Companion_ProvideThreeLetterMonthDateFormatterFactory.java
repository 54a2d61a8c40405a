package ru.torbetra.avia.seat.selection.di.avia_seat_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Dagger factory for the ThreeLetterMonthDateFormatter used by the seat selection screen. It keeps
 * a LocaleProvider provider, resolves it on each get(), and passes the value to the module
 * companion's provideThreeLetterMonthDateFormatter.
 */
public final class AviaSeatSelectionScreenModule_Companion_ProvideThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public AviaSeatSelectionScreenModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    // Because the locale provider is resolved per call, each get() builds its formatter from
    // whatever that provider yields at that moment.
    return provideThreeLetterMonthDateFormatter(localeProvider.get());
  }

  public static AviaSeatSelectionScreenModule_Companion_ProvideThreeLetterMonthDateFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new AviaSeatSelectionScreenModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(localeProvider);
  }

  public static ThreeLetterMonthDateFormatter provideThreeLetterMonthDateFormatter(
      LocaleProvider localeProvider) {
    // Wrapped in checkNotNullFromProvides, so a null formatter from the module throws
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AviaSeatSelectionScreenModule.Companion.provideThreeLetterMonthDateFormatter(localeProvider));
  }
}
