/*
 * Dagger factory of UpgradeSecurityLevelStartResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Factory for UpgradeSecurityLevelStartResponseMapper. It wires in a ContactCodeStartSuccessMapper
 * as the success mapper, an UpgradeSecurityLevelStartErrorMapper as the error mapper, and a Gson.
 */
public final class UpgradeSecurityLevelStartResponseMapper_Factory implements Factory<UpgradeSecurityLevelStartResponseMapper> {
  private final Provider<ContactCodeStartSuccessMapper> successMapperProvider;

  private final Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the three providers and calls none of them until get(), so building the factory
   * builds no dependency.
   */
  public UpgradeSecurityLevelStartResponseMapper_Factory(Provider<ContactCodeStartSuccessMapper> successMapperProvider, Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpgradeSecurityLevelStartResponseMapper get() {
    // Resolves the providers in argument order on every call: success mapper, then error mapper,
    // then Gson. If a provider throws, construction stops before the later providers are asked.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static UpgradeSecurityLevelStartResponseMapper_Factory create(javax.inject.Provider<ContactCodeStartSuccessMapper> successMapperProvider, javax.inject.Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new UpgradeSecurityLevelStartResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the mapper without any
   * providers.
   */
  public static UpgradeSecurityLevelStartResponseMapper newInstance(ContactCodeStartSuccessMapper successMapper, UpgradeSecurityLevelStartErrorMapper errorMapper, Gson gson) {
    return new UpgradeSecurityLevelStartResponseMapper(successMapper, errorMapper, gson);
  }
}
