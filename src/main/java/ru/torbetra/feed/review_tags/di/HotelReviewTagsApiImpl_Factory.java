/*
 * Produces HotelReviewTagsApiImpl from a provider of the load use case. Each get() pulls the use
 * case from that provider and constructs a new API object. The component caches that result, so
 * within it this runs once.
 */
package ru.torbetra.feed.review_tags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.domain.usecase.LoadHotelReviewTagsUcImpl;

public final class HotelReviewTagsApiImpl_Factory implements Factory<HotelReviewTagsApiImpl> {
  private final Provider<LoadHotelReviewTagsUcImpl> loadHotelReviewTagsUcProvider;

  public HotelReviewTagsApiImpl_Factory(
      Provider<LoadHotelReviewTagsUcImpl> loadHotelReviewTagsUcProvider) {
    this.loadHotelReviewTagsUcProvider = loadHotelReviewTagsUcProvider;
  }

  @Override
  public HotelReviewTagsApiImpl get() {
    // The use case is resolved at this moment, not when the factory is created, so an unscoped use
    // case provider yields a fresh instance here.
    return newInstance(loadHotelReviewTagsUcProvider.get());
  }

  public static HotelReviewTagsApiImpl_Factory create(
      Provider<LoadHotelReviewTagsUcImpl> loadHotelReviewTagsUcProvider) {
    return new HotelReviewTagsApiImpl_Factory(loadHotelReviewTagsUcProvider);
  }

  public static HotelReviewTagsApiImpl newInstance(LoadHotelReviewTagsUcImpl loadHotelReviewTagsUc) {
    return new HotelReviewTagsApiImpl(loadHotelReviewTagsUc);
  }
}
