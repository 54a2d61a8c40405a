/*
 * Builds BusOffersSortingPostProcessorImpl objects, each given a TransportOffersSortingRepo typed
 * to BusOffersSorting. The type argument keeps bus sortings apart from avia and train sortings at
 * compile time.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusOffersSortingPostProcessorImpl_Factory implements Factory<BusOffersSortingPostProcessorImpl> {
  // Read on every get(); the factory itself keeps no repo.
  private final Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider;

  public BusOffersSortingPostProcessorImpl_Factory(Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider) {
    this.sortingRepoProvider = sortingRepoProvider;
  }

  @Override
  public BusOffersSortingPostProcessorImpl get() {
    return newInstance(sortingRepoProvider.get());
  }

  public static BusOffersSortingPostProcessorImpl_Factory create(
      Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider) {
    return new BusOffersSortingPostProcessorImpl_Factory(sortingRepoProvider);
  }

  // Lets a caller that already holds a repo build the post-processor directly, without going
  // through the provider.
  public static BusOffersSortingPostProcessorImpl newInstance(TransportOffersSortingRepo<BusOffersSorting> sortingRepo) {
    return new BusOffersSortingPostProcessorImpl(sortingRepo);
  }
}
