/*
 * Builds FeedScreenAviaDependencies.Holder objects for Dagger from six providers of avia feed
 * repositories: offers, filters, sorting, offer options, user informing and offers analytics. The
 * constructor or create only stores the providers. get() wraps each provider in a DoubleCheck lazy
 * and passes them to newInstance, which calls the Holder constructor. No repository is fetched
 * while the Holder is built; each comes from its provider the first time the Holder reads the
 * matching Lazy.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo;

public final class FeedScreenAviaDependencies_Holder_Factory implements Factory<FeedScreenAviaDependencies.Holder> {
  /**
   * Provider of the avia offers repository, typed by the offer, summary, sorting, filters, filter
   * shortcut, recommendation and option models. This full generic signature must match the Holder
   * constructor parameter exactly, or the two cannot be wired together.
   */
  private final Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoLazyProvider;

  private final Provider<TransportFilterRepo<AviaFilters>> filterRepoLazyProvider;

  private final Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoLazyProvider;

  private final Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoLazyProvider;

  private final Provider<AviaFeedUserInformingRepo> userInformingRepoLazyProvider;

  private final Provider<AviaOffersAnalyticsRepo> aviaOffersAnalyticsRepoLazyProvider;

  /**
   * Stores the six providers without calling them, so building the factory creates no repository.
   * The parameter order here is also the one create uses.
   */
  public FeedScreenAviaDependencies_Holder_Factory(
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoLazyProvider,
      Provider<TransportFilterRepo<AviaFilters>> filterRepoLazyProvider,
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoLazyProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoLazyProvider,
      Provider<AviaFeedUserInformingRepo> userInformingRepoLazyProvider,
      Provider<AviaOffersAnalyticsRepo> aviaOffersAnalyticsRepoLazyProvider) {
    this.offersRepoLazyProvider = offersRepoLazyProvider;
    this.filterRepoLazyProvider = filterRepoLazyProvider;
    this.sortingRepoLazyProvider = sortingRepoLazyProvider;
    this.offersOptionsRepoLazyProvider = offersOptionsRepoLazyProvider;
    this.userInformingRepoLazyProvider = userInformingRepoLazyProvider;
    this.aviaOffersAnalyticsRepoLazyProvider = aviaOffersAnalyticsRepoLazyProvider;
  }

  @Override
  public FeedScreenAviaDependencies.Holder get() {
    // Every call makes a fresh set of Lazy wrappers, so each Holder caches on its own. The first
    // get() on a wrapper calls the provider once under DoubleCheck's locking, and later calls
    // return that same instance. A second Holder from this factory calls the providers again. The
    // arguments must follow newInstance's order: offers, filter, sorting, options, user informing,
    // analytics.
    return newInstance(DoubleCheck.lazy(offersRepoLazyProvider), DoubleCheck.lazy(filterRepoLazyProvider), DoubleCheck.lazy(sortingRepoLazyProvider), DoubleCheck.lazy(offersOptionsRepoLazyProvider), DoubleCheck.lazy(userInformingRepoLazyProvider), DoubleCheck.lazy(aviaOffersAnalyticsRepoLazyProvider));
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call; like the
   * constructor, it only stores the providers.
   */
  public static FeedScreenAviaDependencies_Holder_Factory create(
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoLazyProvider,
      Provider<TransportFilterRepo<AviaFilters>> filterRepoLazyProvider,
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoLazyProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoLazyProvider,
      Provider<AviaFeedUserInformingRepo> userInformingRepoLazyProvider,
      Provider<AviaOffersAnalyticsRepo> aviaOffersAnalyticsRepoLazyProvider) {
    return new FeedScreenAviaDependencies_Holder_Factory(offersRepoLazyProvider, filterRepoLazyProvider, sortingRepoLazyProvider, offersOptionsRepoLazyProvider, userInformingRepoLazyProvider, aviaOffersAnalyticsRepoLazyProvider);
  }

  /**
   * Builds the Holder directly from Lazy values the caller already has, adding no wrapping of its
   * own. The Holder therefore reuses whatever caching those Lazy objects already provide, instead
   * of getting new wrappers as it does through get().
   */
  public static FeedScreenAviaDependencies.Holder newInstance(
      Lazy<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoLazy,
      Lazy<TransportFilterRepo<AviaFilters>> filterRepoLazy,
      Lazy<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoLazy,
      Lazy<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoLazy,
      Lazy<AviaFeedUserInformingRepo> userInformingRepoLazy,
      Lazy<AviaOffersAnalyticsRepo> aviaOffersAnalyticsRepoLazy) {
    return new FeedScreenAviaDependencies.Holder(offersRepoLazy, filterRepoLazy, sortingRepoLazy, offersOptionsRepoLazy, userInformingRepoLazy, aviaOffersAnalyticsRepoLazy);
  }
}
