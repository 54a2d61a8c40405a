/*
 * Dagger factory of EmailPhoneAddAuthResultErrorBuilder: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class EmailPhoneAddAuthResultErrorBuilder_Factory implements Factory<EmailPhoneAddAuthResultErrorBuilder> {
  @Override
  public EmailPhoneAddAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static EmailPhoneAddAuthResultErrorBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailPhoneAddAuthResultErrorBuilder newInstance() {
    return new EmailPhoneAddAuthResultErrorBuilder();
  }

  private static final class InstanceHolder {
    private static final EmailPhoneAddAuthResultErrorBuilder_Factory INSTANCE = new EmailPhoneAddAuthResultErrorBuilder_Factory();
  }
}
