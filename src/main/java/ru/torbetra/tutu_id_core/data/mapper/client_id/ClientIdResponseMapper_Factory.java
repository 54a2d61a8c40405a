/*
 * Dagger factory of ClientIdResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Dagger factory for ClientIdResponseMapper, whose constructor takes a ClientIdMapper, a
 * ClientIdErrorMapper and Gson. Each get() reads the three providers and returns a new mapper.
 */
public final class ClientIdResponseMapper_Factory implements Factory<ClientIdResponseMapper> {
  private final Provider<ClientIdMapper> clientIdMapperProvider;

  /**
   * Error mapper provider. Whether separate mappers share its instance depends on how it is bound.
   */
  private final Provider<ClientIdErrorMapper> clientIdErrorMapperProvider;

  /**
   * Gson provider, passed as the third constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  public ClientIdResponseMapper_Factory(Provider<ClientIdMapper> clientIdMapperProvider, Provider<ClientIdErrorMapper> clientIdErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.clientIdMapperProvider = clientIdMapperProvider;
    this.clientIdErrorMapperProvider = clientIdErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClientIdResponseMapper get() {
    // Arguments follow constructor order: success mapper, error mapper, Gson.
    return newInstance(clientIdMapperProvider.get(), clientIdErrorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Keeps the providers without calling them, so nothing is built until get().
   */
  public static ClientIdResponseMapper_Factory create(javax.inject.Provider<ClientIdMapper> clientIdMapperProvider, javax.inject.Provider<ClientIdErrorMapper> clientIdErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ClientIdResponseMapper_Factory(clientIdMapperProvider, clientIdErrorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from ready dependencies, bypassing providers.
   */
  public static ClientIdResponseMapper newInstance(ClientIdMapper clientIdMapper, ClientIdErrorMapper clientIdErrorMapper, Gson gson) {
    return new ClientIdResponseMapper(clientIdMapper, clientIdErrorMapper, gson);
  }
}
