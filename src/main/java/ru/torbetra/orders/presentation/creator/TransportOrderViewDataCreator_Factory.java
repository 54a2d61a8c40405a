/*
 * Supplies TransportOrderViewDataCreator, built from one LocaleProvider; get() asks that provider
 * each time and returns a new creator through newInstance.
 */
package ru.torbetra.orders.presentation.creator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class TransportOrderViewDataCreator_Factory implements Factory<TransportOrderViewDataCreator> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public TransportOrderViewDataCreator_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public TransportOrderViewDataCreator get() {
    return newInstance(localeProviderProvider.get());
  }

  /**
   * Wraps the given locale provider in a new factory; no value is resolved until get() is called.
   */
  public static TransportOrderViewDataCreator_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new TransportOrderViewDataCreator_Factory(localeProviderProvider);
  }

  public static TransportOrderViewDataCreator newInstance(LocaleProvider localeProvider) {
    return new TransportOrderViewDataCreator(localeProvider);
  }
}
