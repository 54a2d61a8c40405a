/*
 * Builds AviaOffersLoggingRequestBodyMapper for Dagger from two Providers, a SearchIdProvider and
 * a LoggingRequestSearchParamsMapper, the latter made by LoggingRequestSearchParamsMapper_Factory.
 * Each get() asks both Providers again, so each mapper gets whatever instances they return at that
 * moment.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOffersLoggingRequestBodyMapper_Factory implements Factory<AviaOffersLoggingRequestBodyMapper> {
  private final Provider<SearchIdProvider> searchIdProviderProvider;
  private final Provider<LoggingRequestSearchParamsMapper> searchParamsMapperProvider;

  public AviaOffersLoggingRequestBodyMapper_Factory(Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<LoggingRequestSearchParamsMapper> searchParamsMapperProvider) {
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.searchParamsMapperProvider = searchParamsMapperProvider;
  }

  @Override
  public AviaOffersLoggingRequestBodyMapper get() {
    return newInstance(searchIdProviderProvider.get(), searchParamsMapperProvider.get());
  }

  // Unlike the argument-free factories, this create() makes a new factory per call, because each
  // one keeps the Providers it was given.
  public static AviaOffersLoggingRequestBodyMapper_Factory create(Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<LoggingRequestSearchParamsMapper> searchParamsMapperProvider) {
    return new AviaOffersLoggingRequestBodyMapper_Factory(searchIdProviderProvider, searchParamsMapperProvider);
  }

  // Lets a caller that already has both objects build the mapper without going through Providers.
  public static AviaOffersLoggingRequestBodyMapper newInstance(SearchIdProvider searchIdProvider, LoggingRequestSearchParamsMapper searchParamsMapper) {
    return new AviaOffersLoggingRequestBodyMapper(searchIdProvider, searchParamsMapper);
  }
}
