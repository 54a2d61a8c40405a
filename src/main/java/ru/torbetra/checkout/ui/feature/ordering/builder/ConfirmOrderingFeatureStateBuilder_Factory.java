/*
 * Supplies ConfirmOrderingFeatureStateBuilder instances to Dagger from a single Provider of
 * OrderingStepQueryBuilder. Each get() call resolves that provider and passes the result to
 * newInstance, which calls the builder's constructor. create() wraps a provider in a new factory,
 * and newInstance can also be called directly with a dependency that is already resolved.
 */
package ru.torbetra.checkout.ui.feature.ordering.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder;

public final class ConfirmOrderingFeatureStateBuilder_Factory implements Factory<ConfirmOrderingFeatureStateBuilder> {
  private final Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider;

  public ConfirmOrderingFeatureStateBuilder_Factory(
      Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider) {
    this.stepQueryBuilderProvider = stepQueryBuilderProvider;
  }

  @Override
  public ConfirmOrderingFeatureStateBuilder get() {
    // The provider is queried on every call, so whether builders share one
    // OrderingStepQueryBuilder depends on how that provider is bound.
    return newInstance(stepQueryBuilderProvider.get());
  }

  public static ConfirmOrderingFeatureStateBuilder_Factory create(
      Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider) {
    return new ConfirmOrderingFeatureStateBuilder_Factory(stepQueryBuilderProvider);
  }

  public static ConfirmOrderingFeatureStateBuilder newInstance(
      OrderingStepQueryBuilder stepQueryBuilder) {
    return new ConfirmOrderingFeatureStateBuilder(stepQueryBuilder);
  }
}
