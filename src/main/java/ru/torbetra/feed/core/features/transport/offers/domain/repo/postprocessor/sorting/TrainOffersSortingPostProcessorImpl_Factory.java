/*
 * Supplies TrainOffersSortingPostProcessorImpl objects, wiring each one to a
 * TransportOffersSortingRepo of TrainOffersSorting that holds the current, user-chosen and
 * available train sortings.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOffersSortingPostProcessorImpl_Factory implements Factory<TrainOffersSortingPostProcessorImpl> {
  private final Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoProvider;

  public TrainOffersSortingPostProcessorImpl_Factory(Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoProvider) {
    this.sortingRepoProvider = sortingRepoProvider;
  }

  // Calls sortingRepoProvider.get() each time, so every post-processor receives whatever repo the
  // provider yields at that moment, shared or new.
  @Override
  public TrainOffersSortingPostProcessorImpl get() {
    return newInstance(sortingRepoProvider.get());
  }

  // Makes a new factory per call, since each factory keeps the provider it was given; the
  // no-argument factories here share one instead.
  public static TrainOffersSortingPostProcessorImpl_Factory create(
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoProvider) {
    return new TrainOffersSortingPostProcessorImpl_Factory(sortingRepoProvider);
  }

  public static TrainOffersSortingPostProcessorImpl newInstance(TransportOffersSortingRepo<TrainOffersSorting> sortingRepo) {
    return new TrainOffersSortingPostProcessorImpl(sortingRepo);
  }
}
