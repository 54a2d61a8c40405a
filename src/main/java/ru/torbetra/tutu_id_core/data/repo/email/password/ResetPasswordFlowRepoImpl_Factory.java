/*
 * Dagger factory of ResetPasswordFlowRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo.email.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse;
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.ResetPasswordExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.domain.model.GetCode;
import ru.torbetra.tutu_id_core.domain.model.Login;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError;
import ru.torbetra.tutu_id_core.domain.model.SendCode;
import ru.torbetra.tutu_id_core.domain.model.Start;

/**
 * Dagger obtains ResetPasswordFlowRepoImpl through this class. It holds a Provider per dependency,
 * so nothing is fetched until get() builds an instance.
 */
public final class ResetPasswordFlowRepoImpl_Factory implements Factory<ResetPasswordFlowRepoImpl> {
  /**
   * Supplies the API client that every reset step calls.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Supplies the mapper for the start response. Dagger matches it by the full generic type, Start
   * and the start error included.
   */
  private final Provider<ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>> startResponseMapperProvider;

  /**
   * Supplies the get-code mapper. It shares the start error type with the start mapper but differs
   * in its response and success types.
   */
  private final Provider<ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>> getCodeResponseMapperProvider;

  /**
   * Supplies the confirm-step mapper, the only one typed with ResetPasswordConfirmFlowError.
   */
  private final Provider<ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>> sendCodeResponseMapperProvider;

  /**
   * Supplies the complete-step mapper. It is an UnavailableResponseMapper, so its binding differs
   * from the three plain ResponseMapper ones.
   */
  private final Provider<UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>> completeResponseMapperProvider;

  /**
   * Supplies the mapper that turns exceptions into the start, confirm or complete error types.
   */
  private final Provider<ResetPasswordExceptionMapper> exceptionMapperProvider;

  /**
   * Supplies the base URL that all four reset paths are appended to.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Supplies the cache behind the repository's email and sessionId properties.
   */
  private final Provider<ResetPasswordFlowInMemoryCache> flowInMemoryCacheProvider;

  /**
   * Only stores the eight providers; none of them is called here.
   */
  public ResetPasswordFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>> startResponseMapperProvider, Provider<ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>> getCodeResponseMapperProvider, Provider<ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>> sendCodeResponseMapperProvider, Provider<UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>> completeResponseMapperProvider, Provider<ResetPasswordExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ResetPasswordFlowInMemoryCache> flowInMemoryCacheProvider) {
    // Every assignment targets a final field, so each is made exactly once.
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.startResponseMapperProvider = startResponseMapperProvider;
    this.getCodeResponseMapperProvider = getCodeResponseMapperProvider;
    this.sendCodeResponseMapperProvider = sendCodeResponseMapperProvider;
    this.completeResponseMapperProvider = completeResponseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.flowInMemoryCacheProvider = flowInMemoryCacheProvider;
  }

  /**
   * Resolves all eight providers in constructor order and hands the results to newInstance.
   */
  @Override
  public ResetPasswordFlowRepoImpl get() {
    // If any provider throws, the build stops here and no repository is created.
    return newInstance(tutuIdApiProvider.get(), startResponseMapperProvider.get(), getCodeResponseMapperProvider.get(), sendCodeResponseMapperProvider.get(), completeResponseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get(), flowInMemoryCacheProvider.get());
  }

  /**
   * This static entry point takes javax.inject providers and forwards them to the constructor
   * without calling them.
   */
  public static ResetPasswordFlowRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>> startResponseMapperProvider, javax.inject.Provider<ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>> getCodeResponseMapperProvider, javax.inject.Provider<ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>> sendCodeResponseMapperProvider, javax.inject.Provider<UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>> completeResponseMapperProvider, javax.inject.Provider<ResetPasswordExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ResetPasswordFlowInMemoryCache> flowInMemoryCacheProvider) {
    return new ResetPasswordFlowRepoImpl_Factory(tutuIdApiProvider, startResponseMapperProvider, getCodeResponseMapperProvider, sendCodeResponseMapperProvider, completeResponseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider, flowInMemoryCacheProvider);
  }

  /**
   * Builds the repository from ready dependencies. The eight arguments are positional, and several
   * are mappers, so their order has to follow the Kotlin constructor exactly.
   */
  public static ResetPasswordFlowRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError> startResponseMapper, ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError> getCodeResponseMapper, ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError> sendCodeResponseMapper, UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError> completeResponseMapper, ResetPasswordExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider, ResetPasswordFlowInMemoryCache flowInMemoryCache) {
    // A direct constructor call; the @Inject constructor only stores its arguments.
    return new ResetPasswordFlowRepoImpl(tutuIdApi, startResponseMapper, getCodeResponseMapper, sendCodeResponseMapper, completeResponseMapper, exceptionMapper, baseUrlProvider, flowInMemoryCache);
  }
}
