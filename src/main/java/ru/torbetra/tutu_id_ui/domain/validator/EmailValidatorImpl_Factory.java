/*
 * Supplies new EmailValidatorImpl objects, which need no dependencies, through one shared factory.
 */
package ru.torbetra.tutu_id_ui.domain.validator;

import dagger.internal.Factory;

public final class EmailValidatorImpl_Factory implements Factory<EmailValidatorImpl> {
  @Override
  public EmailValidatorImpl get() {
    return newInstance();
  }

  public static EmailValidatorImpl_Factory create() {
    // The JVM initializes InstanceHolder once, on first access, so every create() call returns the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidatorImpl newInstance() {
    return new EmailValidatorImpl();
  }

  private static final class InstanceHolder {
    private static final EmailValidatorImpl_Factory INSTANCE = new EmailValidatorImpl_Factory();
  }
}
