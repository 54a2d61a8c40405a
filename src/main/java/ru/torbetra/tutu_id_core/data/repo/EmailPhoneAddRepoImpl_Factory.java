/*
 * Dagger factory of EmailPhoneAddRepoImpl: keeps a provider for each constructor parameter and builds a new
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
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.EmailPhoneAddExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess;
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError;
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError;
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType;
import ru.torbetra.tutu_id_core.domain.model.Login;

public final class EmailPhoneAddRepoImpl_Factory implements Factory<EmailPhoneAddRepoImpl> {
  /**
   * Supplies the API client for all three contact-add requests.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Supplies the mapper for the start step's response.
   */
  private final Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>> startResponseMapperProvider;

  /**
   * Supplies the mapper for the code-sending step. Its error type is the same as the start step's.
   */
  private final Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>> getCodeResponseMapperProvider;

  /**
   * Supplies the mapper that turns the confirm response into a Login.
   */
  private final Provider<ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>> completeResponseMapperProvider;

  /**
   * Supplies the one exception mapper used by all three steps.
   */
  private final Provider<EmailPhoneAddExceptionMapper> exceptionMapperProvider;

  /**
   * Supplies the base URL that each contact-add path is appended to.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Supplies the cache that holds the session id and contact between calls.
   */
  private final Provider<EmailPhoneAddInMemoryCache> flowInMemoryCacheProvider;

  /**
   * Only stores the providers; none of them is queried until get().
   */
  public EmailPhoneAddRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>> startResponseMapperProvider, Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>> getCodeResponseMapperProvider, Provider<ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>> completeResponseMapperProvider, Provider<EmailPhoneAddExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<EmailPhoneAddInMemoryCache> flowInMemoryCacheProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.startResponseMapperProvider = startResponseMapperProvider;
    this.getCodeResponseMapperProvider = getCodeResponseMapperProvider;
    this.completeResponseMapperProvider = completeResponseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.flowInMemoryCacheProvider = flowInMemoryCacheProvider;
  }

  @Override
  public EmailPhoneAddRepoImpl get() {
    // Resolves the providers in the constructor's order: api, start mapper, code mapper, complete
    // mapper, exception mapper, base URL provider, cache. The three response mappers share the
    // ResponseMapper type, so their positions are what tells them apart.
    return newInstance(tutuIdApiProvider.get(), startResponseMapperProvider.get(), getCodeResponseMapperProvider.get(), completeResponseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get(), flowInMemoryCacheProvider.get());
  }

  /**
   * Static way to obtain the factory, identical in effect to the constructor.
   */
  public static EmailPhoneAddRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>> startResponseMapperProvider, javax.inject.Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>> getCodeResponseMapperProvider, javax.inject.Provider<ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>> completeResponseMapperProvider, javax.inject.Provider<EmailPhoneAddExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<EmailPhoneAddInMemoryCache> flowInMemoryCacheProvider) {
    return new EmailPhoneAddRepoImpl_Factory(tutuIdApiProvider, startResponseMapperProvider, getCodeResponseMapperProvider, completeResponseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider, flowInMemoryCacheProvider);
  }

  /**
   * Builds the repository from already resolved values. Its parameter order must match the Kotlin
   * constructor, especially the three mapper arguments.
   */
  public static EmailPhoneAddRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError> startResponseMapper, ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError> getCodeResponseMapper, ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError> completeResponseMapper, EmailPhoneAddExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider, EmailPhoneAddInMemoryCache flowInMemoryCache) {
    return new EmailPhoneAddRepoImpl(tutuIdApi, startResponseMapper, getCodeResponseMapper, completeResponseMapper, exceptionMapper, baseUrlProvider, flowInMemoryCache);
  }
}
