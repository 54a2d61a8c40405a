/*
 * Dagger factory for TrainOffersSortingPickerInteractor. Every get() takes a repository from
 * repoProvider and hands it to newInstance, which calls the constructor, so each call yields a
 * fresh interactor. The factory holds no instance, and any reuse within the screen scope is
 * arranged outside it.
 */
package ru.torbetra.feed.sortings.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOffersSortingPickerInteractor_Factory implements Factory<TrainOffersSortingPickerInteractor> {
  private final Provider<TransportOffersSortingRepo<TrainOffersSorting>> repoProvider;

  public TrainOffersSortingPickerInteractor_Factory(
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TrainOffersSortingPickerInteractor get() {
    return newInstance(repoProvider.get());
  }

  // Same as the constructor: it stores the provider and defers every lookup to get().
  public static TrainOffersSortingPickerInteractor_Factory create(
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> repoProvider) {
    return new TrainOffersSortingPickerInteractor_Factory(repoProvider);
  }

  public static TrainOffersSortingPickerInteractor newInstance(
      TransportOffersSortingRepo<TrainOffersSorting> repo) {
    return new TrainOffersSortingPickerInteractor(repo);
  }
}
