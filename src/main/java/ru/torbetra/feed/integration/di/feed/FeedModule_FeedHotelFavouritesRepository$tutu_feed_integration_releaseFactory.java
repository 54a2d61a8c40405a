/*
 * Exposes a FeedSolutionFavouritesRepoImpl as a HotelFavouritesRepository. get resolves the
 * implementation and passes it to FeedModule.INSTANCE, whose method returns the interface-typed
 * binding. The static method lets other code make the same binding from an implementation it
 * already holds.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.integration.data.favourites.FeedSolutionFavouritesRepoImpl;

public final class FeedModule_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory implements Factory<HotelFavouritesRepository> {
  private final Provider<FeedSolutionFavouritesRepoImpl> implProvider;

  public FeedModule_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory(
      Provider<FeedSolutionFavouritesRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HotelFavouritesRepository get() {
    // The implementation is fetched on each get, so whether callers share one repository depends
    // on the provider passed in, not on this class.
    return feedHotelFavouritesRepository$tutu_feed_integration_release(implProvider.get());
  }

  public static FeedModule_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory create(
      Provider<FeedSolutionFavouritesRepoImpl> implProvider) {
    return new FeedModule_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory(implProvider);
  }

  public static HotelFavouritesRepository feedHotelFavouritesRepository$tutu_feed_integration_release(
      FeedSolutionFavouritesRepoImpl impl) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.feedHotelFavouritesRepository$tutu_feed_integration_release(impl));
  }
}
