/*
 * Supplies CustomerNameValidator objects for Dagger: get() and newInstance() build a fresh
 * validator with no dependencies, and create() always returns one shared factory.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer;

import dagger.internal.Factory;

public final class CustomerNameValidator_Factory implements Factory<CustomerNameValidator> {
  @Override
  public CustomerNameValidator get() {
    return newInstance();
  }

  public static CustomerNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerNameValidator newInstance() {
    return new CustomerNameValidator();
  }

  /**
   * The JVM initialises this holder class only on the first create() call, and does so
   * thread-safely, so INSTANCE is built exactly once.
   */
  private static final class InstanceHolder {
    private static final CustomerNameValidator_Factory INSTANCE = new CustomerNameValidator_Factory();
  }
}
