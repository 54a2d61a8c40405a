/*
 * Dagger's factory for BusRatingsInteractorImpl (generated form).
 */
package ru.torbetra.feed.ratings.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.ratings.domain.repo.ReviewsRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Makes a BusRatingsInteractorImpl for the dependency graph: the constructor keeps the review
 * repository and dispatcher providers, and each get() asks both for their current values and
 * builds a new interactor from them.
 */
public final class BusRatingsInteractorImpl_Factory implements Factory<BusRatingsInteractorImpl> {
  private final Provider<ReviewsRepo> repoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BusRatingsInteractorImpl_Factory(Provider<ReviewsRepo> repoProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.repoProvider = repoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BusRatingsInteractorImpl get() {
    // The providers are queried in argument order, repository first. This class caches nothing, so
    // two get() calls give two interactors.
    return newInstance(repoProvider.get(), dispatchersProvider.get());
  }

  public static BusRatingsInteractorImpl_Factory create(Provider<ReviewsRepo> repoProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new BusRatingsInteractorImpl_Factory(repoProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static BusRatingsInteractorImpl newInstance(ReviewsRepo repo, DispatchersProvider dispatchers) {
    return new BusRatingsInteractorImpl(repo, dispatchers);
  }
}
