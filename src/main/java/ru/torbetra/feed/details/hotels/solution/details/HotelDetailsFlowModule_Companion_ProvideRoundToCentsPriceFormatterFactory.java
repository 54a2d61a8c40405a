/*
 * Creates the RoundToCentsPriceFormatter, a separate type from the plain PriceFormatter but fed by
 * the same kind of LocaleProvider dependency. get() resolves the locale provider, hands it to
 * HotelDetailsFlowModule.Companion and null-checks the result.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class HotelDetailsFlowModule_Companion_ProvideRoundToCentsPriceFormatterFactory implements Factory<RoundToCentsPriceFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public HotelDetailsFlowModule_Companion_ProvideRoundToCentsPriceFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public RoundToCentsPriceFormatter get() {
    // localeProvider.get() runs on every call, so the module receives whatever LocaleProvider the
    // graph supplies at that moment rather than one captured at construction.
    return provideRoundToCentsPriceFormatter(localeProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvideRoundToCentsPriceFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new HotelDetailsFlowModule_Companion_ProvideRoundToCentsPriceFormatterFactory(localeProvider);
  }

  public static RoundToCentsPriceFormatter provideRoundToCentsPriceFormatter(
      LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideRoundToCentsPriceFormatter(localeProvider));
  }
}
