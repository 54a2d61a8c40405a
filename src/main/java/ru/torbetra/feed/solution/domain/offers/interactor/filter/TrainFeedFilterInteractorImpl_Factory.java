/*
 * Creates TrainFeedFilterInteractorImpl for Dagger from a TransportFilterRepo typed with
 * TrainFilters. The only state is the repository provider. get() resolves it on every call and
 * passes the result to newInstance, which calls the constructor, so each call yields a new
 * interactor. create() does the same wrapping as the public constructor.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedFilterInteractorImpl_Factory implements Factory<TrainFeedFilterInteractorImpl> {
  private final Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider;

  public TrainFeedFilterInteractorImpl_Factory(
      Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider) {
    this.filterRepoProvider = filterRepoProvider;
  }

  @Override
  public TrainFeedFilterInteractorImpl get() {
    return newInstance(filterRepoProvider.get());
  }

  public static TrainFeedFilterInteractorImpl_Factory create(
      Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider) {
    return new TrainFeedFilterInteractorImpl_Factory(filterRepoProvider);
  }

  public static TrainFeedFilterInteractorImpl newInstance(TransportFilterRepo<TrainFilters> filterRepo) {
    return new TrainFeedFilterInteractorImpl(filterRepo);
  }
}
