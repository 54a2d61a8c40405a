/*
 * Supplies TrainPreorderPaymentViewStateBuilder to Dagger. On each get it pulls a
 * TrainPreorderPaymentStateBuilder from the stored provider and hands it to the builder's
 * constructor.
 */
package ru.torbetra.train.preorder_details.payment.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainPreorderPaymentViewStateBuilder_Factory implements Factory<TrainPreorderPaymentViewStateBuilder> {
  /**
   * Holds the provider for the argument that newInstance names errorStateBuilder. It is read once
   * per get call.
   */
  private final Provider<TrainPreorderPaymentStateBuilder> errorStateBuilderProvider;

  public TrainPreorderPaymentViewStateBuilder_Factory(
      Provider<TrainPreorderPaymentStateBuilder> errorStateBuilderProvider) {
    this.errorStateBuilderProvider = errorStateBuilderProvider;
  }

  @Override
  public TrainPreorderPaymentViewStateBuilder get() {
    return newInstance(errorStateBuilderProvider.get());
  }

  public static TrainPreorderPaymentViewStateBuilder_Factory create(
      Provider<TrainPreorderPaymentStateBuilder> errorStateBuilderProvider) {
    // A new factory is made per create call, since each factory captures the provider it was
    // given.
    return new TrainPreorderPaymentViewStateBuilder_Factory(errorStateBuilderProvider);
  }

  public static TrainPreorderPaymentViewStateBuilder newInstance(
      TrainPreorderPaymentStateBuilder errorStateBuilder) {
    return new TrainPreorderPaymentViewStateBuilder(errorStateBuilder);
  }
}
