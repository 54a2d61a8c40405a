/*
 * Supplies MoreInfoItemBuilder, which has no dependencies. The factory is a single shared
 * instance, but each get() call returns a new builder.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

public final class MoreInfoItemBuilder_Factory implements Factory<MoreInfoItemBuilder> {
  @Override
  public MoreInfoItemBuilder get() {
    return newInstance();
  }

  public static MoreInfoItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreInfoItemBuilder newInstance() {
    return new MoreInfoItemBuilder();
  }

  /**
   * Initialized lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MoreInfoItemBuilder_Factory INSTANCE = new MoreInfoItemBuilder_Factory();
  }
}
