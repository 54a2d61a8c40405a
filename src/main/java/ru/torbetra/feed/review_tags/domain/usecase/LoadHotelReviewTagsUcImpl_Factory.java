/*
 * Builds LoadHotelReviewTagsUcImpl objects for Dagger: get() pulls a HotelReviewTagsRepository
 * from the stored provider on every call and hands it to newInstance, so each call yields a new
 * use case instance.
 */
package ru.torbetra.feed.review_tags.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.domain.repo.HotelReviewTagsRepository;

public final class LoadHotelReviewTagsUcImpl_Factory implements Factory<LoadHotelReviewTagsUcImpl> {
  private final Provider<HotelReviewTagsRepository> tagsRepositoryProvider;

  public LoadHotelReviewTagsUcImpl_Factory(
      Provider<HotelReviewTagsRepository> tagsRepositoryProvider) {
    this.tagsRepositoryProvider = tagsRepositoryProvider;
  }

  @Override
  public LoadHotelReviewTagsUcImpl get() {
    // The provider is resolved here at call time, not at construction, so whether the repository
    // is shared is decided by the Provider passed in.
    return newInstance(tagsRepositoryProvider.get());
  }

  public static LoadHotelReviewTagsUcImpl_Factory create(
      Provider<HotelReviewTagsRepository> tagsRepositoryProvider) {
    return new LoadHotelReviewTagsUcImpl_Factory(tagsRepositoryProvider);
  }

  public static LoadHotelReviewTagsUcImpl newInstance(HotelReviewTagsRepository tagsRepository) {
    return new LoadHotelReviewTagsUcImpl(tagsRepository);
  }
}
