/*
 * Assembles an AviaOffersRepoImpl from eight collaborators: the offers API, a cache of enriched
 * avia offers, an enricher, a warnings cache, request, response and error mappers, and a
 * logging-payload mapper. The factory keeps one Provider per collaborator. get resolves all eight
 * in constructor order and passes them to newInstance, which calls the constructor directly.
 * create and the public constructor are two equivalent ways to wire the providers. newInstance
 * lets a caller skip the providers when it already holds the instances.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi;
import ru.torbetra.feed.core.features.transport.offers.data.cache.AviaFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.AviaOffersRequestMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.AviaOffersResponseMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher;

public final class AviaOffersRepoImpl_Factory implements Factory<AviaOffersRepoImpl> {
  private final Provider<TransportOffersApi> apiProvider;

  /**
   * The cache value type carries the full seven-argument EnrichedTransportOffers signature for
   * avia. The enricher below uses the same seven type arguments, so changing one list without the
   * other stops get from compiling.
   */
  private final Provider<TransportOffersCache<AviaOffer, EnrichedTransportOffers<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>> cacheProvider;

  /**
   * Same seven type arguments as the cache value, in the same order: offer, summary, sorting,
   * filters, shortcut, recommendation, option.
   */
  private final Provider<TransportOffersEnricher<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersEnricherProvider;

  private final Provider<AviaFeedWarningsCache> warningsCacheProvider;

  private final Provider<AviaOffersRequestMapper> requestMapperProvider;

  private final Provider<TransportOffersErrorMapper> errorMapperProvider;

  private final Provider<AviaOffersResponseMapper> responseMapperProvider;

  private final Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get, so a failing binding
   * surfaces when get is called, not here.
   */
  public AviaOffersRepoImpl_Factory(Provider<TransportOffersApi> apiProvider,
      Provider<TransportOffersCache<AviaOffer, EnrichedTransportOffers<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>> cacheProvider,
      Provider<TransportOffersEnricher<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersEnricherProvider,
      Provider<AviaFeedWarningsCache> warningsCacheProvider,
      Provider<AviaOffersRequestMapper> requestMapperProvider,
      Provider<TransportOffersErrorMapper> errorMapperProvider,
      Provider<AviaOffersResponseMapper> responseMapperProvider,
      Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider) {
    // The fields are final and set once, and the factory holds no other state, so one factory can
    // serve any number of get calls.
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.offersEnricherProvider = offersEnricherProvider;
    this.warningsCacheProvider = warningsCacheProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.loggingPayloadMapperProvider = loggingPayloadMapperProvider;
  }

  @Override
  public AviaOffersRepoImpl get() {
    // Every provider is queried on each call, left to right, and a new repo is built each time.
    // Whether its collaborators are shared depends on each provider's own scoping. The argument
    // order mirrors the AviaOffersRepoImpl constructor, with the error mapper before the response
    // mapper.
    return newInstance(apiProvider.get(), cacheProvider.get(), offersEnricherProvider.get(), warningsCacheProvider.get(), requestMapperProvider.get(), errorMapperProvider.get(), responseMapperProvider.get(), loggingPayloadMapperProvider.get());
  }

  public static AviaOffersRepoImpl_Factory create(Provider<TransportOffersApi> apiProvider,
      Provider<TransportOffersCache<AviaOffer, EnrichedTransportOffers<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>> cacheProvider,
      Provider<TransportOffersEnricher<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersEnricherProvider,
      Provider<AviaFeedWarningsCache> warningsCacheProvider,
      Provider<AviaOffersRequestMapper> requestMapperProvider,
      Provider<TransportOffersErrorMapper> errorMapperProvider,
      Provider<AviaOffersResponseMapper> responseMapperProvider,
      Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider) {
    // Returns a new factory on each call; no factory instance is shared.
    return new AviaOffersRepoImpl_Factory(apiProvider, cacheProvider, offersEnricherProvider, warningsCacheProvider, requestMapperProvider, errorMapperProvider, responseMapperProvider, loggingPayloadMapperProvider);
  }

  public static AviaOffersRepoImpl newInstance(TransportOffersApi api,
      TransportOffersCache<AviaOffer, EnrichedTransportOffers<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> cache,
      TransportOffersEnricher<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> offersEnricher,
      AviaFeedWarningsCache warningsCache, AviaOffersRequestMapper requestMapper,
      TransportOffersErrorMapper errorMapper, AviaOffersResponseMapper responseMapper,
      SearchOffersParamsToLoggingPayloadMapper loggingPayloadMapper) {
    // Here errorMapper comes before responseMapper, the reverse of the bus repo. Because those two
    // parameters have different types, swapping them fails to compile, so an ordering mistake
    // shows up early.
    return new AviaOffersRepoImpl(api, cache, offersEnricher, warningsCache, requestMapper, errorMapper, responseMapper, loggingPayloadMapper);
  }
}
