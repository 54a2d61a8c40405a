/*
 * Dagger factory of PhoneConfirmationStatusRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError;
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult;

/**
 * Builds PhoneConfirmationStatusRepoImpl for the Dagger graph. Unlike the OAuth code factory, the
 * base URL provider comes last here, because it follows this repository's own constructor order.
 */
public final class PhoneConfirmationStatusRepoImpl_Factory implements Factory<PhoneConfirmationStatusRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * The success side of this mapper is narrowed to PhoneConfirmationStatusAuthResult.Success,
   * while the error side is PhoneConfirmationStatusAuthError, matching the constructor parameter.
   */
  private final Provider<ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>> responseMapperProvider;

  private final Provider<PhoneConfirmationStatusExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Only stores the four providers; no dependency is requested during construction.
   */
  public PhoneConfirmationStatusRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>> responseMapperProvider, Provider<PhoneConfirmationStatusExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public PhoneConfirmationStatusRepoImpl get() {
    // Resolves each provider once per call and passes the results in constructor order: API,
    // response mapper, exception mapper, base URL provider. The result is therefore a fresh
    // repository every time.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get());
  }

  /**
   * Static wrapper that builds a factory from providers; it is the usual way the component obtains
   * this factory.
   */
  public static PhoneConfirmationStatusRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>> responseMapperProvider, javax.inject.Provider<PhoneConfirmationStatusExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new PhoneConfirmationStatusRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider);
  }

  /**
   * Calls the repository constructor directly. This is the same path get() takes once it has
   * resolved its providers.
   */
  public static PhoneConfirmationStatusRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError> responseMapper, PhoneConfirmationStatusExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new PhoneConfirmationStatusRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
