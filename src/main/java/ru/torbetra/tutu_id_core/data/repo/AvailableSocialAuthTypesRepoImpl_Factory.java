/*
 * Dagger factory of AvailableSocialAuthTypesRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError;
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes;

public final class AvailableSocialAuthTypesRepoImpl_Factory implements Factory<AvailableSocialAuthTypesRepoImpl> {
  /**
   * Supplies the API client; it is resolved on each get() call, not when the factory is built.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Supplies the mapper that turns the login-methods response into the domain result or error.
   */
  private final Provider<ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>> responseMapperProvider;

  private final Provider<AvailableLoginMethodsExceptionMapper> exceptionMapperProvider;

  /**
   * Supplies the object whose baseUrl prefixes the endpoint path.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * The argument order here only has to agree with create(); newInstance is what must follow the
   * repository's constructor order.
   */
  public AvailableSocialAuthTypesRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>> responseMapperProvider, Provider<AvailableLoginMethodsExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public AvailableSocialAuthTypesRepoImpl get() {
    // Each provider is queried once per call, in the repository constructor's order: api, response
    // mapper, exception mapper, base URL provider. An unscoped provider therefore yields fresh
    // dependencies for every repository built.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get());
  }

  /**
   * Static way to obtain the factory; it does exactly what the constructor does.
   */
  public static AvailableSocialAuthTypesRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>> responseMapperProvider, javax.inject.Provider<AvailableLoginMethodsExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new AvailableSocialAuthTypesRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider);
  }

  /**
   * Builds the repository straight from ready values, bypassing the providers. Its parameters must
   * stay in the Kotlin constructor's order.
   */
  public static AvailableSocialAuthTypesRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError> responseMapper, AvailableLoginMethodsExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new AvailableSocialAuthTypesRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
