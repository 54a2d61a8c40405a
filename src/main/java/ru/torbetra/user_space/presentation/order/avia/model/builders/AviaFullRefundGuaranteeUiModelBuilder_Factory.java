/*
 * Dagger factory producing AviaFullRefundGuaranteeUiModelBuilder instances, which need no
 * dependencies, so a new one is constructed on every get().
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

public final class AviaFullRefundGuaranteeUiModelBuilder_Factory implements Factory<AviaFullRefundGuaranteeUiModelBuilder> {
  @Override
  public AviaFullRefundGuaranteeUiModelBuilder get() {
    return newInstance();
  }

  public static AviaFullRefundGuaranteeUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaFullRefundGuaranteeUiModelBuilder newInstance() {
    return new AviaFullRefundGuaranteeUiModelBuilder();
  }

  /**
   * The holder class defers creating the shared factory until create() first runs; JVM class
   * initialization makes that happen exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AviaFullRefundGuaranteeUiModelBuilder_Factory INSTANCE = new AviaFullRefundGuaranteeUiModelBuilder_Factory();
  }
}
