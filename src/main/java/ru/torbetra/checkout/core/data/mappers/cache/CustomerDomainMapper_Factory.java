/*
 * Creates CustomerDomainMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.cache;

import dagger.internal.Factory;

/**
 * There are no fields to pass on, so each get() yields a fresh CustomerDomainMapper from the
 * no-argument constructor.
 */
public final class CustomerDomainMapper_Factory implements Factory<CustomerDomainMapper> {
  @Override
  public CustomerDomainMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same holder instance. It is built on the first call here, when
   * InstanceHolder is first touched.
   */
  public static CustomerDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerDomainMapper newInstance() {
    return new CustomerDomainMapper();
  }

  private static final class InstanceHolder {
    private static final CustomerDomainMapper_Factory INSTANCE = new CustomerDomainMapper_Factory();
  }
}
