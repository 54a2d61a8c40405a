/*
 * Dagger factory of AuthorizationRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapper;

/**
 * Supplies AuthorizationRepoImpl from four providers. The factory keeps no instance: each get()
 * asks every provider again and constructs a new repository, so any reuse depends on what holds
 * this factory.
 */
public final class AuthorizationRepoImpl_Factory implements Factory<AuthorizationRepoImpl> {
  /**
   * Gives the API that performs the authorize call.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Gives the base URL that "oauth/authorize" is appended to.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Gives the mapper for answers that arrive.
   */
  private final Provider<AuthorizationResponseMapper> responseMapperProvider;

  /**
   * Gives the mapper for thrown failures.
   */
  private final Provider<AuthorizationExceptionMapper> exceptionMapperProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public AuthorizationRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<AuthorizationResponseMapper> responseMapperProvider, Provider<AuthorizationExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public AuthorizationRepoImpl get() {
    // Arguments follow constructor order: API, base URL provider, response mapper, exception
    // mapper.
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static entry that only wraps the providers.
   */
  public static AuthorizationRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<AuthorizationResponseMapper> responseMapperProvider, javax.inject.Provider<AuthorizationExceptionMapper> exceptionMapperProvider) {
    return new AuthorizationRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, exceptionMapperProvider);
  }

  /**
   * Builds the repository from ready instances, with no provider involved.
   */
  public static AuthorizationRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, AuthorizationResponseMapper responseMapper, AuthorizationExceptionMapper exceptionMapper) {
    return new AuthorizationRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper);
  }
}
