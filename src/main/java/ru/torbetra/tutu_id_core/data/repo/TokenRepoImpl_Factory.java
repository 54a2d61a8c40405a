/*
 * Dagger factory of TokenRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Token;
import ru.torbetra.tutu_id_core.domain.model.TokenError;

/**
 * Builds TokenRepoImpl for the Dagger graph. The base URL provider comes second here, matching
 * this repository's constructor order.
 */
public final class TokenRepoImpl_Factory implements Factory<TokenRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Mapper from TokenResponse to Token or TokenError, with the same type parameters as the
   * constructor argument.
   */
  private final Provider<ResponseMapper<TokenResponse, Token, TokenError>> responseMapperProvider;

  private final Provider<TokenExceptionMapper> exceptionMapperProvider;

  /**
   * Keeps the four providers and calls none of them.
   */
  public TokenRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ResponseMapper<TokenResponse, Token, TokenError>> responseMapperProvider, Provider<TokenExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public TokenRepoImpl get() {
    // Resolves each provider on every call, so each call returns a fresh TokenRepoImpl. The
    // arguments go as API, base URL provider, response mapper, exception mapper.
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static creator used by the component to build the factory from providers.
   */
  public static TokenRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ResponseMapper<TokenResponse, Token, TokenError>> responseMapperProvider, javax.inject.Provider<TokenExceptionMapper> exceptionMapperProvider) {
    return new TokenRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, exceptionMapperProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies. This is the same construction get()
   * performs after resolving its providers.
   */
  public static TokenRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, ResponseMapper<TokenResponse, Token, TokenError> responseMapper, TokenExceptionMapper exceptionMapper) {
    return new TokenRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper);
  }
}
