/*
 * Supplies AviaTransfersCountInfoBuilder, which takes no dependencies. create() always returns the
 * same factory, but get() constructs a new builder on every call.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

public final class AviaTransfersCountInfoBuilder_Factory implements Factory<AviaTransfersCountInfoBuilder> {
  @Override
  public AviaTransfersCountInfoBuilder get() {
    return newInstance();
  }

  public static AviaTransfersCountInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaTransfersCountInfoBuilder newInstance() {
    return new AviaTransfersCountInfoBuilder();
  }

  /**
   * Java class initialization builds INSTANCE once, on first access from create(), without any
   * explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final AviaTransfersCountInfoBuilder_Factory INSTANCE = new AviaTransfersCountInfoBuilder_Factory();
  }
}
