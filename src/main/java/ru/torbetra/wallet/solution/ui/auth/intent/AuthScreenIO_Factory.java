/*
 * Builds dependency-free AuthScreenIO objects through a single shared factory that holds no state.
 */
package ru.torbetra.wallet.solution.ui.auth.intent;

import dagger.internal.Factory;

public final class AuthScreenIO_Factory implements Factory<AuthScreenIO> {
  @Override
  public AuthScreenIO get() {
    return newInstance();
  }

  public static AuthScreenIO_Factory create() {
    // The holder class is initialized on the first call, so the shared factory is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static AuthScreenIO newInstance() {
    return new AuthScreenIO();
  }

  private static final class InstanceHolder {
    private static final AuthScreenIO_Factory INSTANCE = new AuthScreenIO_Factory();
  }
}
