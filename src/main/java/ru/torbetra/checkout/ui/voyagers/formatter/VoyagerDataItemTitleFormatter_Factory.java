/*
 * Supplies VoyagerDataItemTitleFormatter for Dagger; the formatter needs no arguments, so get()
 * simply constructs a new one per call.
 */
package ru.torbetra.checkout.ui.voyagers.formatter;

import dagger.internal.Factory;

public final class VoyagerDataItemTitleFormatter_Factory implements Factory<VoyagerDataItemTitleFormatter> {
  @Override
  public VoyagerDataItemTitleFormatter get() {
    return newInstance();
  }

  public static VoyagerDataItemTitleFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerDataItemTitleFormatter newInstance() {
    return new VoyagerDataItemTitleFormatter();
  }

  /**
   * One factory instance, created when create() first touches this holder, is reused by every
   * later create().
   */
  private static final class InstanceHolder {
    private static final VoyagerDataItemTitleFormatter_Factory INSTANCE = new VoyagerDataItemTitleFormatter_Factory();
  }
}
