/*
 * Supplies CashbackInfoDetailsBuilder, which takes no dependencies. create() reuses one factory
 * instance, and get() builds a new builder each time.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

public final class CashbackInfoDetailsBuilder_Factory implements Factory<CashbackInfoDetailsBuilder> {
  @Override
  public CashbackInfoDetailsBuilder get() {
    return newInstance();
  }

  public static CashbackInfoDetailsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackInfoDetailsBuilder newInstance() {
    return new CashbackInfoDetailsBuilder();
  }

  /**
   * Created once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final CashbackInfoDetailsBuilder_Factory INSTANCE = new CashbackInfoDetailsBuilder_Factory();
  }
}
