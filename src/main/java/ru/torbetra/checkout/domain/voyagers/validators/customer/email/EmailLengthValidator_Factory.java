/*
 * Supplies EmailLengthValidator objects: get() and newInstance() build a new validator with no
 * dependencies, and create() always returns one shared factory.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer.email;

import dagger.internal.Factory;

public final class EmailLengthValidator_Factory implements Factory<EmailLengthValidator> {
  @Override
  public EmailLengthValidator get() {
    return newInstance();
  }

  public static EmailLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailLengthValidator newInstance() {
    return new EmailLengthValidator();
  }

  /**
   * The JVM loads this holder only on the first create() call and initialises it thread-safely, so
   * a single factory instance exists.
   */
  private static final class InstanceHolder {
    private static final EmailLengthValidator_Factory INSTANCE = new EmailLengthValidator_Factory();
  }
}
