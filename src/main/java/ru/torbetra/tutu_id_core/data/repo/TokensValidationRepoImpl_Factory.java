/*
 * Dagger factory of TokensValidationRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateBatchOfTokensResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensMapper;

/**
 * Builds TokensValidationRepoImpl for the Dagger graph from five providers. Three of them are
 * mappers with separate roles: response, request and exception.
 */
public final class TokensValidationRepoImpl_Factory implements Factory<TokensValidationRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Provider of the mapper that turns the batch validation response into the repository's Either
   * result.
   */
  private final Provider<ValidateBatchOfTokensResponseMapper> responseMapperProvider;

  /**
   * Provider of the mapper that builds the request body from the list of access tokens.
   */
  private final Provider<ValidateTokensMapper> validateMapperProvider;

  /**
   * Provider of the mapper that turns thrown exceptions into the error side of the result.
   */
  private final Provider<ValidateTokensExceptionMapper> exceptionMapperProvider;

  /**
   * Stores the five providers; nothing is resolved until get().
   */
  public TokensValidationRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ValidateBatchOfTokensResponseMapper> responseMapperProvider, Provider<ValidateTokensMapper> validateMapperProvider, Provider<ValidateTokensExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.validateMapperProvider = validateMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public TokensValidationRepoImpl get() {
    // Calls every provider each time and builds a new repository. The order is fixed by the
    // constructor: API, base URL provider, response mapper, request mapper, exception mapper.
    // Because the three mappers have distinct types, passing them in the wrong order would not
    // compile.
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), validateMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static method that creates the factory from providers for the component.
   */
  public static TokensValidationRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ValidateBatchOfTokensResponseMapper> responseMapperProvider, javax.inject.Provider<ValidateTokensMapper> validateMapperProvider, javax.inject.Provider<ValidateTokensExceptionMapper> exceptionMapperProvider) {
    return new TokensValidationRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, validateMapperProvider, exceptionMapperProvider);
  }

  /**
   * Direct construction from resolved dependencies. get() ends here after resolving its providers.
   */
  public static TokensValidationRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, ValidateBatchOfTokensResponseMapper responseMapper, ValidateTokensMapper validateMapper, ValidateTokensExceptionMapper exceptionMapper) {
    return new TokensValidationRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, validateMapper, exceptionMapper);
  }
}
