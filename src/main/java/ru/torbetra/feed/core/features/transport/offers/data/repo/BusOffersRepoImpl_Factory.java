/*
 * Assembles a BusOffersRepoImpl from nine collaborators: the offers API, a ResourceManager, a
 * cache of enriched bus offers, an enricher, a warnings cache, request and response mappers, an
 * error mapper and a logging-payload mapper. One Provider is kept per collaborator. get resolves
 * them all and hands them to newInstance, which calls the constructor directly. create mirrors the
 * public constructor, and newInstance serves callers that already hold the instances.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi;
import ru.torbetra.feed.core.features.transport.offers.data.cache.BusFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.BusOffersRequestMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.BusOffersResponseMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher;
import ru.torbetra.foundation.solution.manager.ResourceManager;

public final class BusOffersRepoImpl_Factory implements Factory<BusOffersRepoImpl> {
  private final Provider<TransportOffersApi> apiProvider;

  /**
   * ResourceManager is the one dependency the avia repo factory does not take. Here it sits
   * second, right after the API, in every parameter list.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The cache value type is EnrichedTransportOffers with the seven bus type arguments, and they
   * must line up with the enricher's arguments below.
   */
  private final Provider<TransportOffersCache<BusOffer, EnrichedTransportOffers<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>> cacheProvider;

  /**
   * Type arguments in order: offer, summary, sorting, filters, shortcut, recommendation, option,
   * all of them bus-specific.
   */
  private final Provider<TransportOffersEnricher<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersEnricherProvider;

  private final Provider<BusFeedWarningsCache> warningsCacheProvider;

  private final Provider<BusOffersRequestMapper> requestMapperProvider;

  private final Provider<BusOffersResponseMapper> responseMapperProvider;

  /**
   * Named offersErrorMapperProvider here, though it has the same TransportOffersErrorMapper type
   * as errorMapperProvider in the avia factory.
   */
  private final Provider<TransportOffersErrorMapper> offersErrorMapperProvider;

  private final Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get, so a failing binding
   * appears then rather than here.
   */
  public BusOffersRepoImpl_Factory(Provider<TransportOffersApi> apiProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransportOffersCache<BusOffer, EnrichedTransportOffers<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>> cacheProvider,
      Provider<TransportOffersEnricher<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersEnricherProvider,
      Provider<BusFeedWarningsCache> warningsCacheProvider,
      Provider<BusOffersRequestMapper> requestMapperProvider,
      Provider<BusOffersResponseMapper> responseMapperProvider,
      Provider<TransportOffersErrorMapper> offersErrorMapperProvider,
      Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider) {
    // The fields are final and assigned once, so one factory may serve any number of get calls.
    this.apiProvider = apiProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.cacheProvider = cacheProvider;
    this.offersEnricherProvider = offersEnricherProvider;
    this.warningsCacheProvider = warningsCacheProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.offersErrorMapperProvider = offersErrorMapperProvider;
    this.loggingPayloadMapperProvider = loggingPayloadMapperProvider;
  }

  @Override
  public BusOffersRepoImpl get() {
    // All nine providers are queried left to right on every call, and a new repo is built each
    // time. Whether collaborators are shared depends on each provider's scoping. For bus, the
    // response mapper comes before the error mapper.
    return newInstance(apiProvider.get(), resourceManagerProvider.get(), cacheProvider.get(), offersEnricherProvider.get(), warningsCacheProvider.get(), requestMapperProvider.get(), responseMapperProvider.get(), offersErrorMapperProvider.get(), loggingPayloadMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static BusOffersRepoImpl_Factory create(Provider<TransportOffersApi> apiProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransportOffersCache<BusOffer, EnrichedTransportOffers<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>> cacheProvider,
      Provider<TransportOffersEnricher<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersEnricherProvider,
      Provider<BusFeedWarningsCache> warningsCacheProvider,
      Provider<BusOffersRequestMapper> requestMapperProvider,
      Provider<BusOffersResponseMapper> responseMapperProvider,
      Provider<TransportOffersErrorMapper> offersErrorMapperProvider,
      Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider) {
    // Returns a new factory per call; no factory instance is shared.
    return new BusOffersRepoImpl_Factory(apiProvider, resourceManagerProvider, cacheProvider, offersEnricherProvider, warningsCacheProvider, requestMapperProvider, responseMapperProvider, offersErrorMapperProvider, loggingPayloadMapperProvider);
  }

  public static BusOffersRepoImpl newInstance(TransportOffersApi api,
      ResourceManager resourceManager,
      TransportOffersCache<BusOffer, EnrichedTransportOffers<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> cache,
      TransportOffersEnricher<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> offersEnricher,
      BusFeedWarningsCache warningsCache, BusOffersRequestMapper requestMapper,
      BusOffersResponseMapper responseMapper, TransportOffersErrorMapper offersErrorMapper,
      SearchOffersParamsToLoggingPayloadMapper loggingPayloadMapper) {
    // Argument order must match the BusOffersRepoImpl constructor. The two mapper parameters have
    // different types, so swapping them is caught at compile time rather than at runtime.
    return new BusOffersRepoImpl(api, resourceManager, cache, offersEnricher, warningsCache, requestMapper, responseMapper, offersErrorMapper, loggingPayloadMapper);
  }
}
