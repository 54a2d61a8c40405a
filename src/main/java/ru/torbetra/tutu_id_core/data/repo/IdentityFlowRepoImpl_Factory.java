/*
 * Dagger factory of IdentityFlowRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Identity;
import ru.torbetra.tutu_id_core.domain.model.IdentityError;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Holds one provider per dependency of IdentityFlowRepoImpl and resolves none of them before get()
 * is called.
 */
public final class IdentityFlowRepoImpl_Factory implements Factory<IdentityFlowRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * The full generic type names the binding, so only a mapper provided as ResponseMapper from
   * IdentityResponse to Identity or IdentityError fits here.
   */
  private final Provider<ResponseMapper<IdentityResponse, Identity, IdentityError>> responseMapperProvider;

  private final Provider<IdentityExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * The credential repo from this provider is the one whose identityId the built repo overwrites
   * after each successful createIdentity.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * Stores the five providers without calling any of them.
   */
  public IdentityFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<IdentityResponse, Identity, IdentityError>> responseMapperProvider, Provider<IdentityExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
  }

  @Override
  public IdentityFlowRepoImpl get() {
    // Arguments follow the Kotlin constructor order, in which the base URL provider comes fourth,
    // after both mappers, unlike the identity validation factory where it is second.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get(), currentAccountCredentialRepoProvider.get());
  }

  /**
   * Static entry that takes the same providers in the same order and returns a new factory.
   */
  public static IdentityFlowRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<IdentityResponse, Identity, IdentityError>> responseMapperProvider, javax.inject.Provider<IdentityExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    return new IdentityFlowRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider, currentAccountCredentialRepoProvider);
  }

  /**
   * Builds the repo straight from resolved values, with no provider involved; get() routes through
   * it too, so both paths construct it identically.
   */
  public static IdentityFlowRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<IdentityResponse, Identity, IdentityError> responseMapper, IdentityExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider, CurrentAccountCredentialRepo currentAccountCredentialRepo) {
    return new IdentityFlowRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider, currentAccountCredentialRepo);
  }
}
