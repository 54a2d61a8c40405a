/*
 * Supplies OrderingFeatureStateReducer instances, wiring an OrderingFeatureStateBuilder and an
 * OrderingStepQueryBuilder into the reducer's constructor. Both providers are captured when the
 * factory is built, and nothing is resolved until get() runs. Each get() resolves both providers
 * and forwards them to newInstance. newInstance can also be called directly with objects that are
 * already resolved.
 */
package ru.torbetra.checkout.ui.feature.ordering.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureStateBuilder;

public final class OrderingFeatureStateReducer_Factory implements Factory<OrderingFeatureStateReducer> {
  private final Provider<OrderingFeatureStateBuilder> stateBuilderProvider;

  private final Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider;

  public OrderingFeatureStateReducer_Factory(
      Provider<OrderingFeatureStateBuilder> stateBuilderProvider,
      Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider) {
    this.stateBuilderProvider = stateBuilderProvider;
    this.stepQueryBuilderProvider = stepQueryBuilderProvider;
  }

  @Override
  public OrderingFeatureStateReducer get() {
    // Arguments go by position in the order the reducer's constructor declares them, so any change
    // to that constructor must be mirrored here, in newInstance and in create().
    return newInstance(stateBuilderProvider.get(), stepQueryBuilderProvider.get());
  }

  public static OrderingFeatureStateReducer_Factory create(
      Provider<OrderingFeatureStateBuilder> stateBuilderProvider,
      Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider) {
    return new OrderingFeatureStateReducer_Factory(stateBuilderProvider, stepQueryBuilderProvider);
  }

  public static OrderingFeatureStateReducer newInstance(OrderingFeatureStateBuilder stateBuilder,
      OrderingStepQueryBuilder stepQueryBuilder) {
    return new OrderingFeatureStateReducer(stateBuilder, stepQueryBuilder);
  }
}
