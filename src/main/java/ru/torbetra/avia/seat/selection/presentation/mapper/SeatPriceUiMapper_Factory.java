/*
 * Builds SeatPriceUiMapper for Dagger from a LocaleProvider provider. create wraps the provider in
 * a new factory, and get resolves it and passes the result to newInstance.
 */
package ru.torbetra.avia.seat.selection.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class SeatPriceUiMapper_Factory implements Factory<SeatPriceUiMapper> {
  private final Provider<LocaleProvider> localeProvider;

  public SeatPriceUiMapper_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public SeatPriceUiMapper get() {
    // The locale provider is resolved on every get, so each mapper receives whatever that provider
    // returns at the time.
    return newInstance(localeProvider.get());
  }

  public static SeatPriceUiMapper_Factory create(Provider<LocaleProvider> localeProvider) {
    return new SeatPriceUiMapper_Factory(localeProvider);
  }

  public static SeatPriceUiMapper newInstance(LocaleProvider localeProvider) {
    return new SeatPriceUiMapper(localeProvider);
  }
}
