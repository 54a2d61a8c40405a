/*
 * Dagger factory for BusOffersSortingPickerInteractor. Each get() pulls a repository from
 * repoProvider and builds a new interactor through newInstance, so nothing is cached here.
 * newInstance serves callers that already hold a repository.
 */
package ru.torbetra.feed.sortings.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusOffersSortingPickerInteractor_Factory implements Factory<BusOffersSortingPickerInteractor> {
  private final Provider<TransportOffersSortingRepo<BusOffersSorting>> repoProvider;

  public BusOffersSortingPickerInteractor_Factory(
      Provider<TransportOffersSortingRepo<BusOffersSorting>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BusOffersSortingPickerInteractor get() {
    return newInstance(repoProvider.get());
  }

  // Equivalent to the constructor: the provider is stored, not called, until the first get().
  public static BusOffersSortingPickerInteractor_Factory create(
      Provider<TransportOffersSortingRepo<BusOffersSorting>> repoProvider) {
    return new BusOffersSortingPickerInteractor_Factory(repoProvider);
  }

  public static BusOffersSortingPickerInteractor newInstance(
      TransportOffersSortingRepo<BusOffersSorting> repo) {
    return new BusOffersSortingPickerInteractor(repo);
  }
}
