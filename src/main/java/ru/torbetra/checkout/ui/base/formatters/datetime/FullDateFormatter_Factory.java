/*
 * Builds FullDateFormatter objects for Dagger around a LocaleProvider; the factory keeps a
 * Provider of it and unwraps a LocaleProvider only when get is called, passing it to newInstance.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class FullDateFormatter_Factory implements Factory<FullDateFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public FullDateFormatter_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public FullDateFormatter get() {
    // A new formatter is made on every call; no instance is cached here.
    return newInstance(localeProvider.get());
  }

  public static FullDateFormatter_Factory create(Provider<LocaleProvider> localeProvider) {
    return new FullDateFormatter_Factory(localeProvider);
  }

  public static FullDateFormatter newInstance(LocaleProvider localeProvider) {
    return new FullDateFormatter(localeProvider);
  }
}
