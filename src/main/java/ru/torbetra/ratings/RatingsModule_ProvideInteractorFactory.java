/*
 * Dagger factory for RatingsInteractor: each get() pulls a ReviewsRepo from its provider and
 * passes it to RatingsModule.INSTANCE.provideInteractor. The result is null-checked, so a null
 * from the module throws at injection time.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ratings.data.ReviewsRepo;
import ru.torbetra.ratings.domain.RatingsInteractor;

public final class RatingsModule_ProvideInteractorFactory implements Factory<RatingsInteractor> {
  private final Provider<ReviewsRepo> repoProvider;

  public RatingsModule_ProvideInteractorFactory(Provider<ReviewsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RatingsInteractor get() {
    // No instance is cached here; whether the repo is shared depends on the scope of its provider.
    return provideInteractor(repoProvider.get());
  }

  public static RatingsModule_ProvideInteractorFactory create(Provider<ReviewsRepo> repoProvider) {
    return new RatingsModule_ProvideInteractorFactory(repoProvider);
  }

  public static RatingsInteractor provideInteractor(ReviewsRepo repo) {
    return Preconditions.checkNotNullFromProvides(RatingsModule.INSTANCE.provideInteractor(repo));
  }
}
