/*
 * Builds OrderReviewMarkViewModel instances for dependency injection from six providers: screen
 * config, auth data, view state builder, screen input/output channel, interactor and analytics.
 * The container calls create once to hold the providers, then calls get each time a view model is
 * needed. get resolves every provider and hands the results to newInstance, which is the only
 * place the constructor is called.
 */
package ru.torbetra.feed.order_review.presentation.mark.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics;
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor;
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenConfig;
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

public final class OrderReviewMarkViewModel_Factory implements Factory<OrderReviewMarkViewModel> {
  /**
   * Providers are held rather than their values, so every get call asks them again; whether two
   * view models share an instance depends on how each provider is scoped.
   */
  private final Provider<OrderReviewMarkScreenConfig> configProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<OrderReviewMarkViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewInteractor> interactorProvider;

  private final Provider<OrderReviewAnalytics> analyticsProvider;

  public OrderReviewMarkViewModel_Factory(
      Provider<OrderReviewMarkScreenConfig> configProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<OrderReviewMarkViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> interactorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.authDataProvider = authDataProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewMarkViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order; if one throws, no
    // view model is built and the later providers are never queried.
    return newInstance(configProvider.get(), authDataProvider.get(), viewStateBuilderProvider.get(), inputOutputProvider.get(), interactorProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point for the injection container, equivalent to the constructor; nothing is
   * resolved until get is called.
   */
  public static OrderReviewMarkViewModel_Factory create(
      Provider<OrderReviewMarkScreenConfig> configProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<OrderReviewMarkViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> interactorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    return new OrderReviewMarkViewModel_Factory(configProvider, authDataProvider, viewStateBuilderProvider, inputOutputProvider, interactorProvider, analyticsProvider);
  }

  /**
   * Constructs directly from ready values, so code that already holds the six dependencies can
   * skip the providers; argument order must stay in step with the OrderReviewMarkViewModel
   * constructor.
   */
  public static OrderReviewMarkViewModel newInstance(OrderReviewMarkScreenConfig config,
      AuthDataProvider authDataProvider, OrderReviewMarkViewStateBuilder viewStateBuilder,
      SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput> inputOutput,
      OrderReviewInteractor interactor, OrderReviewAnalytics analytics) {
    return new OrderReviewMarkViewModel(config, authDataProvider, viewStateBuilder, inputOutput, interactor, analytics);
  }
}
