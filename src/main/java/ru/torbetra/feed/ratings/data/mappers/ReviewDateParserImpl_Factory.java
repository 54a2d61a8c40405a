/*
 * Dagger's factory for ReviewDateParserImpl (generated form).
 */
package ru.torbetra.feed.ratings.data.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Holds a provider of the locale provider. Each get() fetches a LocaleProvider and builds a new
 * parser around it through newInstance. create() and the public constructor make the same factory.
 */
public final class ReviewDateParserImpl_Factory implements Factory<ReviewDateParserImpl> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public ReviewDateParserImpl_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public ReviewDateParserImpl get() {
    return newInstance(localeProviderProvider.get());
  }

  public static ReviewDateParserImpl_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new ReviewDateParserImpl_Factory(localeProviderProvider);
  }

  public static ReviewDateParserImpl newInstance(LocaleProvider localeProvider) {
    return new ReviewDateParserImpl(localeProvider);
  }
}
