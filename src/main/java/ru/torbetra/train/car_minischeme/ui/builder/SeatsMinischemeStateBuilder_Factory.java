/*
 * Supplies SeatsMinischemeStateBuilder instances for injection. create always returns the one
 * shared factory, loaded on first use through InstanceHolder, while get and newInstance build a
 * new builder on every call.
 */
package ru.torbetra.train.car_minischeme.ui.builder;

import dagger.internal.Factory;

public final class SeatsMinischemeStateBuilder_Factory implements Factory<SeatsMinischemeStateBuilder> {
  @Override
  public SeatsMinischemeStateBuilder get() {
    return newInstance();
  }

  public static SeatsMinischemeStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatsMinischemeStateBuilder newInstance() {
    return new SeatsMinischemeStateBuilder();
  }

  private static final class InstanceHolder {
    private static final SeatsMinischemeStateBuilder_Factory INSTANCE = new SeatsMinischemeStateBuilder_Factory();
  }
}
