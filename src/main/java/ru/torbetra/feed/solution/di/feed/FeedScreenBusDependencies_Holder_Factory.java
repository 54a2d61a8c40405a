/*
 * Supplies FeedScreenBusDependencies.Holder for Dagger from five providers of bus feed
 * repositories: offers, filters, offer options, sorting and user informing. get() turns each
 * provider into a DoubleCheck lazy and hands them to newInstance, which calls the Holder
 * constructor. None of the repositories is created until the Holder reads its Lazy. Unlike the
 * avia factory, options come before sorting here, and there is no analytics repository.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

public final class FeedScreenBusDependencies_Holder_Factory implements Factory<FeedScreenBusDependencies.Holder> {
  /**
   * Provider of the bus offers repository. Its seven type arguments are the bus models and must
   * stay identical to the Holder's parameter type.
   */
  private final Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoLazyProvider;

  private final Provider<TransportFilterRepo<BusFilters>> filterRepoLazyProvider;

  private final Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoLazyProvider;

  private final Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoLazyProvider;

  private final Provider<BusFeedUserInformingRepo> userInformingRepoLazyProvider;

  /**
   * Only stores the providers. The order here (offers, filter, options, sorting, user informing)
   * is the one create and newInstance also use.
   */
  public FeedScreenBusDependencies_Holder_Factory(
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoLazyProvider,
      Provider<TransportFilterRepo<BusFilters>> filterRepoLazyProvider,
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoLazyProvider,
      Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoLazyProvider,
      Provider<BusFeedUserInformingRepo> userInformingRepoLazyProvider) {
    this.offersRepoLazyProvider = offersRepoLazyProvider;
    this.filterRepoLazyProvider = filterRepoLazyProvider;
    this.offersOptionsRepoLazyProvider = offersOptionsRepoLazyProvider;
    this.sortingRepoLazyProvider = sortingRepoLazyProvider;
    this.userInformingRepoLazyProvider = userInformingRepoLazyProvider;
  }

  @Override
  public FeedScreenBusDependencies.Holder get() {
    // Each call wraps every provider in a new caching Lazy. Within one Holder, each repository is
    // resolved at most once through its wrapper, but separate Holders call the providers
    // themselves. Whether they get the same repository object depends on the scope of that
    // provider's binding.
    return newInstance(DoubleCheck.lazy(offersRepoLazyProvider), DoubleCheck.lazy(filterRepoLazyProvider), DoubleCheck.lazy(offersOptionsRepoLazyProvider), DoubleCheck.lazy(sortingRepoLazyProvider), DoubleCheck.lazy(userInformingRepoLazyProvider));
  }

  /**
   * Static factory equivalent to calling the constructor with the same five providers in the same
   * order.
   */
  public static FeedScreenBusDependencies_Holder_Factory create(
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoLazyProvider,
      Provider<TransportFilterRepo<BusFilters>> filterRepoLazyProvider,
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoLazyProvider,
      Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoLazyProvider,
      Provider<BusFeedUserInformingRepo> userInformingRepoLazyProvider) {
    return new FeedScreenBusDependencies_Holder_Factory(offersRepoLazyProvider, filterRepoLazyProvider, offersOptionsRepoLazyProvider, sortingRepoLazyProvider, userInformingRepoLazyProvider);
  }

  /**
   * Builds a Holder from Lazy values supplied by the caller, passing them through unchanged, so
   * the caller controls when and how often each repository is resolved.
   */
  public static FeedScreenBusDependencies.Holder newInstance(
      Lazy<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoLazy,
      Lazy<TransportFilterRepo<BusFilters>> filterRepoLazy,
      Lazy<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoLazy,
      Lazy<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoLazy,
      Lazy<BusFeedUserInformingRepo> userInformingRepoLazy) {
    return new FeedScreenBusDependencies.Holder(offersRepoLazy, filterRepoLazy, offersOptionsRepoLazy, sortingRepoLazy, userInformingRepoLazy);
  }
}
