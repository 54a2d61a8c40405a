/*
 * Exposes NewPaymentModule.provideCurrencyService as a Dagger Factory. get asks the module on
 * every call, and the static helper rejects a null result with a NullPointerException.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.currency.CurrencyService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class NewPaymentModule_ProvideCurrencyServiceFactory implements Factory<CurrencyService> {
  private final NewPaymentModule module;

  public NewPaymentModule_ProvideCurrencyServiceFactory(NewPaymentModule module) {
    this.module = module;
  }

  @Override
  public CurrencyService get() {
    // Nothing is cached: two get calls ask the module twice, so any sharing depends on a wrapper
    // such as DoubleCheck.
    return provideCurrencyService(module);
  }

  public static NewPaymentModule_ProvideCurrencyServiceFactory create(NewPaymentModule module) {
    return new NewPaymentModule_ProvideCurrencyServiceFactory(module);
  }

  public static CurrencyService provideCurrencyService(NewPaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyService());
  }
}
