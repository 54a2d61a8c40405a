/*
 * Dagger factory of PhoneConfirmationStatusExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation;

import dagger.internal.Factory;

public final class PhoneConfirmationStatusExceptionMapper_Factory implements Factory<PhoneConfirmationStatusExceptionMapper> {
  @Override
  public PhoneConfirmationStatusExceptionMapper get() {
    return newInstance();
  }

  public static PhoneConfirmationStatusExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneConfirmationStatusExceptionMapper newInstance() {
    return new PhoneConfirmationStatusExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final PhoneConfirmationStatusExceptionMapper_Factory INSTANCE = new PhoneConfirmationStatusExceptionMapper_Factory();
  }
}
