/*
 * Dagger factory of LoginByReferenceTokenRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Login;
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError;

/**
 * Holds the four providers of LoginByReferenceTokenRepoImpl and asks none of them for a value
 * before get().
 */
public final class LoginByReferenceTokenRepoImpl_Factory implements Factory<LoginByReferenceTokenRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Supplies the base URL to which the repo appends account/login/reference_token.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Matched by its full generic type, so only a binding of ResponseMapper from LoginResponse to
   * Login or LoginByReferenceTokenError fits.
   */
  private final Provider<ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>> responseMapperProvider;

  /**
   * The exception mapper the repo uses to turn a thrown failure into a LoginByReferenceTokenError.
   */
  private final Provider<LoginByReferenceTokenExceptionMapper> exceptionMapperProvider;

  /**
   * Only stores the providers.
   */
  public LoginByReferenceTokenRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>> responseMapperProvider, Provider<LoginByReferenceTokenExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public LoginByReferenceTokenRepoImpl get() {
    // Each get() asks every provider for a value, in constructor order: API, base URL provider,
    // response mapper, exception mapper.
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same four providers in the same order.
   */
  public static LoginByReferenceTokenRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>> responseMapperProvider, javax.inject.Provider<LoginByReferenceTokenExceptionMapper> exceptionMapperProvider) {
    return new LoginByReferenceTokenRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, exceptionMapperProvider);
  }

  /**
   * Builds the repo from resolved values with no provider involved; get() delegates here, so
   * constructing directly and through the factory give the same wiring.
   */
  public static LoginByReferenceTokenRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError> responseMapper, LoginByReferenceTokenExceptionMapper exceptionMapper) {
    return new LoginByReferenceTokenRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper);
  }
}
