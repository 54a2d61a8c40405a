/*
 * Dagger factory of UpgradeSecurityLevelGetCodeResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartErrorMapper;

/**
 * Builds the get-code mapper for the security-level upgrade flow; its errors go to
 * UpgradeSecurityLevelStartErrorMapper, imported from the start package.
 */
public final class UpgradeSecurityLevelGetCodeResponseMapper_Factory implements Factory<UpgradeSecurityLevelGetCodeResponseMapper> {
  /**
   * Same success mapper type the contact and add-contact get-code factories use, so all three
   * branch on contactType the same way.
   */
  private final Provider<GetCodeWithContactTypeMapper> successMapperProvider;

  /**
   * Supplies the error mapper taken from the start package.
   */
  private final Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider;

  /**
   * Gson for the built mapper.
   */
  private final Provider<Gson> gsonProvider;

  public UpgradeSecurityLevelGetCodeResponseMapper_Factory(Provider<GetCodeWithContactTypeMapper> successMapperProvider, Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpgradeSecurityLevelGetCodeResponseMapper get() {
    // Calls each provider once per get(); the order matches the constructor's parameters.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Static creation; provider arguments are stored unchanged.
   */
  public static UpgradeSecurityLevelGetCodeResponseMapper_Factory create(javax.inject.Provider<GetCodeWithContactTypeMapper> successMapperProvider, javax.inject.Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new UpgradeSecurityLevelGetCodeResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Direct path with no providers.
   */
  public static UpgradeSecurityLevelGetCodeResponseMapper newInstance(GetCodeWithContactTypeMapper successMapper, UpgradeSecurityLevelStartErrorMapper errorMapper, Gson gson) {
    return new UpgradeSecurityLevelGetCodeResponseMapper(successMapper, errorMapper, gson);
  }
}
