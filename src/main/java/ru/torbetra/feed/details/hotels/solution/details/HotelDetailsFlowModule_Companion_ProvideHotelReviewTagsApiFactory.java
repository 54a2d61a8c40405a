/*
 * Builds a HotelReviewTagsApi from HotelReviewTagsDependencies. The constructor only stores the
 * dependencies Provider, and the dependencies are pulled inside get(). A fresh lookup therefore
 * happens on every call, and nothing is resolved while the object graph is being wired.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi;
import ru.torbetra.feed.review_tags.di.HotelReviewTagsDependencies;

public final class HotelDetailsFlowModule_Companion_ProvideHotelReviewTagsApiFactory implements Factory<HotelReviewTagsApi> {
  private final Provider<HotelReviewTagsDependencies> dependenciesProvider;

  public HotelDetailsFlowModule_Companion_ProvideHotelReviewTagsApiFactory(
      Provider<HotelReviewTagsDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public HotelReviewTagsApi get() {
    return provideHotelReviewTagsApi(dependenciesProvider.get());
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelReviewTagsApiFactory create(
      Provider<HotelReviewTagsDependencies> dependenciesProvider) {
    return new HotelDetailsFlowModule_Companion_ProvideHotelReviewTagsApiFactory(dependenciesProvider);
  }

  public static HotelReviewTagsApi provideHotelReviewTagsApi(HotelReviewTagsDependencies dependencies) {
    // Callers that already hold the dependencies can use this static path directly and skip the
    // Provider; a null from the module still ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelReviewTagsApi(dependencies));
  }
}
