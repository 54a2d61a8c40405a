/*
 * Builds FeedSolutionFavouritesRepoImpl for Dagger around a single HotelFavouritesRepository
 * provider. create wraps the provider, and get() resolves it and hands the result to newInstance.
 */
package ru.torbetra.feed.integration.data.favourites;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;

public final class FeedSolutionFavouritesRepoImpl_Factory implements Factory<FeedSolutionFavouritesRepoImpl> {
  private final Provider<HotelFavouritesRepository> repoProvider;

  public FeedSolutionFavouritesRepoImpl_Factory(Provider<HotelFavouritesRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FeedSolutionFavouritesRepoImpl get() {
    // The repository is fetched on every call, so whether instances are shared depends on how
    // repoProvider is scoped, not on this factory.
    return newInstance(repoProvider.get());
  }

  public static FeedSolutionFavouritesRepoImpl_Factory create(
      Provider<HotelFavouritesRepository> repoProvider) {
    return new FeedSolutionFavouritesRepoImpl_Factory(repoProvider);
  }

  public static FeedSolutionFavouritesRepoImpl newInstance(HotelFavouritesRepository repo) {
    return new FeedSolutionFavouritesRepoImpl(repo);
  }
}
