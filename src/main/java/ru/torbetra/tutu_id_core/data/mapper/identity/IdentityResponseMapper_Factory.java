/*
 * Dagger factory of IdentityResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Factory for IdentityResponseMapper. The mapper depends on the IdentityMapper and
 * IdentityErrorMapper interfaces rather than on their implementations, plus a Gson.
 */
public final class IdentityResponseMapper_Factory implements Factory<IdentityResponseMapper> {
  private final Provider<IdentityMapper> identityMapperProvider;

  private final Provider<IdentityErrorMapper> identityErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the providers only; nothing is resolved until get().
   */
  public IdentityResponseMapper_Factory(Provider<IdentityMapper> identityMapperProvider, Provider<IdentityErrorMapper> identityErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.identityMapperProvider = identityMapperProvider;
    this.identityErrorMapperProvider = identityErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IdentityResponseMapper get() {
    // Resolves the identity mapper, then the error mapper, then Gson on every call. Which
    // implementation of each interface arrives is decided by the providers' bindings.
    return newInstance(identityMapperProvider.get(), identityErrorMapperProvider.get(), gsonProvider.get());
  }

  public static IdentityResponseMapper_Factory create(javax.inject.Provider<IdentityMapper> identityMapperProvider, javax.inject.Provider<IdentityErrorMapper> identityErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new IdentityResponseMapper_Factory(identityMapperProvider, identityErrorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from ready dependencies, so any IdentityMapper or IdentityErrorMapper
   * implementation can be passed, such as a test double.
   */
  public static IdentityResponseMapper newInstance(IdentityMapper identityMapper, IdentityErrorMapper identityErrorMapper, Gson gson) {
    return new IdentityResponseMapper(identityMapper, identityErrorMapper, gson);
  }
}
