/*
 * Supplies AviaFlightInfoSplitBadgeUiModelBuilder objects, which take no dependencies. get and
 * newInstance make a new one on each call, while create always returns one shared factory.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

public final class AviaFlightInfoSplitBadgeUiModelBuilder_Factory implements Factory<AviaFlightInfoSplitBadgeUiModelBuilder> {
  @Override
  public AviaFlightInfoSplitBadgeUiModelBuilder get() {
    return newInstance();
  }

  public static AviaFlightInfoSplitBadgeUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaFlightInfoSplitBadgeUiModelBuilder newInstance() {
    return new AviaFlightInfoSplitBadgeUiModelBuilder();
  }

  /**
   * The JVM initializes this holder only on first access, creating the shared factory once.
   */
  private static final class InstanceHolder {
    private static final AviaFlightInfoSplitBadgeUiModelBuilder_Factory INSTANCE = new AviaFlightInfoSplitBadgeUiModelBuilder_Factory();
  }
}
