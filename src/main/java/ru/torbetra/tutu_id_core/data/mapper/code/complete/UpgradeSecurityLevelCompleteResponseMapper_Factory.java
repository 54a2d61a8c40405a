/*
 * Dagger factory of UpgradeSecurityLevelCompleteResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Unlike the other response-mapper factories here, it has no success-mapper provider: the built
 * mapper takes only an error mapper and Gson.
 */
public final class UpgradeSecurityLevelCompleteResponseMapper_Factory implements Factory<UpgradeSecurityLevelCompleteResponseMapper> {
  /**
   * Supplies the upgrade-level complete error mapper.
   */
  private final Provider<UpgradeSecurityLevelCompleteErrorMapper> errorMapperProvider;

  /**
   * Supplies Gson for the built mapper.
   */
  private final Provider<Gson> gsonProvider;

  public UpgradeSecurityLevelCompleteResponseMapper_Factory(Provider<UpgradeSecurityLevelCompleteErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpgradeSecurityLevelCompleteResponseMapper get() {
    // Error mapper first, then Gson, matching the constructor; both providers are called on every
    // get().
    return newInstance(errorMapperProvider.get(), gsonProvider.get());
  }

  public static UpgradeSecurityLevelCompleteResponseMapper_Factory create(javax.inject.Provider<UpgradeSecurityLevelCompleteErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new UpgradeSecurityLevelCompleteResponseMapper_Factory(errorMapperProvider, gsonProvider);
  }

  /**
   * Static path that needs no providers; arguments go to the constructor unchanged.
   */
  public static UpgradeSecurityLevelCompleteResponseMapper newInstance(UpgradeSecurityLevelCompleteErrorMapper errorMapper, Gson gson) {
    return new UpgradeSecurityLevelCompleteResponseMapper(errorMapper, gson);
  }
}
