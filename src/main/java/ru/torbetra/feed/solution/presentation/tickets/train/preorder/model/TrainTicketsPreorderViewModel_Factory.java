/*
 * Builds TrainTicketsPreorderViewModel objects for Dagger. It holds one javax.inject.Provider per
 * constructor argument. Each get() pulls a value from every provider and passes them to
 * newInstance, which calls the view model constructor. create is the static way a component wires
 * the providers, and newInstance serves callers that already hold resolved values. Nothing is
 * cached here, so every get() produces a new view model unless the caller wraps this factory in a
 * caching provider.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderAnalytics;
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderTelemetry;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.builder.TrainTicketsPreorderViewStateBuilder;

public final class TrainTicketsPreorderViewModel_Factory implements Factory<TrainTicketsPreorderViewModel> {
  /**
   * The five provider fields are stored unchanged and read only inside get(). The factory keeps no
   * other state.
   */
  private final Provider<TrainTicketsPreorderAnalytics> analyticsProvider;

  private final Provider<TrainTicketsPreorderTelemetry> telemetryProvider;

  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;

  private final Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider;

  private final Provider<TrainTicketsPreorderViewStateBuilder> viewStateBuilderProvider;

  public TrainTicketsPreorderViewModel_Factory(
      Provider<TrainTicketsPreorderAnalytics> analyticsProvider,
      Provider<TrainTicketsPreorderTelemetry> telemetryProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider,
      Provider<TrainTicketsPreorderViewStateBuilder> viewStateBuilderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public TrainTicketsPreorderViewModel get() {
    // Every Provider.get() runs on each call. Whether analytics, telemetry, scope, input/output
    // and the view-state builder are shared or fresh depends entirely on how those providers were
    // built.
    return newInstance(analyticsProvider.get(), telemetryProvider.get(), analyticsScopeProvider.get(), inputOutputProvider.get(), viewStateBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor that does no null checks, so a null provider fails only
   * later, when get() dereferences it.
   */
  public static TrainTicketsPreorderViewModel_Factory create(
      Provider<TrainTicketsPreorderAnalytics> analyticsProvider,
      Provider<TrainTicketsPreorderTelemetry> telemetryProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider,
      Provider<TrainTicketsPreorderViewStateBuilder> viewStateBuilderProvider) {
    return new TrainTicketsPreorderViewModel_Factory(analyticsProvider, telemetryProvider, analyticsScopeProvider, inputOutputProvider, viewStateBuilderProvider);
  }

  /**
   * Skips the providers: it takes already-resolved values and passes them straight to the view
   * model constructor in the same order.
   */
  public static TrainTicketsPreorderViewModel newInstance(
      TrainTicketsPreorderAnalytics analytics, TrainTicketsPreorderTelemetry telemetry,
      AnalyticsCoroutineScope analyticsScope,
      SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput> inputOutput,
      TrainTicketsPreorderViewStateBuilder viewStateBuilder) {
    return new TrainTicketsPreorderViewModel(analytics, telemetry, analyticsScope, inputOutput, viewStateBuilder);
  }
}
