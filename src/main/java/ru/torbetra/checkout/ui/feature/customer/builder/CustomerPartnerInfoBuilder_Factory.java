/*
 * Supplies CustomerPartnerInfoBuilder objects, which need no arguments. One shared factory comes
 * from create(), and each get() makes a new builder.
 */
package ru.torbetra.checkout.ui.feature.customer.builder;

import dagger.internal.Factory;

public final class CustomerPartnerInfoBuilder_Factory implements Factory<CustomerPartnerInfoBuilder> {
  @Override
  public CustomerPartnerInfoBuilder get() {
    return newInstance();
  }

  public static CustomerPartnerInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerPartnerInfoBuilder newInstance() {
    return new CustomerPartnerInfoBuilder();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily, by JVM class initialization of InstanceHolder.
     */
    private static final CustomerPartnerInfoBuilder_Factory INSTANCE = new CustomerPartnerInfoBuilder_Factory();
  }
}
