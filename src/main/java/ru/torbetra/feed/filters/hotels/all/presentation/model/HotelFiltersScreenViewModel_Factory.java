/*
 * Creates HotelFiltersScreenViewModel instances for a Dagger graph. It holds one Provider per
 * constructor argument and resolves them only when an instance is requested. create() wraps the
 * six providers without touching them. get() pulls one value from each and hands them to
 * newInstance(). newInstance() holds the single constructor call, so code that already has the
 * arguments can skip the providers. The only state kept is the providers themselves.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput;
import ru.torbetra.feed.filters.hotels.all.domain.interactor.HotelFiltersScreenInteractor;
import ru.torbetra.feed.filters.hotels.all.presentation.model.builder.HotelFiltersScreenViewStateBuilder;
import ru.torbetra.feed.filters.hotels.analytics.HotelFiltersScreenAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelFiltersScreenViewModel_Factory implements Factory<HotelFiltersScreenViewModel> {
  /**
   * Each provider field is final and set once in the constructor; the factory does no null checks
   * on them, so a null provider fails only when get() is called.
   */
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider;

  private final Provider<HotelFiltersScreenInteractor> interactorProvider;

  private final Provider<HotelFiltersScreenViewStateBuilder> viewStateBuilderProvider;

  private final Provider<HotelFiltersScreenAnalytics> analyticsProvider;

  private final Provider<HotelFiltersScreenConfig> configProvider;

  public HotelFiltersScreenViewModel_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider,
      Provider<HotelFiltersScreenInteractor> interactorProvider,
      Provider<HotelFiltersScreenViewStateBuilder> viewStateBuilderProvider,
      Provider<HotelFiltersScreenAnalytics> analyticsProvider,
      Provider<HotelFiltersScreenConfig> configProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.interactorProvider = interactorProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelFiltersScreenViewModel get() {
    // Java evaluates arguments left to right, so providers are resolved in field order, and one
    // that throws stops the remaining lookups and the constructor. Nothing is cached here, so each
    // call yields a new view model unless the caller wraps this factory in a memoizing provider.
    return newInstance(analyticsCoroutineScopeProvider.get(), inputOutputProvider.get(), interactorProvider.get(), viewStateBuilderProvider.get(), analyticsProvider.get(), configProvider.get());
  }

  public static HotelFiltersScreenViewModel_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider,
      Provider<HotelFiltersScreenInteractor> interactorProvider,
      Provider<HotelFiltersScreenViewStateBuilder> viewStateBuilderProvider,
      Provider<HotelFiltersScreenAnalytics> analyticsProvider,
      Provider<HotelFiltersScreenConfig> configProvider) {
    return new HotelFiltersScreenViewModel_Factory(analyticsCoroutineScopeProvider, inputOutputProvider, interactorProvider, viewStateBuilderProvider, analyticsProvider, configProvider);
  }

  /**
   * Positional order must match the HotelFiltersScreenViewModel constructor, because get() passes
   * its resolved values straight through in this order.
   */
  public static HotelFiltersScreenViewModel newInstance(
      AnalyticsCoroutineScope analyticsCoroutineScope,
      SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput> inputOutput,
      HotelFiltersScreenInteractor interactor,
      HotelFiltersScreenViewStateBuilder viewStateBuilder,
      HotelFiltersScreenAnalytics analytics, HotelFiltersScreenConfig config) {
    return new HotelFiltersScreenViewModel(analyticsCoroutineScope, inputOutput, interactor, viewStateBuilder, analytics, config);
  }
}
