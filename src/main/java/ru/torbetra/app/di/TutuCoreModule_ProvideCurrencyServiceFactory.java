/*
 * Adapts TutuCoreModule.provideCurrencyService to a Dagger Factory that needs only the module;
 * get() and the static method both ask the module again on every call and reject a null result.
 */
package ru.torbetra.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.currency.CurrencyService;

public final class TutuCoreModule_ProvideCurrencyServiceFactory implements Factory<CurrencyService> {
  private final TutuCoreModule module;

  public TutuCoreModule_ProvideCurrencyServiceFactory(TutuCoreModule module) {
    this.module = module;
  }

  @Override
  public CurrencyService get() {
    return provideCurrencyService(module);
  }

  public static TutuCoreModule_ProvideCurrencyServiceFactory create(TutuCoreModule module) {
    return new TutuCoreModule_ProvideCurrencyServiceFactory(module);
  }

  public static CurrencyService provideCurrencyService(TutuCoreModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyService());
  }
}
