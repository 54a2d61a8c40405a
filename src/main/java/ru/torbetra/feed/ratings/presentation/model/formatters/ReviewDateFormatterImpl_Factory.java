/*
 * Builds ReviewDateFormatterImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Keeps one provider for the LocaleProvider that ReviewDateFormatterImpl needs, and asks it for a
 * value only inside get().
 */
public final class ReviewDateFormatterImpl_Factory implements Factory<ReviewDateFormatterImpl> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public ReviewDateFormatterImpl_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public ReviewDateFormatterImpl get() {
    return newInstance(localeProviderProvider.get());
  }

  public static ReviewDateFormatterImpl_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new ReviewDateFormatterImpl_Factory(localeProviderProvider);
  }

  /**
   * Builds the formatter straight from a LocaleProvider in hand, skipping the provider; get() goes
   * through here too, so both paths construct it the same way.
   */
  public static ReviewDateFormatterImpl newInstance(LocaleProvider localeProvider) {
    return new ReviewDateFormatterImpl(localeProvider);
  }
}
