/*
 * Dagger factory of PhoneConfirmationStatusMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation;

import dagger.internal.Factory;

public final class PhoneConfirmationStatusMapper_Factory implements Factory<PhoneConfirmationStatusMapper> {
  @Override
  public PhoneConfirmationStatusMapper get() {
    return newInstance();
  }

  public static PhoneConfirmationStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneConfirmationStatusMapper newInstance() {
    return new PhoneConfirmationStatusMapper();
  }

  private static final class InstanceHolder {
    private static final PhoneConfirmationStatusMapper_Factory INSTANCE = new PhoneConfirmationStatusMapper_Factory();
  }
}
