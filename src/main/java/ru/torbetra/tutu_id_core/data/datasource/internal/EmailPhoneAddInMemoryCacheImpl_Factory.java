/*
 * Dagger factory of EmailPhoneAddInMemoryCacheImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

public final class EmailPhoneAddInMemoryCacheImpl_Factory implements Factory<EmailPhoneAddInMemoryCacheImpl> {
  @Override
  public EmailPhoneAddInMemoryCacheImpl get() {
    return newInstance();
  }

  public static EmailPhoneAddInMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailPhoneAddInMemoryCacheImpl newInstance() {
    return new EmailPhoneAddInMemoryCacheImpl();
  }

  private static final class InstanceHolder {
    private static final EmailPhoneAddInMemoryCacheImpl_Factory INSTANCE = new EmailPhoneAddInMemoryCacheImpl_Factory();
  }
}
