/*
 * Supplies AuthScreenProviderIoMapper objects. The mapper has no dependencies, so one factory sits
 * in a lazily initialized holder, and get() constructs a new mapper on each call.
 */
package ru.torbetra.wallet.integration.auth;

import dagger.internal.Factory;

public final class AuthScreenProviderIoMapper_Factory implements Factory<AuthScreenProviderIoMapper> {
  @Override
  public AuthScreenProviderIoMapper get() {
    return newInstance();
  }

  public static AuthScreenProviderIoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthScreenProviderIoMapper newInstance() {
    return new AuthScreenProviderIoMapper();
  }

  private static final class InstanceHolder {
    private static final AuthScreenProviderIoMapper_Factory INSTANCE = new AuthScreenProviderIoMapper_Factory();
  }
}
