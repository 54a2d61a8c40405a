/*
 * Supplies PurchaseFlowMapper, which takes no constructor arguments, through one lazily created
 * shared factory. Each get still constructs a new mapper rather than reusing one.
 */
package ru.torbetra.checkout.analytics.base.mapper;

import dagger.internal.Factory;

public final class PurchaseFlowMapper_Factory implements Factory<PurchaseFlowMapper> {
  @Override
  public PurchaseFlowMapper get() {
    return newInstance();
  }

  public static PurchaseFlowMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseFlowMapper newInstance() {
    return new PurchaseFlowMapper();
  }

  private static final class InstanceHolder {
    private static final PurchaseFlowMapper_Factory INSTANCE = new PurchaseFlowMapper_Factory();
  }
}
