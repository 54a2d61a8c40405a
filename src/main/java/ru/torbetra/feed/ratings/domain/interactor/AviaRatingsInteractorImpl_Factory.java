/*
 * Dagger's factory for AviaRatingsInteractorImpl (generated form).
 */
package ru.torbetra.feed.ratings.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.ratings.domain.repo.ReviewsRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Builds AviaRatingsInteractorImpl from a repo and a dispatchers provider, both supplied through
 * Providers.
 */
public final class AviaRatingsInteractorImpl_Factory implements Factory<AviaRatingsInteractorImpl> {
  private final Provider<ReviewsRepo> repoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AviaRatingsInteractorImpl_Factory(Provider<ReviewsRepo> repoProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.repoProvider = repoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AviaRatingsInteractorImpl get() {
    // Resolves the repo and dispatchers on each call and constructs a new interactor each time;
    // this factory holds no instance.
    return newInstance(repoProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static creation stores the providers without resolving them.
   */
  public static AviaRatingsInteractorImpl_Factory create(Provider<ReviewsRepo> repoProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new AviaRatingsInteractorImpl_Factory(repoProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly, so the argument order must match the constructor: repo first,
   * then dispatchers.
   */
  public static AviaRatingsInteractorImpl newInstance(ReviewsRepo repo, DispatchersProvider dispatchers) {
    return new AviaRatingsInteractorImpl(repo, dispatchers);
  }
}
