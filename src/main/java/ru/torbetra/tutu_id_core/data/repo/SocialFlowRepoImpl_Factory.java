/*
 * Dagger factory of SocialFlowRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.domain.model.Login;
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError;

/**
 * Builds SocialFlowRepoImpl for the Dagger graph from four providers that match its constructor.
 */
public final class SocialFlowRepoImpl_Factory implements Factory<SocialFlowRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Typed to the exact UnavailableResponseMapper the repository needs: LoginResponse in, Login or
   * SocialLoginError out.
   */
  private final Provider<UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>> responseMapperProvider;

  private final Provider<SocialLoginExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Only stores the providers; resolution is deferred to get().
   */
  public SocialFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>> responseMapperProvider, Provider<SocialLoginExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public SocialFlowRepoImpl get() {
    // Calls each provider once per call and passes the results in constructor order: API, response
    // mapper, exception mapper, base URL provider. Every call returns a new SocialFlowRepoImpl;
    // keeping one shared instance is left to the component's scoping.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get());
  }

  /**
   * Static method through which the component creates this factory from its providers.
   */
  public static SocialFlowRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>> responseMapperProvider, javax.inject.Provider<SocialLoginExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new SocialFlowRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider);
  }

  /**
   * Invokes the constructor directly with resolved dependencies. get() delegates here, and code
   * that already holds the objects can call it too.
   */
  public static SocialFlowRepoImpl newInstance(TutuIdApi tutuIdApi, UnavailableResponseMapper<LoginResponse, Login, SocialLoginError> responseMapper, SocialLoginExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new SocialFlowRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
