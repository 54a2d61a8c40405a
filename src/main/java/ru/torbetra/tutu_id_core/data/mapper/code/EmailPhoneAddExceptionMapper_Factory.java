/*
 * Dagger factory of EmailPhoneAddExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code;

import dagger.internal.Factory;

public final class EmailPhoneAddExceptionMapper_Factory implements Factory<EmailPhoneAddExceptionMapper> {
  @Override
  public EmailPhoneAddExceptionMapper get() {
    return newInstance();
  }

  public static EmailPhoneAddExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailPhoneAddExceptionMapper newInstance() {
    return new EmailPhoneAddExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final EmailPhoneAddExceptionMapper_Factory INSTANCE = new EmailPhoneAddExceptionMapper_Factory();
  }
}
