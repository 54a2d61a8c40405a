/*
 * Dagger factory of LogoutRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Logout;
import ru.torbetra.tutu_id_core.domain.model.LogoutError;

/**
 * Holds the four providers of LogoutRepoImpl and resolves them only inside get().
 */
public final class LogoutRepoImpl_Factory implements Factory<LogoutRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Matched by its full generic type: a ResponseMapper from LogoutResponse to Logout or
   * LogoutError.
   */
  private final Provider<ResponseMapper<LogoutResponse, Logout, LogoutError>> responseMapperProvider;

  /**
   * Supplies the mapper that turns a thrown failure into a LogoutError.
   */
  private final Provider<LogoutExceptionMapper> exceptionMapperProvider;

  /**
   * Source of the base URL that the built repo prefixes to account/logout.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Stores the providers without calling them.
   */
  public LogoutRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<LogoutResponse, Logout, LogoutError>> responseMapperProvider, Provider<LogoutExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public LogoutRepoImpl get() {
    // Values are fetched in constructor order: API, response mapper, exception mapper, then the
    // base URL provider, which here comes last.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same four providers in the same order.
   */
  public static LogoutRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<LogoutResponse, Logout, LogoutError>> responseMapperProvider, javax.inject.Provider<LogoutExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new LogoutRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider);
  }

  /**
   * Builds the repo from ready values without providers; get() calls it, so both paths wire the
   * repo identically.
   */
  public static LogoutRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<LogoutResponse, Logout, LogoutError> responseMapper, LogoutExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new LogoutRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
