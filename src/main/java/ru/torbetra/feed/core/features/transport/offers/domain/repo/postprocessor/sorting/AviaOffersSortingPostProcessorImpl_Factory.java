/*
 * Builds AviaOffersSortingPostProcessorImpl objects around a TransportOffersSortingRepo for
 * AviaOffersSorting, the store of the current, user-chosen and available sortings. The repo comes
 * from a provider, and create() wraps each provider in a new factory rather than a shared one.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOffersSortingPostProcessorImpl_Factory implements Factory<AviaOffersSortingPostProcessorImpl> {
  private final Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider;

  public AviaOffersSortingPostProcessorImpl_Factory(Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider) {
    this.sortingRepoProvider = sortingRepoProvider;
  }

  // Fetches the repo from the provider on each get(), so whether post-processors share sorting
  // state depends on the provider's binding.
  @Override
  public AviaOffersSortingPostProcessorImpl get() {
    return newInstance(sortingRepoProvider.get());
  }

  public static AviaOffersSortingPostProcessorImpl_Factory create(
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider) {
    return new AviaOffersSortingPostProcessorImpl_Factory(sortingRepoProvider);
  }

  public static AviaOffersSortingPostProcessorImpl newInstance(TransportOffersSortingRepo<AviaOffersSorting> sortingRepo) {
    return new AviaOffersSortingPostProcessorImpl(sortingRepo);
  }
}
