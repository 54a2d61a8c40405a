/*
 * No-argument Dagger factory for CustomerMapper: create reuses one lazily built factory, and each
 * get yields a newly constructed mapper.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

public final class CustomerMapper_Factory implements Factory<CustomerMapper> {
  @Override
  public CustomerMapper get() {
    return newInstance();
  }

  public static CustomerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerMapper newInstance() {
    return new CustomerMapper();
  }

  private static final class InstanceHolder {
    private static final CustomerMapper_Factory INSTANCE = new CustomerMapper_Factory();
  }
}
