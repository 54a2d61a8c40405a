/*
 * Dagger factory for CustomerFieldErrorFormatter: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.validation.customer;

import dagger.internal.Factory;

/**
 * The shared object is this factory: get() still builds a new CustomerFieldErrorFormatter on every
 * call.
 */
public final class CustomerFieldErrorFormatter_Factory implements Factory<CustomerFieldErrorFormatter> {
  public CustomerFieldErrorFormatter_Factory() {
  }

  @Override
  public CustomerFieldErrorFormatter get() {
    return newInstance();
  }

  /**
   * create hands out the one holder instance instead of a new factory.
   */
  public static CustomerFieldErrorFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerFieldErrorFormatter newInstance() {
    return new CustomerFieldErrorFormatter();
  }

  /**
   * The holder is loaded, and INSTANCE created, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final CustomerFieldErrorFormatter_Factory INSTANCE = new CustomerFieldErrorFormatter_Factory();
  }
}
