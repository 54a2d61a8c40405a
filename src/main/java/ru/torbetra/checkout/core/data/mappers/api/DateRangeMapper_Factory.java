/*
 * Creates DateRangeMapper instances from the LocalDateMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new DateRangeMapper around a LocalDateMapper.
 */
public final class DateRangeMapper_Factory implements Factory<DateRangeMapper> {
  /**
   * Queried once on every get, so each new DateRangeMapper receives whatever LocalDateMapper the
   * provider returns at that call.
   */
  private final Provider<LocalDateMapper> localDateMapperProvider;

  public DateRangeMapper_Factory(Provider<LocalDateMapper> localDateMapperProvider) {
    this.localDateMapperProvider = localDateMapperProvider;
  }

  @Override
  public DateRangeMapper get() {
    // The single dependency is fetched and passed on unchanged.
    return newInstance(localDateMapperProvider.get());
  }

  public static DateRangeMapper_Factory create(Provider<LocalDateMapper> localDateMapperProvider) {
    // Wraps the provider without calling it.
    return new DateRangeMapper_Factory(localDateMapperProvider);
  }

  public static DateRangeMapper newInstance(LocalDateMapper localDateMapper) {
    // Builds the mapper from a LocalDateMapper the caller already holds.
    return new DateRangeMapper(localDateMapper);
  }
}
