/*
 * Builds FeedUserInformingPreloader objects for Dagger from four providers: the informers repo,
 * the hotels informers API and two request builders. create() wraps the providers in a factory,
 * get() resolves each provider and passes the results to newInstance(), and newInstance() calls
 * the preloader constructor directly. Every get() yields a new preloader; whether its dependencies
 * are shared depends only on the providers passed in.
 */
package ru.torbetra.feed.solution.presentation.feed.model.informing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedUserInformingPreloader_Factory implements Factory<FeedUserInformingPreloader> {
  // The factory holds providers, not values, so no dependency is resolved until get() runs.
  private final Provider<FeedInformersRepo> repoProvider;

  private final Provider<HotelsFeedCoreInformersApi> hotelsFeedCoreInformersApiProvider;

  private final Provider<TransportFeedInformersRequestBuilder> transportRequestBuilderProvider;

  private final Provider<HotelsFeedInformersAccommodationRequestBuilder> accommodationBuilderProvider;

  public FeedUserInformingPreloader_Factory(Provider<FeedInformersRepo> repoProvider,
      Provider<HotelsFeedCoreInformersApi> hotelsFeedCoreInformersApiProvider,
      Provider<TransportFeedInformersRequestBuilder> transportRequestBuilderProvider,
      Provider<HotelsFeedInformersAccommodationRequestBuilder> accommodationBuilderProvider) {
    this.repoProvider = repoProvider;
    this.hotelsFeedCoreInformersApiProvider = hotelsFeedCoreInformersApiProvider;
    this.transportRequestBuilderProvider = transportRequestBuilderProvider;
    this.accommodationBuilderProvider = accommodationBuilderProvider;
  }

  @Override
  public FeedUserInformingPreloader get() {
    // All four providers are called, in constructor order, on every get(), so a provider that does
    // not cache hands each new preloader its own dependency instance.
    return newInstance(repoProvider.get(), hotelsFeedCoreInformersApiProvider.get(), transportRequestBuilderProvider.get(), accommodationBuilderProvider.get());
  }

  public static FeedUserInformingPreloader_Factory create(Provider<FeedInformersRepo> repoProvider,
      Provider<HotelsFeedCoreInformersApi> hotelsFeedCoreInformersApiProvider,
      Provider<TransportFeedInformersRequestBuilder> transportRequestBuilderProvider,
      Provider<HotelsFeedInformersAccommodationRequestBuilder> accommodationBuilderProvider) {
    return new FeedUserInformingPreloader_Factory(repoProvider, hotelsFeedCoreInformersApiProvider, transportRequestBuilderProvider, accommodationBuilderProvider);
  }

  // Lets callers that already hold the four dependencies build a preloader without providers; the
  // argument order must match the preloader constructor.
  public static FeedUserInformingPreloader newInstance(FeedInformersRepo repo,
      HotelsFeedCoreInformersApi hotelsFeedCoreInformersApi,
      TransportFeedInformersRequestBuilder transportRequestBuilder,
      HotelsFeedInformersAccommodationRequestBuilder accommodationBuilder) {
    return new FeedUserInformingPreloader(repo, hotelsFeedCoreInformersApi, transportRequestBuilder, accommodationBuilder);
  }
}
