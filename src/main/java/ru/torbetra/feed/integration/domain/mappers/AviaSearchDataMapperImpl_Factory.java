/*
 * Builds AviaSearchDataMapperImpl around a TravelDateRequestFormatter taken from the stored
 * provider. The formatter is fetched only when get() runs, and newInstance lets a caller pass one
 * in directly.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;

public final class AviaSearchDataMapperImpl_Factory implements Factory<AviaSearchDataMapperImpl> {
  private final Provider<TravelDateRequestFormatter> dateFormatterProvider;

  public AviaSearchDataMapperImpl_Factory(
      Provider<TravelDateRequestFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AviaSearchDataMapperImpl get() {
    // Each call reads the provider again and creates a new mapper. Whether the formatter is shared
    // between mappers depends on that provider.
    return newInstance(dateFormatterProvider.get());
  }

  public static AviaSearchDataMapperImpl_Factory create(
      Provider<TravelDateRequestFormatter> dateFormatterProvider) {
    return new AviaSearchDataMapperImpl_Factory(dateFormatterProvider);
  }

  public static AviaSearchDataMapperImpl newInstance(TravelDateRequestFormatter dateFormatter) {
    return new AviaSearchDataMapperImpl(dateFormatter);
  }
}
