/*
 * Dagger factory of LoginByContactCodeFlowRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.LoginByContactInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess;
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType;
import ru.torbetra.tutu_id_core.domain.model.Login;

/**
 * Every get() builds a fresh repo, and since that repo copies contact and sessionId from the cache
 * while it is constructed, each instance starts from whatever the cache holds at that moment.
 */
public final class LoginByContactCodeFlowRepoImpl_Factory implements Factory<LoginByContactCodeFlowRepoImpl> {
  /**
   * The same API provider serves all three flow steps of the built repo: start, sending the code
   * and confirming it.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Mapper for the start reply; its type arguments are what tell it apart from the next field,
   * which shares the raw ResponseMapper type.
   */
  private final Provider<ResponseMapper<
            ContactCodeSessionStartResponse,
            ContactCodeStartSuccess,
            ContactCodeStartFlowError>> startResponseMapperProvider;

  /**
   * Mapper for the send-code reply; it has the same error type as the start mapper but different
   * response and success types, so the two cannot be swapped without a compile error.
   */
  private final Provider<ResponseMapper<
            GetCodeWithContactTypeResponse,
            GetCodeWithContactType,
            ContactCodeStartFlowError>> getCodeResponseMapperProvider;

  /**
   * The confirm step uses UnavailableResponseMapper rather than ResponseMapper, so a plain
   * ResponseMapper binding for LoginResponse does not satisfy it.
   */
  private final Provider<UnavailableResponseMapper<
            LoginResponse,
            Login,
            ContactCodeCompleteFlowError>> completeResponseMapperProvider;

  /**
   * One exception mapper serves all three steps; the repo picks the start or complete mapping
   * method per step.
   */
  private final Provider<ContactCodeFlowExceptionMapper> exceptionMapperProvider;

  /**
   * Base URL source for the three endpoint paths that the repo appends to it.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Read only inside the repo's constructor, so later changes to the cache reach only instances
   * built after them.
   */
  private final Provider<LoginByContactInMemoryCache> flowInMemoryCacheProvider;

  /**
   * Stores the seven providers and calls none of them.
   */
  public LoginByContactCodeFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<
            ContactCodeSessionStartResponse,
            ContactCodeStartSuccess,
            ContactCodeStartFlowError>> startResponseMapperProvider, Provider<ResponseMapper<
            GetCodeWithContactTypeResponse,
            GetCodeWithContactType,
            ContactCodeStartFlowError>> getCodeResponseMapperProvider, Provider<UnavailableResponseMapper<
            LoginResponse,
            Login,
            ContactCodeCompleteFlowError>> completeResponseMapperProvider, Provider<ContactCodeFlowExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<LoginByContactInMemoryCache> flowInMemoryCacheProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.startResponseMapperProvider = startResponseMapperProvider;
    this.getCodeResponseMapperProvider = getCodeResponseMapperProvider;
    this.completeResponseMapperProvider = completeResponseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.flowInMemoryCacheProvider = flowInMemoryCacheProvider;
  }

  @Override
  public LoginByContactCodeFlowRepoImpl get() {
    // Resolves all seven dependencies, the cache included, once per call, in the order of the
    // Kotlin constructor.
    return newInstance(tutuIdApiProvider.get(), startResponseMapperProvider.get(), getCodeResponseMapperProvider.get(), completeResponseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get(), flowInMemoryCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the seven providers in the same order.
   */
  public static LoginByContactCodeFlowRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<
            ContactCodeSessionStartResponse,
            ContactCodeStartSuccess,
            ContactCodeStartFlowError>> startResponseMapperProvider, javax.inject.Provider<ResponseMapper<
            GetCodeWithContactTypeResponse,
            GetCodeWithContactType,
            ContactCodeStartFlowError>> getCodeResponseMapperProvider, javax.inject.Provider<UnavailableResponseMapper<
            LoginResponse,
            Login,
            ContactCodeCompleteFlowError>> completeResponseMapperProvider, javax.inject.Provider<ContactCodeFlowExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<LoginByContactInMemoryCache> flowInMemoryCacheProvider) {
    return new LoginByContactCodeFlowRepoImpl_Factory(tutuIdApiProvider, startResponseMapperProvider, getCodeResponseMapperProvider, completeResponseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider, flowInMemoryCacheProvider);
  }

  /**
   * Builds the repo from already resolved values; the cache passed here is read at once by the
   * repo's constructor, so its current contact and session id become the new instance's starting
   * state.
   */
  public static LoginByContactCodeFlowRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<
            ContactCodeSessionStartResponse,
            ContactCodeStartSuccess,
            ContactCodeStartFlowError> startResponseMapper, ResponseMapper<
            GetCodeWithContactTypeResponse,
            GetCodeWithContactType,
            ContactCodeStartFlowError> getCodeResponseMapper, UnavailableResponseMapper<
            LoginResponse,
            Login,
            ContactCodeCompleteFlowError> completeResponseMapper, ContactCodeFlowExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider, LoginByContactInMemoryCache flowInMemoryCache) {
    return new LoginByContactCodeFlowRepoImpl(tutuIdApi, startResponseMapper, getCodeResponseMapper, completeResponseMapper, exceptionMapper, baseUrlProvider, flowInMemoryCache);
  }
}
