/*
 * Dagger factory for TrainTicketsHopeInteractorImpl from a single repo provider. Each get() takes
 * a repo from the provider and passes it to newInstance, which builds a new interactor. create
 * wraps a provider in a factory, and newInstance skips the provider for callers that already hold
 * a repo.
 */
package ru.torbetra.feed.solution.domain.tickets.train.hope.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeInteractorImpl_Factory implements Factory<TrainTicketsHopeInteractorImpl> {
  private final Provider<TrainTicketsHopeRepo> repoProvider;

  public TrainTicketsHopeInteractorImpl_Factory(
      Provider<TrainTicketsHopeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TrainTicketsHopeInteractorImpl get() {
    // The provider is asked again on every get(), so the factory caches neither the repo nor the
    // interactor.
    return newInstance(repoProvider.get());
  }

  public static TrainTicketsHopeInteractorImpl_Factory create(
      Provider<TrainTicketsHopeRepo> repoProvider) {
    return new TrainTicketsHopeInteractorImpl_Factory(repoProvider);
  }

  public static TrainTicketsHopeInteractorImpl newInstance(TrainTicketsHopeRepo repo) {
    return new TrainTicketsHopeInteractorImpl(repo);
  }
}
