/*
 * Builds HotelReviewsScreenDependencies for Dagger by gathering eight collaborators: the screen's
 * input/output channel, the hotel reviews repository, analytics, a search id source, locale and
 * dispatcher providers, the hotel stories widget dependencies and the A/B campaigns manager. The
 * factory keeps one provider per collaborator. get() resolves all eight and passes them to
 * newInstance, which forwards them unchanged to the HotelReviewsScreenDependencies constructor.
 * create() and newInstance are the two static ways in: one from providers, one from ready objects.
 */
package ru.torbetra.feed.hotel_reviews.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class HotelReviewsScreenDependencies_Factory implements Factory<HotelReviewsScreenDependencies> {
  /**
   * Typed for this screen's own input and output classes, so an input/output provider for another
   * screen will not fit.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider;

  private final Provider<HotelReviewsRepo> hotelReviewsRepoProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Unlike the other fields, this Provider field carries the same name as the SearchIdProvider
   * type it supplies. get() calls its get() to obtain a SearchIdProvider object.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<HotelStoriesWidgetDependencies> hotelStoriesDependenciesProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public HotelReviewsScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider,
      Provider<HotelReviewsRepo> hotelReviewsRepoProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<LocaleProvider> localeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<HotelStoriesWidgetDependencies> hotelStoriesDependenciesProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.hotelReviewsRepoProvider = hotelReviewsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.hotelStoriesDependenciesProvider = hotelStoriesDependenciesProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public HotelReviewsScreenDependencies get() {
    // Resolves all eight providers on every call, left to right, and returns a new dependencies
    // object each time. An exception from any provider stops the rest from being resolved.
    return newInstance(inputOutputProvider.get(), hotelReviewsRepoProvider.get(), analyticsProvider.get(), searchIdProvider.get(), localeProvider.get(), dispatchersProvider.get(), hotelStoriesDependenciesProvider.get(), abCampaignsManagerProvider.get());
  }

  public static HotelReviewsScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider,
      Provider<HotelReviewsRepo> hotelReviewsRepoProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<LocaleProvider> localeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<HotelStoriesWidgetDependencies> hotelStoriesDependenciesProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new HotelReviewsScreenDependencies_Factory(inputOutputProvider, hotelReviewsRepoProvider, analyticsProvider, searchIdProvider, localeProvider, dispatchersProvider, hotelStoriesDependenciesProvider, abCampaignsManagerProvider);
  }

  /**
   * Parameters are positional. searchIdProvider and localeProvider here are the resolved objects,
   * not Provider wrappers, and all eight must stay in the constructor's parameter order.
   */
  public static HotelReviewsScreenDependencies newInstance(
      SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> inputOutput,
      HotelReviewsRepo hotelReviewsRepo, Analytics analytics, SearchIdProvider searchIdProvider,
      LocaleProvider localeProvider, DispatchersProvider dispatchersProvider,
      HotelStoriesWidgetDependencies hotelStoriesDependencies,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new HotelReviewsScreenDependencies(inputOutput, hotelReviewsRepo, analytics, searchIdProvider, localeProvider, dispatchersProvider, hotelStoriesDependencies, abCampaignsManager);
  }
}
