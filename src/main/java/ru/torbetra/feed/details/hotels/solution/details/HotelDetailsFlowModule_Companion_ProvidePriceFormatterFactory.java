/*
 * Creates a PriceFormatter from a LocaleProvider through HotelDetailsFlowModule.Companion. The
 * LocaleProvider is fetched from its Provider only when get() runs and is then passed to the
 * static method, which throws NullPointerException if the module returns null.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class HotelDetailsFlowModule_Companion_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public HotelDetailsFlowModule_Companion_ProvidePriceFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    return providePriceFormatter(localeProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvidePriceFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    // Each call creates a new factory because each one is bound to the given locale Provider,
    // unlike the parameterless factories, which share a singleton.
    return new HotelDetailsFlowModule_Companion_ProvidePriceFormatterFactory(localeProvider);
  }

  public static PriceFormatter providePriceFormatter(LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.providePriceFormatter(localeProvider));
  }
}
