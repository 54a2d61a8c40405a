/*
 * Hands out a new LoginByCodeScreenIO on each get() or newInstance() call, through a single
 * factory.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.login;

import dagger.internal.Factory;

public final class LoginByCodeScreenIO_Factory implements Factory<LoginByCodeScreenIO> {
  @Override
  public LoginByCodeScreenIO get() {
    return newInstance();
  }

  public static LoginByCodeScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginByCodeScreenIO newInstance() {
    return new LoginByCodeScreenIO();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access, so every create() call returns this same factory.
     */
    private static final LoginByCodeScreenIO_Factory INSTANCE = new LoginByCodeScreenIO_Factory();
  }
}
