/*
 * Assembles a HotelStoriesWidgetDependencies from nine providers, one per constructor parameter.
 * The constructor and create only store the providers, and nothing is fetched until get. get pulls
 * each provider once, in constructor order, and builds a new holder on every call. Whether two
 * holders share a service therefore depends on how each provider caches, not on this class.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategoryInteractor;
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelStoriesWidgetDependencies_Factory implements Factory<HotelStoriesWidgetDependencies> {
  /**
   * The three repository providers fill the first three constructor parameters in this order:
   * stories, payload, categories.
   */
  private final Provider<HotelStoriesRepo> hotelStoriesRepoProvider;

  private final Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider;

  private final Provider<HotelStoryCategoriesRepo> hotelStoryCategoriesRepoProvider;

  /**
   * Host service providers, passed through to the holder unchanged.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The last two fill the search id and the category interactor; if both the interactor and the
   * categories repository come from HotelStoriesComponent, the interactor wraps the same
   * repository instance.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelStoriesCategoryInteractor> hotelStoriesCategoryInteractorProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no repository or
   * API.
   */
  public HotelStoriesWidgetDependencies_Factory(Provider<HotelStoriesRepo> hotelStoriesRepoProvider,
      Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider,
      Provider<HotelStoryCategoriesRepo> hotelStoryCategoriesRepoProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelStoriesCategoryInteractor> hotelStoriesCategoryInteractorProvider) {
    this.hotelStoriesRepoProvider = hotelStoriesRepoProvider;
    this.hotelStoryPayloadRepoProvider = hotelStoryPayloadRepoProvider;
    this.hotelStoryCategoriesRepoProvider = hotelStoryCategoriesRepoProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.authDataProvider = authDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.searchIdProvider = searchIdProvider;
    this.hotelStoriesCategoryInteractorProvider = hotelStoriesCategoryInteractorProvider;
  }

  @Override
  public HotelStoriesWidgetDependencies get() {
    // Every get calls all nine providers; because each parameter type differs, swapping two
    // arguments would fail to compile rather than mix services.
    return newInstance(hotelStoriesRepoProvider.get(), hotelStoryPayloadRepoProvider.get(), hotelStoryCategoriesRepoProvider.get(), advertisingIdProvider.get(), authDataProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), searchIdProvider.get(), hotelStoriesCategoryInteractorProvider.get());
  }

  /**
   * Static entry taking the same arguments as the constructor.
   */
  public static HotelStoriesWidgetDependencies_Factory create(Provider<HotelStoriesRepo> hotelStoriesRepoProvider,
      Provider<HotelStoryPayloadRepo> hotelStoryPayloadRepoProvider,
      Provider<HotelStoryCategoriesRepo> hotelStoryCategoriesRepoProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelStoriesCategoryInteractor> hotelStoriesCategoryInteractorProvider) {
    return new HotelStoriesWidgetDependencies_Factory(hotelStoriesRepoProvider, hotelStoryPayloadRepoProvider, hotelStoryCategoriesRepoProvider, advertisingIdProvider, authDataProvider, analyticsProvider, dispatchersProvider, searchIdProvider, hotelStoriesCategoryInteractorProvider);
  }

  /**
   * Builds the holder from ready instances, skipping providers entirely; arguments go straight to
   * the constructor in the same order.
   */
  public static HotelStoriesWidgetDependencies newInstance(HotelStoriesRepo hotelStoriesRepo,
      HotelStoryPayloadRepo hotelStoryPayloadRepo,
      HotelStoryCategoriesRepo hotelStoryCategoriesRepo,
      AdvertisingIdProvider advertisingIdProvider,
      AuthDataProvider authDataProvider,
      Analytics analytics,
      DispatchersProvider dispatchersProvider,
      SearchIdProvider searchIdProvider,
      HotelStoriesCategoryInteractor hotelStoriesCategoryInteractor) {
    return new HotelStoriesWidgetDependencies(hotelStoriesRepo, hotelStoryPayloadRepo, hotelStoryCategoriesRepo, advertisingIdProvider, authDataProvider, analytics, dispatchersProvider, searchIdProvider, hotelStoriesCategoryInteractor);
  }
}
