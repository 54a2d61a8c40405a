/*
 * Dagger factory of UserInfoRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.UserInfoError;
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult;

/**
 * Dagger obtains UserInfoRepoImpl through this class. It holds providers, not dependencies, so
 * nothing is fetched until get() runs.
 */
public final class UserInfoRepoImpl_Factory implements Factory<UserInfoRepoImpl> {
  /**
   * Supplies the API client used for the user info request.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Supplies the base URL that the account/user_info path is appended to.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Dagger matches this binding by its full generic type, including the Success and error type
   * arguments.
   */
  private final Provider<ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>> responseMapperProvider;

  /**
   * Supplies the mapper that converts thrown exceptions into UserInfoError.
   */
  private final Provider<UserInfoExceptionMapper> exceptionMapperProvider;

  /**
   * Only stores the providers; none is called while the factory is being built.
   */
  public UserInfoRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>> responseMapperProvider, Provider<UserInfoExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * Resolves the four providers in constructor order and hands the results to newInstance.
   */
  @Override
  public UserInfoRepoImpl get() {
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * This static entry point takes javax.inject providers and forwards them unchanged to the
   * constructor.
   */
  public static UserInfoRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>> responseMapperProvider, javax.inject.Provider<UserInfoExceptionMapper> exceptionMapperProvider) {
    return new UserInfoRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, exceptionMapperProvider);
  }

  /**
   * Builds the repository from ready dependencies. Arguments are positional and must follow the
   * Kotlin constructor's order: API, base URL provider, response mapper, exception mapper.
   */
  public static UserInfoRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError> responseMapper, UserInfoExceptionMapper exceptionMapper) {
    return new UserInfoRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper);
  }
}
