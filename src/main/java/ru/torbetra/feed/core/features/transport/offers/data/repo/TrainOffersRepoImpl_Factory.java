/*
 * Builds TrainOffersRepoImpl on demand from nine dependency providers. The providers are stored
 * when the factory is made, and each get() call pulls one value from every provider and passes
 * them, in a fixed order, to the repository constructor through newInstance. create is the static
 * way to obtain the factory; newInstance builds the repository from values the caller already
 * holds. The only state is the final provider fields, so one factory can serve any number of get()
 * calls.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi;
import ru.torbetra.feed.core.features.transport.offers.data.cache.TrainFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.TrainOffersRequestMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.TrainOffersResponseMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher;
import ru.torbetra.foundation.solution.manager.ResourceManager;

/**
 * Implementing dagger.internal.Factory, itself a javax.inject.Provider, lets this object stand
 * wherever a provider of TrainOffersRepoImpl is expected; the annotation silences every compiler
 * warning in the class.
 */
@SuppressWarnings("all")
public final class TrainOffersRepoImpl_Factory implements Factory<TrainOffersRepoImpl> {
  /**
   * Each provider field stays unresolved until get() runs, so holding the factory creates no
   * dependency.
   */
  private final Provider<TransportOffersApi> apiProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The injection graph matches on the full generic type, so these seven train type arguments,
   * including the TrainOffer<?> wildcard, must agree exactly with the type under which the cache
   * is bound.
   */
  private final Provider<TransportOffersCache<TrainOffer<?>, EnrichedTransportOffers<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>> cacheProvider;

  /**
   * The enricher takes the same seven arguments, in the same order, as the enriched offers kept in
   * the cache.
   */
  private final Provider<TransportOffersEnricher<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersEnricherProvider;

  private final Provider<TrainFeedWarningsCache> warningsCacheProvider;

  private final Provider<TrainOffersRequestMapper> requestMapperProvider;

  private final Provider<TrainOffersResponseMapper> responseMapperProvider;

  private final Provider<TransportOffersErrorMapper> offersErrorMapperProvider;

  private final Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider;

  /**
   * Only stores the providers and checks none of them; a null provider fails only later, when
   * get() calls it.
   */
  public TrainOffersRepoImpl_Factory(Provider<TransportOffersApi> apiProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransportOffersCache<TrainOffer<?>, EnrichedTransportOffers<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>> cacheProvider,
      Provider<TransportOffersEnricher<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersEnricherProvider,
      Provider<TrainFeedWarningsCache> warningsCacheProvider,
      Provider<TrainOffersRequestMapper> requestMapperProvider,
      Provider<TrainOffersResponseMapper> responseMapperProvider,
      Provider<TransportOffersErrorMapper> offersErrorMapperProvider,
      Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider) {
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

  /**
   * Every call asks all nine providers again; whether that gives new or shared objects depends on
   * how each provider is scoped.
   */
  @Override
  public TrainOffersRepoImpl get() {
    // Arguments are evaluated left to right, so the providers are called from api through to the
    // logging payload mapper; if one throws, the later ones are skipped and no repository is
    // built.
    return newInstance(apiProvider.get(), resourceManagerProvider.get(), cacheProvider.get(), offersEnricherProvider.get(), warningsCacheProvider.get(), requestMapperProvider.get(), responseMapperProvider.get(), offersErrorMapperProvider.get(), loggingPayloadMapperProvider.get());
  }

  /**
   * Wraps the providers in a new factory with no caching, so two calls give two independent
   * factories.
   */
  public static TrainOffersRepoImpl_Factory create(
      Provider<TransportOffersApi> apiProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransportOffersCache<TrainOffer<?>, EnrichedTransportOffers<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>> cacheProvider,
      Provider<TransportOffersEnricher<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersEnricherProvider,
      Provider<TrainFeedWarningsCache> warningsCacheProvider,
      Provider<TrainOffersRequestMapper> requestMapperProvider,
      Provider<TrainOffersResponseMapper> responseMapperProvider,
      Provider<TransportOffersErrorMapper> offersErrorMapperProvider,
      Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider) {
    return new TrainOffersRepoImpl_Factory(apiProvider, resourceManagerProvider, cacheProvider, offersEnricherProvider, warningsCacheProvider, requestMapperProvider, responseMapperProvider, offersErrorMapperProvider, loggingPayloadMapperProvider);
  }

  /**
   * All nine parameter types differ, so if this order drifts from the TrainOffersRepoImpl
   * constructor the result is a compile error rather than a silent swap.
   */
  public static TrainOffersRepoImpl newInstance(TransportOffersApi api,
      ResourceManager resourceManager,
      TransportOffersCache<TrainOffer<?>, EnrichedTransportOffers<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> cache,
      TransportOffersEnricher<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> offersEnricher,
      TrainFeedWarningsCache warningsCache, TrainOffersRequestMapper requestMapper,
      TrainOffersResponseMapper responseMapper, TransportOffersErrorMapper offersErrorMapper,
      SearchOffersParamsToLoggingPayloadMapper loggingPayloadMapper) {
    return new TrainOffersRepoImpl(api, resourceManager, cache, offersEnricher, warningsCache, requestMapper, responseMapper, offersErrorMapper, loggingPayloadMapper);
  }
}
