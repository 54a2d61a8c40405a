/*
 * Dagger factory of AuthorizationResponseMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Dagger factory for AuthorizationResponseMapperImpl, whose constructor takes a success mapper, an
 * error mapper and Gson. Each get() reads all three providers and returns a new instance.
 */
public final class AuthorizationResponseMapperImpl_Factory implements Factory<AuthorizationResponseMapperImpl> {
  /**
   * Provider of the mapper for a successful body; it is stored as given and called only inside
   * get().
   */
  private final Provider<AuthorizationMapper> successMapperProvider;

  /**
   * Provider of the error mapper. Whether successive response mappers share one error mapper
   * depends on this provider's binding.
   */
  private final Provider<AuthorizationErrorMapper> errorMapperProvider;

  /**
   * Gson provider; its instance is passed as the third constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  public AuthorizationResponseMapperImpl_Factory(Provider<AuthorizationMapper> successMapperProvider, Provider<AuthorizationErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthorizationResponseMapperImpl get() {
    // Arguments follow constructor order: success mapper, error mapper, Gson.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get().
   */
  public static AuthorizationResponseMapperImpl_Factory create(javax.inject.Provider<AuthorizationMapper> successMapperProvider, javax.inject.Provider<AuthorizationErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AuthorizationResponseMapperImpl_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper directly from ready dependencies, bypassing the providers.
   */
  public static AuthorizationResponseMapperImpl newInstance(AuthorizationMapper successMapper, AuthorizationErrorMapper errorMapper, Gson gson) {
    return new AuthorizationResponseMapperImpl(successMapper, errorMapper, gson);
  }
}
