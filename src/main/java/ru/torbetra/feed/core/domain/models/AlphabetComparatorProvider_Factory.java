/*
 * Builds AlphabetComparatorProvider for Dagger. get reads a LocaleProvider from the held provider
 * on each call and passes it to newInstance, which calls the constructor; create just wraps the
 * provider in a new factory.
 */
package ru.torbetra.feed.core.domain.models;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlphabetComparatorProvider_Factory implements Factory<AlphabetComparatorProvider> {
  private final Provider<LocaleProvider> localeProvider;

  public AlphabetComparatorProvider_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public AlphabetComparatorProvider get() {
    // Makes a new instance on every call.
    return newInstance(localeProvider.get());
  }

  public static AlphabetComparatorProvider_Factory create(Provider<LocaleProvider> localeProvider) {
    return new AlphabetComparatorProvider_Factory(localeProvider);
  }

  public static AlphabetComparatorProvider newInstance(LocaleProvider localeProvider) {
    return new AlphabetComparatorProvider(localeProvider);
  }
}
