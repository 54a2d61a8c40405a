/*
 * Dagger factory of EmailPasswordFlowRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo.email.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError;
import ru.torbetra.tutu_id_core.domain.model.Login;

/**
 * Dagger obtains EmailPasswordFlowRepoImpl through this class. It holds providers, so dependencies
 * are fetched only when an instance is built.
 */
public final class EmailPasswordFlowRepoImpl_Factory implements Factory<EmailPasswordFlowRepoImpl> {
  /**
   * Supplies the API client that sends the password login request.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * This binding has to match the exact generic type UnavailableResponseMapper of LoginResponse,
   * Login and EmailPasswordFlowError, not a plain ResponseMapper.
   */
  private final Provider<UnavailableResponseMapper<LoginResponse, Login, EmailPasswordFlowError>> responseMapperProvider;

  /**
   * Supplies the mapper that turns login exceptions into EmailPasswordFlowError.
   */
  private final Provider<LoginByPasswordExceptionMapper> exceptionMapperProvider;

  /**
   * Supplies the base URL that prefixes the login path.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Only stores the four providers without calling them.
   */
  public EmailPasswordFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<UnavailableResponseMapper<LoginResponse, Login, EmailPasswordFlowError>> responseMapperProvider, Provider<LoginByPasswordExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  /**
   * Resolves each provider in constructor order and passes the results to newInstance.
   */
  @Override
  public EmailPasswordFlowRepoImpl get() {
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get());
  }

  /**
   * This static entry point takes javax.inject providers and forwards them to the constructor as
   * they are.
   */
  public static EmailPasswordFlowRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<UnavailableResponseMapper<LoginResponse, Login, EmailPasswordFlowError>> responseMapperProvider, javax.inject.Provider<LoginByPasswordExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new EmailPasswordFlowRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider);
  }

  /**
   * Builds the repository from ready dependencies. The positional order of API, response mapper,
   * exception mapper and base URL provider has to match the Kotlin constructor.
   */
  public static EmailPasswordFlowRepoImpl newInstance(TutuIdApi tutuIdApi, UnavailableResponseMapper<LoginResponse, Login, EmailPasswordFlowError> responseMapper, LoginByPasswordExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new EmailPasswordFlowRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
