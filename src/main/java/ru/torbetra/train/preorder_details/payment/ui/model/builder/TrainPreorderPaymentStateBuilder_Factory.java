/*
 * Supplies TrainPreorderPaymentStateBuilder to Dagger. It has no dependencies, so one shared
 * factory serves all requests, and each get builds a new builder.
 */
package ru.torbetra.train.preorder_details.payment.ui.model.builder;

import dagger.internal.Factory;

public final class TrainPreorderPaymentStateBuilder_Factory implements Factory<TrainPreorderPaymentStateBuilder> {
  @Override
  public TrainPreorderPaymentStateBuilder get() {
    return newInstance();
  }

  public static TrainPreorderPaymentStateBuilder_Factory create() {
    // InstanceHolder defers creating the shared factory until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreorderPaymentStateBuilder newInstance() {
    return new TrainPreorderPaymentStateBuilder();
  }

  private static final class InstanceHolder {
    private static final TrainPreorderPaymentStateBuilder_Factory INSTANCE = new TrainPreorderPaymentStateBuilder_Factory();
  }
}
