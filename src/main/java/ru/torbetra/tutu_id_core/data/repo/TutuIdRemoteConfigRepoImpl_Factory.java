/*
 * Dagger factory of TutuIdRemoteConfigRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigExceptionMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig;
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError;

/**
 * Builds TutuIdRemoteConfigRepoImpl from five providers. This is the only factory shown here that
 * also supplies an AppType.
 */
public final class TutuIdRemoteConfigRepoImpl_Factory implements Factory<TutuIdRemoteConfigRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Mapper from TutuIdRemoteConfigResponse to TutuIdRemoteConfig or TutuIdRemoteConfigError, typed
   * as the constructor requires.
   */
  private final Provider<ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>> responseMapperProvider;

  private final Provider<TutuIdRemoteConfigExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Supplies the AppType that the repository sends with each config request.
   */
  private final Provider<AppType> appTypeProvider;

  /**
   * Only records the providers; none is invoked during construction.
   */
  public TutuIdRemoteConfigRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>> responseMapperProvider, Provider<TutuIdRemoteConfigExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<AppType> appTypeProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public TutuIdRemoteConfigRepoImpl get() {
    // Resolves the five providers on each call, so every call gives a new repository. The
    // arguments follow the constructor: API, response mapper, exception mapper, base URL provider,
    // app type.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get(), appTypeProvider.get());
  }

  /**
   * Static entry point through which the component obtains this factory from its providers.
   */
  public static TutuIdRemoteConfigRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>> responseMapperProvider, javax.inject.Provider<TutuIdRemoteConfigExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<AppType> appTypeProvider) {
    return new TutuIdRemoteConfigRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider, appTypeProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies, the same construction get() performs
   * after resolving its providers.
   */
  public static TutuIdRemoteConfigRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError> responseMapper, TutuIdRemoteConfigExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider, AppType appType) {
    return new TutuIdRemoteConfigRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider, appType);
  }
}
