/*
 * Builds OrderPriceFeature for Dagger from a DispatchersProvider, an OfferPriceRepo, an
 * OrderPriceDetailsCalculator, a state builder, a state reducer and analytics. The factory holds
 * Provider handles only. get() resolves all six in a fixed order and passes them to newInstance,
 * which calls the feature constructor. The reducer it receives is itself built by
 * OrderPriceStateReducer_Factory from a total-price reducer and a price-list reducer.
 */
package ru.torbetra.checkout.ui.feature.order_price;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.order_price.OrderPriceAnalytics;
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo;
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetailsCalculator;
import ru.torbetra.checkout.ui.feature.order_price.builder.OrderPriceStateBuilder;
import ru.torbetra.checkout.ui.feature.order_price.reducer.OrderPriceStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class OrderPriceFeature_Factory implements Factory<OrderPriceFeature> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The field is named repositoryProvider, but it supplies OfferPriceRepo. The name differs from
   * the type, so look for it under that name when you trace the wiring.
   */
  private final Provider<OfferPriceRepo> repositoryProvider;

  private final Provider<OrderPriceDetailsCalculator> calculatorProvider;

  private final Provider<OrderPriceStateBuilder> stateBuilderProvider;

  private final Provider<OrderPriceStateReducer> stateReducerProvider;

  private final Provider<OrderPriceAnalytics> analyticsProvider;

  /**
   * The constructor calls no provider. A missing binding shows up only when get() is first called.
   */
  public OrderPriceFeature_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<OfferPriceRepo> repositoryProvider,
      Provider<OrderPriceDetailsCalculator> calculatorProvider,
      Provider<OrderPriceStateBuilder> stateBuilderProvider,
      Provider<OrderPriceStateReducer> stateReducerProvider,
      Provider<OrderPriceAnalytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.calculatorProvider = calculatorProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are asked left to right, in the same order as the constructor's parameters. Each
   * call builds a new feature, and each dependency is fresh or shared according to its own
   * provider's scope.
   */
  @Override
  public OrderPriceFeature get() {
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), calculatorProvider.get(), stateBuilderProvider.get(), stateReducerProvider.get(), analyticsProvider.get());
  }

  /**
   * Wiring code uses this to get a factory. Each call allocates a new one, because the providers
   * it captures differ from graph to graph.
   */
  public static OrderPriceFeature_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OfferPriceRepo> repositoryProvider,
      Provider<OrderPriceDetailsCalculator> calculatorProvider,
      Provider<OrderPriceStateBuilder> stateBuilderProvider,
      Provider<OrderPriceStateReducer> stateReducerProvider,
      Provider<OrderPriceAnalytics> analyticsProvider) {
    return new OrderPriceFeature_Factory(dispatchersProvider, repositoryProvider, calculatorProvider, stateBuilderProvider, stateReducerProvider, analyticsProvider);
  }

  /**
   * Takes resolved values instead of providers. The order of arguments must match the
   * OrderPriceFeature constructor exactly.
   */
  public static OrderPriceFeature newInstance(DispatchersProvider dispatchersProvider,
      OfferPriceRepo repository, OrderPriceDetailsCalculator calculator,
      OrderPriceStateBuilder stateBuilder, OrderPriceStateReducer stateReducer,
      OrderPriceAnalytics analytics) {
    return new OrderPriceFeature(dispatchersProvider, repository, calculator, stateBuilder, stateReducer, analytics);
  }
}
