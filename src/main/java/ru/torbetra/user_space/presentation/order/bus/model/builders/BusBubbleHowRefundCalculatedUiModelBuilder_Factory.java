/*
 * Returns a freshly constructed BusBubbleHowRefundCalculatedUiModelBuilder from each get and from
 * newInstance. With no dependencies, the factory is kept as one lazily created instance in
 * InstanceHolder, and create always hands out that same object.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

public final class BusBubbleHowRefundCalculatedUiModelBuilder_Factory implements Factory<BusBubbleHowRefundCalculatedUiModelBuilder> {
  @Override
  public BusBubbleHowRefundCalculatedUiModelBuilder get() {
    return newInstance();
  }

  public static BusBubbleHowRefundCalculatedUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusBubbleHowRefundCalculatedUiModelBuilder newInstance() {
    return new BusBubbleHowRefundCalculatedUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final BusBubbleHowRefundCalculatedUiModelBuilder_Factory INSTANCE = new BusBubbleHowRefundCalculatedUiModelBuilder_Factory();
  }
}
