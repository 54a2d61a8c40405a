/*
 * Dagger factory of ClientIdMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id;

import dagger.internal.Factory;

public final class ClientIdMapperImpl_Factory implements Factory<ClientIdMapperImpl> {
  @Override
  public ClientIdMapperImpl get() {
    return newInstance();
  }

  public static ClientIdMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientIdMapperImpl newInstance() {
    return new ClientIdMapperImpl();
  }

  private static final class InstanceHolder {
    private static final ClientIdMapperImpl_Factory INSTANCE = new ClientIdMapperImpl_Factory();
  }
}
