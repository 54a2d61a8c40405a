/*
 * Supplies AddVoyagerItemsSectionBuilder instances through Dagger's Factory interface. The builder
 * needs no dependencies, so one shared factory serves all callers, and every get() constructs a
 * fresh builder.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

public final class AddVoyagerItemsSectionBuilder_Factory implements Factory<AddVoyagerItemsSectionBuilder> {
  @Override
  public AddVoyagerItemsSectionBuilder get() {
    return newInstance();
  }

  public static AddVoyagerItemsSectionBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddVoyagerItemsSectionBuilder newInstance() {
    return new AddVoyagerItemsSectionBuilder();
  }

  /**
   * The JVM loads this holder only when create() first touches it, so INSTANCE is built lazily and
   * exactly once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final AddVoyagerItemsSectionBuilder_Factory INSTANCE = new AddVoyagerItemsSectionBuilder_Factory();
  }
}
