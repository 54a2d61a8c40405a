/*
 * Dagger's factory for TrainRatingsInteractorImpl (generated form).
 */
package ru.torbetra.feed.ratings.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.ratings.domain.repo.ReviewsRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Makes a TrainRatingsInteractorImpl: the constructor keeps providers of the review repository and
 * of the dispatchers, and each get() takes a value from both and builds a new interactor.
 */
public final class TrainRatingsInteractorImpl_Factory implements Factory<TrainRatingsInteractorImpl> {
  private final Provider<ReviewsRepo> repoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public TrainRatingsInteractorImpl_Factory(Provider<ReviewsRepo> repoProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.repoProvider = repoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TrainRatingsInteractorImpl get() {
    // The repository provider is asked first, then the dispatchers provider. Nothing is cached, so
    // every call yields a fresh interactor.
    return newInstance(repoProvider.get(), dispatchersProvider.get());
  }

  public static TrainRatingsInteractorImpl_Factory create(Provider<ReviewsRepo> repoProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new TrainRatingsInteractorImpl_Factory(repoProvider, dispatchersProvider);
  }

  /**
   * Skips the providers when both dependencies are already in hand.
   */
  public static TrainRatingsInteractorImpl newInstance(ReviewsRepo repo, DispatchersProvider dispatchers) {
    return new TrainRatingsInteractorImpl(repo, dispatchers);
  }
}
