/*
 * Creates BusFeedUserInformingRepoImpl from four providers: the bus offers repository, the feed
 * informers repository, the search id source and the bus warnings cache. Construction only stores
 * the providers. Each get() resolves them and passes the values, in the same order, to
 * newInstance, which calls the constructor. create is the static route to a factory, and
 * newInstance serves callers that already hold the four values.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.informing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.data.cache.BusFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;

/**
 * Implementing Factory, and through it javax.inject.Provider, lets the graph hand this object out
 * as the provider of the bus informing repository.
 */
@SuppressWarnings("all")
public final class BusFeedUserInformingRepoImpl_Factory implements Factory<BusFeedUserInformingRepoImpl> {
  /**
   * The bus offers repository is requested by its full seven-argument generic type, so these
   * arguments must equal those of its binding or the graph cannot resolve it.
   */
  private final Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider;

  private final Provider<FeedInformersRepo> informersRepoProvider;

  /**
   * Although it is named like the dependency, this field is the provider around the
   * SearchIdProvider; its get() returns the instance passed on to the repository.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<BusFeedWarningsCache> warningsCacheProvider;

  public BusFeedUserInformingRepoImpl_Factory(
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider,
      Provider<FeedInformersRepo> informersRepoProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<BusFeedWarningsCache> warningsCacheProvider) {
    this.offersRepoProvider = offersRepoProvider;
    this.informersRepoProvider = informersRepoProvider;
    this.searchIdProvider = searchIdProvider;
    this.warningsCacheProvider = warningsCacheProvider;
  }

  /**
   * Nothing is cached between calls: every invocation asks each provider again, in argument order,
   * and builds a new repository.
   */
  @Override
  public BusFeedUserInformingRepoImpl get() {
    return newInstance(offersRepoProvider.get(), informersRepoProvider.get(), searchIdProvider.get(), warningsCacheProvider.get());
  }

  public static BusFeedUserInformingRepoImpl_Factory create(
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider,
      Provider<FeedInformersRepo> informersRepoProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<BusFeedWarningsCache> warningsCacheProvider) {
    return new BusFeedUserInformingRepoImpl_Factory(offersRepoProvider, informersRepoProvider, searchIdProvider, warningsCacheProvider);
  }

  /**
   * Distinct parameter types mean a reordering against the BusFeedUserInformingRepoImpl
   * constructor shows up as a compile error.
   */
  public static BusFeedUserInformingRepoImpl newInstance(
      TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> offersRepo,
      FeedInformersRepo informersRepo, SearchIdProvider searchIdProvider,
      BusFeedWarningsCache warningsCache) {
    return new BusFeedUserInformingRepoImpl(offersRepo, informersRepo, searchIdProvider, warningsCache);
  }
}
