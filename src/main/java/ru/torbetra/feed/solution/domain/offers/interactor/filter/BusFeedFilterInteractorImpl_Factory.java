/*
 * Creates BusFeedFilterInteractorImpl for Dagger from a TransportFilterRepo typed with BusFilters.
 * Each get() resolves the repository through its provider and hands it to newInstance, so every
 * call returns a new interactor. Whether interactors share a repository is decided by that
 * repository's own binding. create() only wraps the given provider.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedFilterInteractorImpl_Factory implements Factory<BusFeedFilterInteractorImpl> {
  private final Provider<TransportFilterRepo<BusFilters>> filterRepoProvider;

  public BusFeedFilterInteractorImpl_Factory(
      Provider<TransportFilterRepo<BusFilters>> filterRepoProvider) {
    this.filterRepoProvider = filterRepoProvider;
  }

  @Override
  public BusFeedFilterInteractorImpl get() {
    return newInstance(filterRepoProvider.get());
  }

  public static BusFeedFilterInteractorImpl_Factory create(
      Provider<TransportFilterRepo<BusFilters>> filterRepoProvider) {
    return new BusFeedFilterInteractorImpl_Factory(filterRepoProvider);
  }

  public static BusFeedFilterInteractorImpl newInstance(TransportFilterRepo<BusFilters> filterRepo) {
    return new BusFeedFilterInteractorImpl(filterRepo);
  }
}
