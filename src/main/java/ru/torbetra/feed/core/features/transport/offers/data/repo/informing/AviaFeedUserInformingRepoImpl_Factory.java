/*
 * Supplies AviaFeedUserInformingRepoImpl from four providers: the avia offers repository, the feed
 * informers repository, the search id source and the avia warnings cache. The providers sit in
 * fields until get() resolves them and hands the values to the constructor through newInstance, in
 * that same order. create only wraps the providers in a factory; newInstance builds from values
 * already in hand.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.informing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.data.cache.AviaFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;

/**
 * As a Factory, which is a javax.inject.Provider, this class can be injected wherever a provider
 * of the avia informing repository is needed.
 */
@SuppressWarnings("all")
public final class AviaFeedUserInformingRepoImpl_Factory implements Factory<AviaFeedUserInformingRepoImpl> {
  /**
   * The seven avia type arguments must match exactly where the avia offers repository is bound,
   * because the injection graph matches on the full generic type.
   */
  private final Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider;

  private final Provider<FeedInformersRepo> informersRepoProvider;

  /**
   * This field holds a provider of SearchIdProvider; calling get() on it yields the
   * SearchIdProvider itself, which is what newInstance receives under the same name.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<AviaFeedWarningsCache> warningsCacheProvider;

  public AviaFeedUserInformingRepoImpl_Factory(
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider,
      Provider<FeedInformersRepo> informersRepoProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<AviaFeedWarningsCache> warningsCacheProvider) {
    this.offersRepoProvider = offersRepoProvider;
    this.informersRepoProvider = informersRepoProvider;
    this.searchIdProvider = searchIdProvider;
    this.warningsCacheProvider = warningsCacheProvider;
  }

  /**
   * Each call resolves all four providers afresh, left to right; an exception from any one stops
   * the call before the repository exists.
   */
  @Override
  public AviaFeedUserInformingRepoImpl get() {
    return newInstance(offersRepoProvider.get(), informersRepoProvider.get(), searchIdProvider.get(), warningsCacheProvider.get());
  }

  public static AviaFeedUserInformingRepoImpl_Factory create(
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider,
      Provider<FeedInformersRepo> informersRepoProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<AviaFeedWarningsCache> warningsCacheProvider) {
    return new AviaFeedUserInformingRepoImpl_Factory(offersRepoProvider, informersRepoProvider, searchIdProvider, warningsCacheProvider);
  }

  /**
   * Because the four parameter types differ, a mismatch with the repository constructor order
   * fails to compile rather than swapping values.
   */
  public static AviaFeedUserInformingRepoImpl newInstance(
      TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> offersRepo,
      FeedInformersRepo informersRepo, SearchIdProvider searchIdProvider,
      AviaFeedWarningsCache warningsCache) {
    return new AviaFeedUserInformingRepoImpl(offersRepo, informersRepo, searchIdProvider, warningsCache);
  }
}
