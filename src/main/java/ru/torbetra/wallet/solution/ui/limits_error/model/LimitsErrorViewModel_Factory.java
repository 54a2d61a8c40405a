/*
 * Builds LimitsErrorViewModel objects through Dagger's Factory interface from five dependencies: a
 * view-state builder, the screen-content use case, the screen IO, analytics and an analytics
 * scope. create() wraps the five providers in a new factory, and each get() pulls one value from
 * every provider and passes them to newInstance(), which calls the view model constructor
 * directly. Nothing is cached here, so whether two view models share a dependency depends only on
 * the providers passed in.
 */
package ru.torbetra.wallet.solution.ui.limits_error.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.analytics.limits_error.LimitsErrorAnalytics;
import ru.torbetra.wallet.solution.domain.limits_error.GetLimitsScreenContentUseCase;
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO;
import ru.torbetra.wallet.solution.ui.limits_error.model.state.builder.LimitsErrorViewStateBuilder;

public final class LimitsErrorViewModel_Factory implements Factory<LimitsErrorViewModel> {
  private final Provider<LimitsErrorViewStateBuilder> viewStateBuilderProvider;

  private final Provider<GetLimitsScreenContentUseCase> getScreenContentProvider;

  private final Provider<LimitsErrorScreenIO> ioProvider;

  private final Provider<LimitsErrorAnalytics> analyticsProvider;

  private final Provider<AnalyticsScope> analyticsScopeProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is built until get() runs.
   */
  public LimitsErrorViewModel_Factory(
      Provider<LimitsErrorViewStateBuilder> viewStateBuilderProvider,
      Provider<GetLimitsScreenContentUseCase> getScreenContentProvider,
      Provider<LimitsErrorScreenIO> ioProvider, Provider<LimitsErrorAnalytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.getScreenContentProvider = getScreenContentProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public LimitsErrorViewModel get() {
    // Every provider is queried on each call, in the constructor's order: builder, use case, IO,
    // analytics, scope. If one of them throws, construction stops before the view model exists.
    return newInstance(viewStateBuilderProvider.get(), getScreenContentProvider.get(), ioProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get());
  }

  public static LimitsErrorViewModel_Factory create(
      Provider<LimitsErrorViewStateBuilder> viewStateBuilderProvider,
      Provider<GetLimitsScreenContentUseCase> getScreenContentProvider,
      Provider<LimitsErrorScreenIO> ioProvider, Provider<LimitsErrorAnalytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider) {
    return new LimitsErrorViewModel_Factory(viewStateBuilderProvider, getScreenContentProvider, ioProvider, analyticsProvider, analyticsScopeProvider);
  }

  /**
   * Skips the providers, so a caller that already holds all five dependencies can build the view
   * model with the same argument order as its constructor.
   */
  public static LimitsErrorViewModel newInstance(LimitsErrorViewStateBuilder viewStateBuilder,
      GetLimitsScreenContentUseCase getScreenContent, LimitsErrorScreenIO io,
      LimitsErrorAnalytics analytics, AnalyticsScope analyticsScope) {
    return new LimitsErrorViewModel(viewStateBuilder, getScreenContent, io, analytics, analyticsScope);
  }
}
