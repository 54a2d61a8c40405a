/*
 * Dagger factory of ContactCodeStartSuccessMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;

public final class ContactCodeStartSuccessMapper_Factory implements Factory<ContactCodeStartSuccessMapper> {
  @Override
  public ContactCodeStartSuccessMapper get() {
    return newInstance();
  }

  public static ContactCodeStartSuccessMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactCodeStartSuccessMapper newInstance() {
    return new ContactCodeStartSuccessMapper();
  }

  private static final class InstanceHolder {
    private static final ContactCodeStartSuccessMapper_Factory INSTANCE = new ContactCodeStartSuccessMapper_Factory();
  }
}
