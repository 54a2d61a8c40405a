/*
 * Supplies ZonedDateTimeMapper through Dagger, building each instance around a LocaleProvider
 * taken from its provider when get() runs.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class ZonedDateTimeMapper_Factory implements Factory<ZonedDateTimeMapper> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public ZonedDateTimeMapper_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public ZonedDateTimeMapper get() {
    // The locale provider is fetched on every call, not kept from the moment the factory was
    // constructed.
    return newInstance(localeProviderProvider.get());
  }

  public static ZonedDateTimeMapper_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new ZonedDateTimeMapper_Factory(localeProviderProvider);
  }

  public static ZonedDateTimeMapper newInstance(LocaleProvider localeProvider) {
    return new ZonedDateTimeMapper(localeProvider);
  }
}
