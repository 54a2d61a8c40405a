/*
 * Supplies VoyagersOrderingFeatureStateBuilder for Dagger from a single OrderingStepQueryBuilder.
 * The query builder is fetched from its provider on each get() and passed straight to the
 * constructor.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder;

public final class VoyagersOrderingFeatureStateBuilder_Factory implements Factory<VoyagersOrderingFeatureStateBuilder> {
  private final Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider;

  public VoyagersOrderingFeatureStateBuilder_Factory(
      Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider) {
    this.stepQueryBuilderProvider = stepQueryBuilderProvider;
  }

  @Override
  public VoyagersOrderingFeatureStateBuilder get() {
    // Asks the provider again on every call, so each new state builder receives whatever
    // OrderingStepQueryBuilder the provider returns at that moment.
    return newInstance(stepQueryBuilderProvider.get());
  }

  public static VoyagersOrderingFeatureStateBuilder_Factory create(
      Provider<OrderingStepQueryBuilder> stepQueryBuilderProvider) {
    return new VoyagersOrderingFeatureStateBuilder_Factory(stepQueryBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold an OrderingStepQueryBuilder.
   */
  public static VoyagersOrderingFeatureStateBuilder newInstance(
      OrderingStepQueryBuilder stepQueryBuilder) {
    return new VoyagersOrderingFeatureStateBuilder(stepQueryBuilder);
  }
}
