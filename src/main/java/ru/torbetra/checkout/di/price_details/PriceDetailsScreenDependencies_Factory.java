/*
 * Creates PriceDetailsScreenDependencies from the locale provider's provider; nothing is read
 * before get(), and each get() builds a new object.
 */
package ru.torbetra.checkout.di.price_details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class PriceDetailsScreenDependencies_Factory implements Factory<PriceDetailsScreenDependencies> {
  private final Provider<LocaleProvider> localeProvider;

  public PriceDetailsScreenDependencies_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceDetailsScreenDependencies get() {
    // Routes through newInstance, so the get() path and direct callers build the object with the
    // same single constructor call.
    return newInstance(localeProvider.get());
  }

  /**
   * Same effect as the public constructor: it stores the provider in a new factory without calling
   * it.
   */
  public static PriceDetailsScreenDependencies_Factory create(
      Provider<LocaleProvider> localeProvider) {
    return new PriceDetailsScreenDependencies_Factory(localeProvider);
  }

  /**
   * For callers that already hold a LocaleProvider value and need no provider.
   */
  public static PriceDetailsScreenDependencies newInstance(LocaleProvider localeProvider) {
    return new PriceDetailsScreenDependencies(localeProvider);
  }
}
