/*
 * Builds AviaFeedFilterInteractorImpl for Dagger from a TransportFilterRepo parameterised with
 * AviaFilters. get() pulls the repository from its provider on each call and passes it to
 * newInstance, which calls the constructor directly. create() wraps the provider in a new factory.
 * Whether interactors share one repository depends on that repository binding's scope, not on this
 * factory.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedFilterInteractorImpl_Factory implements Factory<AviaFeedFilterInteractorImpl> {
  private final Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider;

  public AviaFeedFilterInteractorImpl_Factory(
      Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider) {
    this.filterRepoProvider = filterRepoProvider;
  }

  @Override
  public AviaFeedFilterInteractorImpl get() {
    return newInstance(filterRepoProvider.get());
  }

  public static AviaFeedFilterInteractorImpl_Factory create(
      Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider) {
    return new AviaFeedFilterInteractorImpl_Factory(filterRepoProvider);
  }

  public static AviaFeedFilterInteractorImpl newInstance(TransportFilterRepo<AviaFilters> filterRepo) {
    return new AviaFeedFilterInteractorImpl(filterRepo);
  }
}
