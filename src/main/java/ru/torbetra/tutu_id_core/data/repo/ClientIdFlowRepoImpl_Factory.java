/*
 * Dagger factory of ClientIdFlowRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdExceptionMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.domain.model.ClientId;
import ru.torbetra.tutu_id_core.domain.model.ClientIdError;

/**
 * Lets Dagger build the client registration repository from five dependency providers. The
 * constructor stores them. get() resolves all five and passes them to newInstance, which calls the
 * Kotlin constructor. Scoping declared on the repository is applied by the component that holds
 * this factory, not here.
 */
public final class ClientIdFlowRepoImpl_Factory implements Factory<ClientIdFlowRepoImpl> {
  /**
   * Supplies the API client that sends the registration request.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Supplies the base URL that "client/register" is appended to.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<ResponseMapper<ClientIdResponse, ClientId, ClientIdError>> responseMapperProvider;

  private final Provider<ClientIdExceptionMapper> exceptionMapperProvider;

  /**
   * Supplies the app type whose value goes into every registration request.
   */
  private final Provider<AppType> appTypeProvider;

  /**
   * Only stores the providers; none is queried until get().
   */
  public ClientIdFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ResponseMapper<ClientIdResponse, ClientId, ClientIdError>> responseMapperProvider, Provider<ClientIdExceptionMapper> exceptionMapperProvider, Provider<AppType> appTypeProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public ClientIdFlowRepoImpl get() {
    // Resolves the providers in the constructor's order: api, base URL provider, response mapper,
    // exception mapper, app type. An unscoped provider gives a new dependency for every repository
    // built.
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), appTypeProvider.get());
  }

  /**
   * Static way to obtain the factory, equivalent to the constructor.
   */
  public static ClientIdFlowRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ResponseMapper<ClientIdResponse, ClientId, ClientIdError>> responseMapperProvider, javax.inject.Provider<ClientIdExceptionMapper> exceptionMapperProvider, javax.inject.Provider<AppType> appTypeProvider) {
    return new ClientIdFlowRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, exceptionMapperProvider, appTypeProvider);
  }

  /**
   * Builds the repository directly from resolved values. Its parameters must match the Kotlin
   * constructor's order, including appType last.
   */
  public static ClientIdFlowRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, ResponseMapper<ClientIdResponse, ClientId, ClientIdError> responseMapper, ClientIdExceptionMapper exceptionMapper, AppType appType) {
    return new ClientIdFlowRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper, appType);
  }
}
