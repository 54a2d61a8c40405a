/*
 * Supplies CustomerInitialInputRulesBuilder objects, which need no arguments. create() returns one
 * shared factory held in InstanceHolder, and each get() builds a new rules builder.
 */
package ru.torbetra.checkout.ui.feature.customer.builder;

import dagger.internal.Factory;

public final class CustomerInitialInputRulesBuilder_Factory implements Factory<CustomerInitialInputRulesBuilder> {
  @Override
  public CustomerInitialInputRulesBuilder get() {
    return newInstance();
  }

  public static CustomerInitialInputRulesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerInitialInputRulesBuilder newInstance() {
    return new CustomerInitialInputRulesBuilder();
  }

  private static final class InstanceHolder {
    /**
     * Made once, on first use.
     */
    private static final CustomerInitialInputRulesBuilder_Factory INSTANCE = new CustomerInitialInputRulesBuilder_Factory();
  }
}
