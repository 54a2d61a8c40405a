/*
 * Supplies FeedScreenTrainDependencies.Holder for Dagger from five providers of train feed
 * repositories: offers, filters, offer options, sorting and user informing. get() wraps each
 * provider in a DoubleCheck lazy and passes them to newInstance, which calls the Holder
 * constructor, so no repository is created until the Holder reads its Lazy. The offers and options
 * repositories are typed with the wildcard TrainOffer<?> rather than one concrete train offer
 * type.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

public final class FeedScreenTrainDependencies_Holder_Factory implements Factory<FeedScreenTrainDependencies.Holder> {
  /**
   * Provider of the train offers repository. TrainOffer<?> appears here as a wildcard type
   * argument, and the Holder parameter must use the same wildcard form or the two types do not
   * match.
   */
  private final Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoLazyProvider;

  private final Provider<TransportFilterRepo<TrainFilters>> filterRepoLazyProvider;

  private final Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoLazyProvider;

  private final Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoLazyProvider;

  private final Provider<TrainFeedUserInformingRepo> userInformingRepoLazyProvider;

  /**
   * Only stores the providers. The order here (offers, filter, options, sorting, user informing)
   * is shared by create, get and newInstance.
   */
  public FeedScreenTrainDependencies_Holder_Factory(
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoLazyProvider,
      Provider<TransportFilterRepo<TrainFilters>> filterRepoLazyProvider,
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoLazyProvider,
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoLazyProvider,
      Provider<TrainFeedUserInformingRepo> userInformingRepoLazyProvider) {
    this.offersRepoLazyProvider = offersRepoLazyProvider;
    this.filterRepoLazyProvider = filterRepoLazyProvider;
    this.offersOptionsRepoLazyProvider = offersOptionsRepoLazyProvider;
    this.sortingRepoLazyProvider = sortingRepoLazyProvider;
    this.userInformingRepoLazyProvider = userInformingRepoLazyProvider;
  }

  @Override
  public FeedScreenTrainDependencies.Holder get() {
    // Each call builds fresh DoubleCheck wrappers. Within one Holder, a repository is resolved
    // once, at first use, and then cached; another Holder causes new provider calls.
    return newInstance(DoubleCheck.lazy(offersRepoLazyProvider), DoubleCheck.lazy(filterRepoLazyProvider), DoubleCheck.lazy(offersOptionsRepoLazyProvider), DoubleCheck.lazy(sortingRepoLazyProvider), DoubleCheck.lazy(userInformingRepoLazyProvider));
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order.
   */
  public static FeedScreenTrainDependencies_Holder_Factory create(
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoLazyProvider,
      Provider<TransportFilterRepo<TrainFilters>> filterRepoLazyProvider,
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoLazyProvider,
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoLazyProvider,
      Provider<TrainFeedUserInformingRepo> userInformingRepoLazyProvider) {
    return new FeedScreenTrainDependencies_Holder_Factory(offersRepoLazyProvider, filterRepoLazyProvider, offersOptionsRepoLazyProvider, sortingRepoLazyProvider, userInformingRepoLazyProvider);
  }

  /**
   * Passes caller-supplied Lazy values straight to the Holder constructor without rewrapping them,
   * so resolution timing depends on those Lazy objects.
   */
  public static FeedScreenTrainDependencies.Holder newInstance(
      Lazy<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoLazy,
      Lazy<TransportFilterRepo<TrainFilters>> filterRepoLazy,
      Lazy<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoLazy,
      Lazy<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoLazy,
      Lazy<TrainFeedUserInformingRepo> userInformingRepoLazy) {
    return new FeedScreenTrainDependencies.Holder(offersRepoLazy, filterRepoLazy, offersOptionsRepoLazy, sortingRepoLazy, userInformingRepoLazy);
  }
}
