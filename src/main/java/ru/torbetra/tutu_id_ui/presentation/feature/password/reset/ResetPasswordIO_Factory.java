/*
 * Creates ResetPasswordIO objects through Dagger's Factory interface: create always returns one
 * shared factory, and get builds a new object on every call.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset;

import dagger.internal.Factory;

public final class ResetPasswordIO_Factory implements Factory<ResetPasswordIO> {
  @Override
  public ResetPasswordIO get() {
    return newInstance();
  }

  public static ResetPasswordIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordIO newInstance() {
    return new ResetPasswordIO();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordIO_Factory INSTANCE = new ResetPasswordIO_Factory();
  }
}
