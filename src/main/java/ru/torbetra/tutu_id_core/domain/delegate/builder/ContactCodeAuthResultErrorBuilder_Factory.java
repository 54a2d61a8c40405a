/*
 * Dagger factory of ContactCodeAuthResultErrorBuilder: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class ContactCodeAuthResultErrorBuilder_Factory implements Factory<ContactCodeAuthResultErrorBuilder> {
  @Override
  public ContactCodeAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static ContactCodeAuthResultErrorBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactCodeAuthResultErrorBuilder newInstance() {
    return new ContactCodeAuthResultErrorBuilder();
  }

  private static final class InstanceHolder {
    private static final ContactCodeAuthResultErrorBuilder_Factory INSTANCE = new ContactCodeAuthResultErrorBuilder_Factory();
  }
}
