/*
 * Dagger factory of DelegationLinkToProfileRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile;
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError;

public final class DelegationLinkToProfileRepoImpl_Factory implements Factory<DelegationLinkToProfileRepoImpl> {
  /**
   * Supplies the API client for the delegation-link request.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Supplies the mapper from the raw delegation-link response to the domain link or error.
   */
  private final Provider<ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>> responseMapperProvider;

  /**
   * Supplies the exception mapper used when the request or mapping throws.
   */
  private final Provider<DelegationLinkToProfileExceptionMapper> exceptionMapperProvider;

  /**
   * Supplies the base URL the endpoint path is appended to. It is last here because the repository
   * constructor lists it last.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public DelegationLinkToProfileRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>> responseMapperProvider, Provider<DelegationLinkToProfileExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public DelegationLinkToProfileRepoImpl get() {
    // Fetches the values in constructor order: api, response mapper, exception mapper, base URL
    // provider. An unscoped provider yields a new dependency for each repository built.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get());
  }

  /**
   * Static way to obtain the factory, same effect as the constructor.
   */
  public static DelegationLinkToProfileRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>> responseMapperProvider, javax.inject.Provider<DelegationLinkToProfileExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new DelegationLinkToProfileRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider);
  }

  /**
   * Builds the repository from resolved values. Its parameter order must stay equal to the Kotlin
   * constructor's.
   */
  public static DelegationLinkToProfileRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError> responseMapper, DelegationLinkToProfileExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new DelegationLinkToProfileRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
