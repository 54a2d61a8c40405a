/*
 * Assembles HotelReviewsViewModel from seven collaborators: the screen config, analytics, the
 * interactor, the view state builder, the view state reducer, the screen's input/output channel
 * and the dispatchers. Each is kept as a provider until get. get pulls all seven and passes them
 * in a fixed order to newInstance, and from there to the view model constructor. create and the
 * public constructor only store the providers, so building the factory touches none of the
 * dependencies.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.analytics.HotelReviewsAnalytics;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsInteractor;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelReviewsViewStateBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelReviewsViewStateReducer;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelReviewsViewModel_Factory implements Factory<HotelReviewsViewModel> {
  private final Provider<HotelReviewsConfig> configProvider;

  private final Provider<HotelReviewsAnalytics> analyticsProvider;

  private final Provider<HotelReviewsInteractor> interactorProvider;

  private final Provider<HotelReviewsViewStateBuilder> viewStateBuilderProvider;

  private final Provider<HotelReviewsViewStateReducer> viewStateReducerProvider;

  /**
   * Typed by the screen's input and output types, so only a SolutionScreenInputOutput with those
   * two type arguments can be supplied.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public HotelReviewsViewModel_Factory(Provider<HotelReviewsConfig> configProvider,
      Provider<HotelReviewsAnalytics> analyticsProvider,
      Provider<HotelReviewsInteractor> interactorProvider,
      Provider<HotelReviewsViewStateBuilder> viewStateBuilderProvider,
      Provider<HotelReviewsViewStateReducer> viewStateReducerProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HotelReviewsViewModel get() {
    // Every call pulls each of the seven providers once, from left to right, and builds a new view
    // model. Nothing is cached here, so whether a screen gets one instance or several depends on
    // how often this is called.
    return newInstance(configProvider.get(), analyticsProvider.get(), interactorProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), inputOutputProvider.get(), dispatchersProvider.get());
  }

  public static HotelReviewsViewModel_Factory create(Provider<HotelReviewsConfig> configProvider,
      Provider<HotelReviewsAnalytics> analyticsProvider,
      Provider<HotelReviewsInteractor> interactorProvider,
      Provider<HotelReviewsViewStateBuilder> viewStateBuilderProvider,
      Provider<HotelReviewsViewStateReducer> viewStateReducerProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new HotelReviewsViewModel_Factory(configProvider, analyticsProvider, interactorProvider, viewStateBuilderProvider, viewStateReducerProvider, inputOutputProvider, dispatchersProvider);
  }

  /**
   * The parameter order must stay in step with get and with the view model constructor. All seven
   * parameter types differ, so a mismatch in order shows up as a type error rather than as
   * silently swapped collaborators.
   */
  public static HotelReviewsViewModel newInstance(HotelReviewsConfig config,
      HotelReviewsAnalytics analytics,
      HotelReviewsInteractor interactor,
      HotelReviewsViewStateBuilder viewStateBuilder,
      HotelReviewsViewStateReducer viewStateReducer,
      SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> inputOutput,
      DispatchersProvider dispatchers) {
    return new HotelReviewsViewModel(config, analytics, interactor, viewStateBuilder, viewStateReducer, inputOutput, dispatchers);
  }
}
