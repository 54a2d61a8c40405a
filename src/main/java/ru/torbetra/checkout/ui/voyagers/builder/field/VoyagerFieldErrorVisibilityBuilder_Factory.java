/*
 * Supplies VoyagerFieldErrorVisibilityBuilder for Dagger; with no dependencies, get() constructs a
 * new builder on each call.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field;

import dagger.internal.Factory;

public final class VoyagerFieldErrorVisibilityBuilder_Factory implements Factory<VoyagerFieldErrorVisibilityBuilder> {
  @Override
  public VoyagerFieldErrorVisibilityBuilder get() {
    return newInstance();
  }

  public static VoyagerFieldErrorVisibilityBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerFieldErrorVisibilityBuilder newInstance() {
    return new VoyagerFieldErrorVisibilityBuilder();
  }

  /**
   * Holder class: the one factory is made on the first create() and returned by all later ones.
   */
  private static final class InstanceHolder {
    private static final VoyagerFieldErrorVisibilityBuilder_Factory INSTANCE = new VoyagerFieldErrorVisibilityBuilder_Factory();
  }
}
