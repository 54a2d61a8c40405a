/*
 * Dagger factory for PriceFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Supplies PriceFormatter objects, each built with a LocaleProvider. create stores the provider of
 * that LocaleProvider, and get() fetches one and passes it to newInstance.
 */
public final class PriceFormatter_Factory implements Factory<PriceFormatter> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public PriceFormatter_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public PriceFormatter get() {
    // A LocaleProvider is fetched on every call, so the factory keeps no formatter and no locale
    // between calls.
    return newInstance(localeProviderProvider.get());
  }

  public static PriceFormatter_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new PriceFormatter_Factory(localeProviderProvider);
  }

  /**
   * Builds a formatter straight from a given LocaleProvider, with no provider needed.
   */
  public static PriceFormatter newInstance(LocaleProvider localeProvider) {
    return new PriceFormatter(localeProvider);
  }
}
