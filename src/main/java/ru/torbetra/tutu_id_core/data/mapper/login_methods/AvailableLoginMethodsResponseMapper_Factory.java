/*
 * Dagger factory of AvailableLoginMethodsResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Factory for AvailableLoginMethodsResponseMapper. It combines AvailableLoginMethodsMapper as the
 * success mapper, AvailableLoginMethodsErrorMapper as the error mapper, and a Gson.
 */
public final class AvailableLoginMethodsResponseMapper_Factory implements Factory<AvailableLoginMethodsResponseMapper> {
  private final Provider<AvailableLoginMethodsMapper> successMapperProvider;

  private final Provider<AvailableLoginMethodsErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers, so creating the factory creates none of the dependencies.
   */
  public AvailableLoginMethodsResponseMapper_Factory(Provider<AvailableLoginMethodsMapper> successMapperProvider, Provider<AvailableLoginMethodsErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AvailableLoginMethodsResponseMapper get() {
    // Calls the three providers in argument order each time: success mapper, error mapper, Gson.
    // If one throws, no mapper is built and the later providers are not asked.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Has the same effect as the constructor: the providers are kept but not called.
   */
  public static AvailableLoginMethodsResponseMapper_Factory create(javax.inject.Provider<AvailableLoginMethodsMapper> successMapperProvider, javax.inject.Provider<AvailableLoginMethodsErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AvailableLoginMethodsResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Constructs the mapper directly from dependencies the caller already holds, with no provider
   * lookup.
   */
  public static AvailableLoginMethodsResponseMapper newInstance(AvailableLoginMethodsMapper successMapper, AvailableLoginMethodsErrorMapper errorMapper, Gson gson) {
    return new AvailableLoginMethodsResponseMapper(successMapper, errorMapper, gson);
  }
}
