/*
 * Supplies the HotelFavouritesRepository binding by taking a FeedSolutionFavouritesRepoImpl from
 * its provider and passing it through the module companion's
 * feedHotelFavouritesRepository$tutu_feed_integration_release method.
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.integration.data.favourites.FeedSolutionFavouritesRepoImpl;

public final class HotelDetailsSolutionModule_Companion_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory implements Factory<HotelFavouritesRepository> {
  private final Provider<FeedSolutionFavouritesRepoImpl> implProvider;

  public HotelDetailsSolutionModule_Companion_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory(
      Provider<FeedSolutionFavouritesRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HotelFavouritesRepository get() {
    // The impl is fetched from its provider on every call, so whether the same impl is reused
    // depends on that provider, not on this factory.
    return feedHotelFavouritesRepository$tutu_feed_integration_release(implProvider.get());
  }

  public static HotelDetailsSolutionModule_Companion_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory create(
      Provider<FeedSolutionFavouritesRepoImpl> implProvider) {
    return new HotelDetailsSolutionModule_Companion_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory(implProvider);
  }

  public static HotelFavouritesRepository feedHotelFavouritesRepository$tutu_feed_integration_release(
      FeedSolutionFavouritesRepoImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.feedHotelFavouritesRepository$tutu_feed_integration_release(impl));
  }
}
