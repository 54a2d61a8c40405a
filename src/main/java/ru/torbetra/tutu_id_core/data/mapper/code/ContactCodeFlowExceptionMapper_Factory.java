/*
 * Dagger factory of ContactCodeFlowExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code;

import dagger.internal.Factory;

public final class ContactCodeFlowExceptionMapper_Factory implements Factory<ContactCodeFlowExceptionMapper> {
  @Override
  public ContactCodeFlowExceptionMapper get() {
    return newInstance();
  }

  public static ContactCodeFlowExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactCodeFlowExceptionMapper newInstance() {
    return new ContactCodeFlowExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final ContactCodeFlowExceptionMapper_Factory INSTANCE = new ContactCodeFlowExceptionMapper_Factory();
  }
}
