/*
 * Supplies LoginByPasswordScreenIO objects with no dependencies. Every get() or newInstance() call
 * builds a new object.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login;

import dagger.internal.Factory;

public final class LoginByPasswordScreenIO_Factory implements Factory<LoginByPasswordScreenIO> {
  @Override
  public LoginByPasswordScreenIO get() {
    return newInstance();
  }

  public static LoginByPasswordScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginByPasswordScreenIO newInstance() {
    return new LoginByPasswordScreenIO();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder and then shared by all callers of create().
     */
    private static final LoginByPasswordScreenIO_Factory INSTANCE = new LoginByPasswordScreenIO_Factory();
  }
}
