/*
 * Dagger factory for OrderReviewGuestsViewModel that takes each of the view model's five
 * constructor arguments from its own provider: screen config, view-state builder, input/output
 * channel, order review interactor and analytics. get() reads all five providers and passes them
 * through newInstance, so every call builds a new view model. The guests screen component passes
 * the same argument list directly. There, the builder is created inline and the other arguments
 * come from the config and the dependencies object.
 */
package ru.torbetra.feed.order_review.presentation.guests.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics;
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor;
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenConfig;
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewGuestsViewModel_Factory implements Factory<OrderReviewGuestsViewModel> {
  private final Provider<OrderReviewGuestsScreenConfig> configProvider;

  /**
   * When paired with OrderReviewGuestsViewStateBuilder_Factory, this provider returns a new
   * builder on each call, so view models never share one.
   */
  private final Provider<OrderReviewGuestsViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewInteractor> interactorProvider;

  private final Provider<OrderReviewAnalytics> analyticsProvider;

  public OrderReviewGuestsViewModel_Factory(Provider<OrderReviewGuestsScreenConfig> configProvider,
      Provider<OrderReviewGuestsViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> interactorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewGuestsViewModel get() {
    // Providers are called left to right in constructor order. If any provider throws, creation
    // stops before the view model is built.
    return newInstance(configProvider.get(), viewStateBuilderProvider.get(), inputOutputProvider.get(), interactorProvider.get(), analyticsProvider.get());
  }

  public static OrderReviewGuestsViewModel_Factory create(
      Provider<OrderReviewGuestsScreenConfig> configProvider,
      Provider<OrderReviewGuestsViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> interactorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    return new OrderReviewGuestsViewModel_Factory(configProvider, viewStateBuilderProvider, inputOutputProvider, interactorProvider, analyticsProvider);
  }

  /**
   * Lets callers with ready values skip the providers. Unlike the component path, it performs no
   * null checks of its own.
   */
  public static OrderReviewGuestsViewModel newInstance(OrderReviewGuestsScreenConfig config,
      OrderReviewGuestsViewStateBuilder viewStateBuilder,
      SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput> inputOutput,
      OrderReviewInteractor interactor, OrderReviewAnalytics analytics) {
    return new OrderReviewGuestsViewModel(config, viewStateBuilder, inputOutput, interactor, analytics);
  }
}
