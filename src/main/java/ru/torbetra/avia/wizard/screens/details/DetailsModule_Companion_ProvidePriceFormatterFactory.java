/*
 * Supplies a PriceFormatter built by DetailsModule.Companion.providePriceFormatter from a
 * LocaleProvider. It depends on the LocaleProvider itself, not on the Locale from
 * DetailsModule_Companion_ProvideLocaleFactory, so both factories start from the same source.
 */
package ru.torbetra.avia.wizard.screens.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class DetailsModule_Companion_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public DetailsModule_Companion_ProvidePriceFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    return providePriceFormatter(localeProvider.get());
  }

  public static DetailsModule_Companion_ProvidePriceFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new DetailsModule_Companion_ProvidePriceFormatterFactory(localeProvider);
  }

  public static PriceFormatter providePriceFormatter(LocaleProvider localeProvider) {
    // A null formatter from the module method fails here with a NullPointerException instead of
    // reaching the interactor.
    return Preconditions.checkNotNullFromProvides(DetailsModule.Companion.providePriceFormatter(localeProvider));
  }
}
