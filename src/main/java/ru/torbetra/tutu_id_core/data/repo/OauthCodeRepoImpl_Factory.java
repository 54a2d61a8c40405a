/*
 * Dagger factory of OauthCodeRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.OauthCode;
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError;

public final class OauthCodeRepoImpl_Factory implements Factory<OauthCodeRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Typed as a mapper from SolutionResponse to either OauthCode or OauthCodeError, exactly as the
   * repository constructor declares it; a mapper of any other type parameters would not fit here.
   */
  private final Provider<ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>> responseMapperProvider;

  private final Provider<OauthCodeExceptionMapper> exceptionMapperProvider;

  /**
   * Holds the providers without calling them, so nothing is resolved until get() runs.
   */
  public OauthCodeRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>> responseMapperProvider, Provider<OauthCodeExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public OauthCodeRepoImpl get() {
    // Calls get() on every provider each time, so each call builds a new OauthCodeRepoImpl. The
    // arguments go in constructor order: API, base URL provider, response mapper, exception
    // mapper.
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static entry point for the component: it wraps the given providers in a new factory and
   * resolves none of them itself.
   */
  public static OauthCodeRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>> responseMapperProvider, javax.inject.Provider<OauthCodeExceptionMapper> exceptionMapperProvider) {
    return new OauthCodeRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, exceptionMapperProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies. Code that already holds the objects
   * can use it without providers, and get() ends here too.
   */
  public static OauthCodeRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, ResponseMapper<SolutionResponse, OauthCode, OauthCodeError> responseMapper, OauthCodeExceptionMapper exceptionMapper) {
    return new OauthCodeRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper);
  }
}
