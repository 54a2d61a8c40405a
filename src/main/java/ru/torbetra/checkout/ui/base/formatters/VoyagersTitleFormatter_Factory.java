/*
 * Supplies VoyagersTitleFormatter objects, which need no dependencies, through Dagger's Factory
 * interface. Get constructs a new formatter on every call.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

public final class VoyagersTitleFormatter_Factory implements Factory<VoyagersTitleFormatter> {
  @Override
  public VoyagersTitleFormatter get() {
    return newInstance();
  }

  public static VoyagersTitleFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersTitleFormatter newInstance() {
    return new VoyagersTitleFormatter();
  }

  /**
   * The nested holder defers creating the single shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final VoyagersTitleFormatter_Factory INSTANCE = new VoyagersTitleFormatter_Factory();
  }
}
