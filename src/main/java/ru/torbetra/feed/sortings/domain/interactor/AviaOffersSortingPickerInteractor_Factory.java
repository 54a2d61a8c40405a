/*
 * Dagger factory for AviaOffersSortingPickerInteractor. get() asks repoProvider for a repository
 * on every call and passes it to newInstance, which runs the constructor, so each get() yields a
 * new interactor. The factory keeps no instance itself, so any sharing under the screen scope
 * comes from outside this class.
 */
package ru.torbetra.feed.sortings.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOffersSortingPickerInteractor_Factory implements Factory<AviaOffersSortingPickerInteractor> {
  private final Provider<TransportOffersSortingRepo<AviaOffersSorting>> repoProvider;

  public AviaOffersSortingPickerInteractor_Factory(
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AviaOffersSortingPickerInteractor get() {
    return newInstance(repoProvider.get());
  }

  // Does the same as the public constructor: it only stores the provider and resolves nothing
  // until get().
  public static AviaOffersSortingPickerInteractor_Factory create(
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> repoProvider) {
    return new AviaOffersSortingPickerInteractor_Factory(repoProvider);
  }

  public static AviaOffersSortingPickerInteractor newInstance(
      TransportOffersSortingRepo<AviaOffersSorting> repo) {
    return new AviaOffersSortingPickerInteractor(repo);
  }
}
