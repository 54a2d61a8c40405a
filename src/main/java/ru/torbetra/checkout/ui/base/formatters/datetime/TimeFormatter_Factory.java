/*
 * Dagger factory for TimeFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class TimeFormatter_Factory implements Factory<TimeFormatter> {
  /**
   * Yields the LocaleProvider object itself, not a locale, so the formatter gets the provider and
   * no locale is read here.
   */
  private final Provider<LocaleProvider> localeProviderProvider;

  public TimeFormatter_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public TimeFormatter get() {
    // Fetches the LocaleProvider and builds a new TimeFormatter on every call.
    return newInstance(localeProviderProvider.get());
  }

  /**
   * Holds the provider only and fetches nothing until get is called.
   */
  public static TimeFormatter_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new TimeFormatter_Factory(localeProviderProvider);
  }

  public static TimeFormatter newInstance(LocaleProvider localeProvider) {
    return new TimeFormatter(localeProvider);
  }
}
