/*
 * Dagger factory of ClientIdExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id;

import dagger.internal.Factory;

public final class ClientIdExceptionMapper_Factory implements Factory<ClientIdExceptionMapper> {
  @Override
  public ClientIdExceptionMapper get() {
    return newInstance();
  }

  public static ClientIdExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientIdExceptionMapper newInstance() {
    return new ClientIdExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final ClientIdExceptionMapper_Factory INSTANCE = new ClientIdExceptionMapper_Factory();
  }
}
