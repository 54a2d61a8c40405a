/*
 * Dagger factory of AuthResultCommandErrorBuilder: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.command;

import dagger.internal.Factory;

public final class AuthResultCommandErrorBuilder_Factory implements Factory<AuthResultCommandErrorBuilder> {
  @Override
  public AuthResultCommandErrorBuilder get() {
    return newInstance();
  }

  public static AuthResultCommandErrorBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthResultCommandErrorBuilder newInstance() {
    return new AuthResultCommandErrorBuilder();
  }

  private static final class InstanceHolder {
    private static final AuthResultCommandErrorBuilder_Factory INSTANCE = new AuthResultCommandErrorBuilder_Factory();
  }
}
