/*
 * Dagger factory for UserDateMapper: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Wraps a provider of LocaleProvider; the locale provider is resolved when get() runs, so each
 * UserDateMapper receives whatever that provider returns at that moment.
 */
public final class UserDateMapper_Factory implements Factory<UserDateMapper> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public UserDateMapper_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public UserDateMapper get() {
    return newInstance(localeProviderProvider.get());
  }

  /**
   * Returns a new factory on each call because it captures the given provider; no shared instance
   * exists for this factory.
   */
  public static UserDateMapper_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new UserDateMapper_Factory(localeProviderProvider);
  }

  public static UserDateMapper newInstance(LocaleProvider localeProvider) {
    return new UserDateMapper(localeProvider);
  }
}
