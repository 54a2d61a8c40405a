/*
 * Dagger factory that builds a LocaleProviderImpl from a LocaleService. It pulls the service from
 * its Provider on each get, so whether the service is shared depends on how that Provider is
 * scoped.
 */
package ru.torbetra.commontools.impl.locale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.locale.LocaleService;

public final class LocaleProviderImpl_Factory implements Factory<LocaleProviderImpl> {
  private final Provider<LocaleService> localeServiceProvider;

  public LocaleProviderImpl_Factory(Provider<LocaleService> localeServiceProvider) {
    this.localeServiceProvider = localeServiceProvider;
  }

  @Override
  public LocaleProviderImpl get() {
    // The service is resolved when get is called, not when the factory is constructed.
    return newInstance(localeServiceProvider.get());
  }

  public static LocaleProviderImpl_Factory create(Provider<LocaleService> localeServiceProvider) {
    return new LocaleProviderImpl_Factory(localeServiceProvider);
  }

  public static LocaleProviderImpl newInstance(LocaleService localeService) {
    return new LocaleProviderImpl(localeService);
  }
}
