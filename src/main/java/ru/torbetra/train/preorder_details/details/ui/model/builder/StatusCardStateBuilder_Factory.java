/*
 * Supplies StatusCardStateBuilder objects, which have no dependencies. One factory is shared
 * through a lazily initialized holder.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

public final class StatusCardStateBuilder_Factory implements Factory<StatusCardStateBuilder> {
  @Override
  public StatusCardStateBuilder get() {
    // Every call produces a new builder. The factory never caches it.
    return newInstance();
  }

  public static StatusCardStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusCardStateBuilder newInstance() {
    return new StatusCardStateBuilder();
  }

  /**
   * The factory is built once, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final StatusCardStateBuilder_Factory INSTANCE = new StatusCardStateBuilder_Factory();
  }
}
