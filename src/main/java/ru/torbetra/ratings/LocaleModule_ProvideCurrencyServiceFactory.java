/*
 * Supplies a CurrencyService by passing the LocaleService from its provider into
 * LocaleModule.provideCurrencyService. This happens on every get call with no caching, so repeated
 * calls run the module method again.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.core.currency.CurrencyService;

public final class LocaleModule_ProvideCurrencyServiceFactory implements Factory<CurrencyService> {
  private final LocaleModule module;

  private final Provider<LocaleService> localeServiceProvider;

  public LocaleModule_ProvideCurrencyServiceFactory(LocaleModule module,
      Provider<LocaleService> localeServiceProvider) {
    this.module = module;
    this.localeServiceProvider = localeServiceProvider;
  }

  @Override
  public CurrencyService get() {
    return provideCurrencyService(module, localeServiceProvider.get());
  }

  public static LocaleModule_ProvideCurrencyServiceFactory create(LocaleModule module,
      Provider<LocaleService> localeServiceProvider) {
    return new LocaleModule_ProvideCurrencyServiceFactory(module, localeServiceProvider);
  }

  public static CurrencyService provideCurrencyService(LocaleModule instance,
      LocaleService localeService) {
    // Rejects a null result from the module method with NullPointerException, so consumers never
    // receive a null CurrencyService.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyService(localeService));
  }
}
