/*
 * Supplies new OrderReviewTextViewModel instances to Dagger. It keeps one Provider for each of the
 * view model's five constructor dependencies and resolves all of them every time get() is called.
 * create wraps a set of providers in a factory. newInstance is the plain constructor call: get()
 * uses it, and it can also be called directly with values that are already resolved. The only
 * state is the final provider fields, which are set once in the constructor.
 */
package ru.torbetra.feed.order_review.presentation.text.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics;
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor;
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenConfig;
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewTextViewModel_Factory implements Factory<OrderReviewTextViewModel> {
  private final Provider<OrderReviewTextScreenConfig> configProvider;

  private final Provider<OrderReviewTextViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewInteractor> interactorProvider;

  private final Provider<OrderReviewAnalytics> analyticsProvider;

  public OrderReviewTextViewModel_Factory(
      Provider<OrderReviewTextScreenConfig> configProvider,
      Provider<OrderReviewTextViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> interactorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewTextViewModel get() {
    // Every call asks each provider for a value, in constructor order, and builds a new view
    // model. Whether the dependencies are shared between view models or fresh each time depends
    // only on how each provider is scoped.
    return newInstance(configProvider.get(), viewStateBuilderProvider.get(), inputOutputProvider.get(), interactorProvider.get(), analyticsProvider.get());
  }

  public static OrderReviewTextViewModel_Factory create(
      Provider<OrderReviewTextScreenConfig> configProvider,
      Provider<OrderReviewTextViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> interactorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    // Nothing is cached here, so each call returns a separate factory around the given providers.
    return new OrderReviewTextViewModel_Factory(configProvider, viewStateBuilderProvider, inputOutputProvider, interactorProvider, analyticsProvider);
  }

  public static OrderReviewTextViewModel newInstance(OrderReviewTextScreenConfig config,
      OrderReviewTextViewStateBuilder viewStateBuilder,
      SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput> inputOutput,
      OrderReviewInteractor interactor, OrderReviewAnalytics analytics) {
    // The arguments go in the order the constructor expects: config, view state builder,
    // input/output channel, interactor, analytics.
    return new OrderReviewTextViewModel(config, viewStateBuilder, inputOutput, interactor, analytics);
  }
}
