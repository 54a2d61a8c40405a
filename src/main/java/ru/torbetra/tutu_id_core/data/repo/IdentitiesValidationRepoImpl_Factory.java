/*
 * Dagger factory of IdentitiesValidationRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateBatchOfIdentitiesResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesMapper;

/**
 * Nothing is resolved when the factory is built; each dependency is fetched from its provider only
 * inside get().
 */
public final class IdentitiesValidationRepoImpl_Factory implements Factory<IdentitiesValidationRepoImpl> {
  /**
   * Each field keeps the provider, not the value, so whatever that provider returns at get() time
   * is what the new repo receives.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<ValidateBatchOfIdentitiesResponseMapper> responseMapperProvider;

  private final Provider<ValidateIdentitiesMapper> validateMapperProvider;

  private final Provider<ValidateIdentitiesExceptionMapper> exceptionMapperProvider;

  /**
   * Only stores the five providers and never calls them, so a provider that fails or is costly is
   * not touched here.
   */
  public IdentitiesValidationRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ValidateBatchOfIdentitiesResponseMapper> responseMapperProvider, Provider<ValidateIdentitiesMapper> validateMapperProvider, Provider<ValidateIdentitiesExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.validateMapperProvider = validateMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public IdentitiesValidationRepoImpl get() {
    // Calls each provider once per get(), in constructor order (API, base URL provider, response
    // mapper, request mapper, exception mapper), and passes the results to newInstance.
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), validateMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static IdentitiesValidationRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ValidateBatchOfIdentitiesResponseMapper> responseMapperProvider, javax.inject.Provider<ValidateIdentitiesMapper> validateMapperProvider, javax.inject.Provider<ValidateIdentitiesExceptionMapper> exceptionMapperProvider) {
    return new IdentitiesValidationRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, validateMapperProvider, exceptionMapperProvider);
  }

  /**
   * Builds the repo from ready values without any provider, so it can be called directly with
   * dependencies already in hand; get() also goes through it.
   */
  public static IdentitiesValidationRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, ValidateBatchOfIdentitiesResponseMapper responseMapper, ValidateIdentitiesMapper validateMapper, ValidateIdentitiesExceptionMapper exceptionMapper) {
    return new IdentitiesValidationRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, validateMapper, exceptionMapper);
  }
}
