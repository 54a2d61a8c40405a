/*
 * Dagger factory of ResetPasswordAuthResultErrorBuilder: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class ResetPasswordAuthResultErrorBuilder_Factory implements Factory<ResetPasswordAuthResultErrorBuilder> {
  @Override
  public ResetPasswordAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static ResetPasswordAuthResultErrorBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordAuthResultErrorBuilder newInstance() {
    return new ResetPasswordAuthResultErrorBuilder();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordAuthResultErrorBuilder_Factory INSTANCE = new ResetPasswordAuthResultErrorBuilder_Factory();
  }
}
