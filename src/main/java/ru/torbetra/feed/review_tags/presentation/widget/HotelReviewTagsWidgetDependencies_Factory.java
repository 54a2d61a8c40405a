/*
 * Produces HotelReviewTagsWidgetDependencies objects for Dagger by taking one value from each of
 * five providers and passing them to the constructor. create() and the public constructor only
 * store the providers, and nothing is resolved until get() is called. Each get() call queries
 * every provider again and builds a new dependencies object. newInstance() is the same
 * construction step for callers that already hold the values.
 */
package ru.torbetra.feed.review_tags.presentation.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi;
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelReviewTagsWidgetDependencies_Factory implements Factory<HotelReviewTagsWidgetDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelReviewTagsApi> hotelReviewTagsApiProvider;

  private final Provider<HotelReviewTagsRoomMinPriceProvider> hotelReviewTagsRoomMinPriceProvider;

  private final Provider<SolutionAbCampaignsManager> solutionAbCampaignsManagerProvider;

  /**
   * Providers are only stored here, so a provider whose value is not ready yet causes no problem
   * until get() runs.
   */
  public HotelReviewTagsWidgetDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelReviewTagsApi> hotelReviewTagsApiProvider,
      Provider<HotelReviewTagsRoomMinPriceProvider> hotelReviewTagsRoomMinPriceProvider,
      Provider<SolutionAbCampaignsManager> solutionAbCampaignsManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.hotelReviewTagsApiProvider = hotelReviewTagsApiProvider;
    this.hotelReviewTagsRoomMinPriceProvider = hotelReviewTagsRoomMinPriceProvider;
    this.solutionAbCampaignsManagerProvider = solutionAbCampaignsManagerProvider;
  }

  @Override
  public HotelReviewTagsWidgetDependencies get() {
    // Providers are resolved left to right in constructor order; one that throws stops
    // construction before the later providers are queried, and the values get no null check here.
    return newInstance(analyticsProvider.get(), searchIdProvider.get(), hotelReviewTagsApiProvider.get(), hotelReviewTagsRoomMinPriceProvider.get(), solutionAbCampaignsManagerProvider.get());
  }

  public static HotelReviewTagsWidgetDependencies_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelReviewTagsApi> hotelReviewTagsApiProvider,
      Provider<HotelReviewTagsRoomMinPriceProvider> hotelReviewTagsRoomMinPriceProvider,
      Provider<SolutionAbCampaignsManager> solutionAbCampaignsManagerProvider) {
    // Returns a new factory on each call, because each factory is bound to the providers it was
    // given; there is no shared instance as in the argument-free factories.
    return new HotelReviewTagsWidgetDependencies_Factory(analyticsProvider, searchIdProvider, hotelReviewTagsApiProvider, hotelReviewTagsRoomMinPriceProvider, solutionAbCampaignsManagerProvider);
  }

  public static HotelReviewTagsWidgetDependencies newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider, HotelReviewTagsApi hotelReviewTagsApi,
      HotelReviewTagsRoomMinPriceProvider hotelReviewTagsRoomMinPriceProvider,
      SolutionAbCampaignsManager solutionAbCampaignsManager) {
    return new HotelReviewTagsWidgetDependencies(analytics, searchIdProvider, hotelReviewTagsApi, hotelReviewTagsRoomMinPriceProvider, solutionAbCampaignsManager);
  }
}
