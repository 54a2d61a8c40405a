/*
 * Supplies ExpandCollapseOptionalVoyagersItemBuilder for Dagger; the builder takes no arguments,
 * so get() just constructs a new one on each call.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

public final class ExpandCollapseOptionalVoyagersItemBuilder_Factory implements Factory<ExpandCollapseOptionalVoyagersItemBuilder> {
  @Override
  public ExpandCollapseOptionalVoyagersItemBuilder get() {
    return newInstance();
  }

  public static ExpandCollapseOptionalVoyagersItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpandCollapseOptionalVoyagersItemBuilder newInstance() {
    return new ExpandCollapseOptionalVoyagersItemBuilder();
  }

  /**
   * Lazy holder: the single factory is created when create() first reads INSTANCE, and every later
   * create() returns that same factory.
   */
  private static final class InstanceHolder {
    private static final ExpandCollapseOptionalVoyagersItemBuilder_Factory INSTANCE = new ExpandCollapseOptionalVoyagersItemBuilder_Factory();
  }
}
