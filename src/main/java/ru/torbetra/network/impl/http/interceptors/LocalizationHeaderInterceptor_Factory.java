/*
 * Builds a LocalizationHeaderInterceptor from a LocaleProvider that is resolved on each get() and
 * passed to the constructor through newInstance.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class LocalizationHeaderInterceptor_Factory implements Factory<LocalizationHeaderInterceptor> {
  private final Provider<LocaleProvider> localeProvider;

  public LocalizationHeaderInterceptor_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public LocalizationHeaderInterceptor get() {
    // The interceptor receives the LocaleProvider object itself, not a locale value, so this
    // factory captures no locale.
    return newInstance(localeProvider.get());
  }

  public static LocalizationHeaderInterceptor_Factory create(
      Provider<LocaleProvider> localeProvider) {
    return new LocalizationHeaderInterceptor_Factory(localeProvider);
  }

  public static LocalizationHeaderInterceptor newInstance(LocaleProvider localeProvider) {
    return new LocalizationHeaderInterceptor(localeProvider);
  }
}
