/*
 * Supplies CustomerShortcutBuilder objects. create() always returns the single factory in
 * InstanceHolder, and get() builds a new builder on each call.
 */
package ru.torbetra.checkout.ui.feature.customer.builder;

import dagger.internal.Factory;

public final class CustomerShortcutBuilder_Factory implements Factory<CustomerShortcutBuilder> {
  @Override
  public CustomerShortcutBuilder get() {
    return newInstance();
  }

  public static CustomerShortcutBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerShortcutBuilder newInstance() {
    return new CustomerShortcutBuilder();
  }

  private static final class InstanceHolder {
    private static final CustomerShortcutBuilder_Factory INSTANCE = new CustomerShortcutBuilder_Factory();
  }
}
