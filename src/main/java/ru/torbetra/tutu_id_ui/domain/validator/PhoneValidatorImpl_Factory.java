/*
 * Supplies new PhoneValidatorImpl objects, which take no dependencies, through a single shared
 * factory.
 */
package ru.torbetra.tutu_id_ui.domain.validator;

import dagger.internal.Factory;

public final class PhoneValidatorImpl_Factory implements Factory<PhoneValidatorImpl> {
  @Override
  public PhoneValidatorImpl get() {
    return newInstance();
  }

  public static PhoneValidatorImpl_Factory create() {
    // InstanceHolder is initialized on first use, so all callers of create() get the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static PhoneValidatorImpl newInstance() {
    return new PhoneValidatorImpl();
  }

  private static final class InstanceHolder {
    private static final PhoneValidatorImpl_Factory INSTANCE = new PhoneValidatorImpl_Factory();
  }
}
