/*
 * Dagger factory that builds a LocaleServiceImpl around the LocaleRepository its Provider returns
 * on each get. newInstance lets a caller that already holds a repository skip the Provider.
 */
package ru.torbetra.commontools.impl.locale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleServiceImpl_Factory implements Factory<LocaleServiceImpl> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public LocaleServiceImpl_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public LocaleServiceImpl get() {
    return newInstance(localeRepositoryProvider.get());
  }

  public static LocaleServiceImpl_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new LocaleServiceImpl_Factory(localeRepositoryProvider);
  }

  public static LocaleServiceImpl newInstance(LocaleRepository localeRepository) {
    return new LocaleServiceImpl(localeRepository);
  }
}
