/*
 * Supplies AviaOffersAnalyticsRepoImpl to Dagger from four providers: the sorting repo, the filter
 * repo, the request body mapper and the analytics API. Each get() calls every provider once, in
 * constructor order, and passes the results to newInstance, which calls the constructor, so every
 * get() builds a fresh repo. create() only wraps the providers, and nothing is resolved until
 * get() runs.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOfferPositionAnalyticsApi;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOffersLoggingRequestBodyMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOffersAnalyticsRepoImpl_Factory implements Factory<AviaOffersAnalyticsRepoImpl> {
  // Providers are kept as given and queried on each get(). Whether they hand back shared or new
  // objects is up to them.
  private final Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider;

  private final Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider;

  private final Provider<AviaOffersLoggingRequestBodyMapper> requestBodyMapperProvider;

  private final Provider<TransportOfferPositionAnalyticsApi> apiProvider;

  public AviaOffersAnalyticsRepoImpl_Factory(Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider,
      Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider,
      Provider<AviaOffersLoggingRequestBodyMapper> requestBodyMapperProvider,
      Provider<TransportOfferPositionAnalyticsApi> apiProvider) {
    this.sortingRepoProvider = sortingRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.requestBodyMapperProvider = requestBodyMapperProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AviaOffersAnalyticsRepoImpl get() {
    // The arguments must follow the constructor's order: sorting, filters, mapper, API.
    return newInstance(sortingRepoProvider.get(), filterRepoProvider.get(), requestBodyMapperProvider.get(), apiProvider.get());
  }

  public static AviaOffersAnalyticsRepoImpl_Factory create(Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider,
      Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider,
      Provider<AviaOffersLoggingRequestBodyMapper> requestBodyMapperProvider,
      Provider<TransportOfferPositionAnalyticsApi> apiProvider) {
    return new AviaOffersAnalyticsRepoImpl_Factory(sortingRepoProvider, filterRepoProvider, requestBodyMapperProvider, apiProvider);
  }

  // Builds the repo straight from ready objects, with no provider involved.
  public static AviaOffersAnalyticsRepoImpl newInstance(TransportOffersSortingRepo<AviaOffersSorting> sortingRepo, TransportFilterRepo<AviaFilters> filterRepo, AviaOffersLoggingRequestBodyMapper requestBodyMapper, TransportOfferPositionAnalyticsApi api) {
    return new AviaOffersAnalyticsRepoImpl(sortingRepo, filterRepo, requestBodyMapper, api);
  }
}
