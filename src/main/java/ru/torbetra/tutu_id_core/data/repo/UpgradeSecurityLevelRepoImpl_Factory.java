/*
 * Dagger factory of UpgradeSecurityLevelRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.UpgradeSecurityLevelExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess;
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType;
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError;
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess;
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError;

/**
 * Dagger obtains UpgradeSecurityLevelRepoImpl through this class. It holds Provider wrappers
 * rather than the dependencies themselves, so nothing is fetched until an instance is actually
 * built.
 */
public final class UpgradeSecurityLevelRepoImpl_Factory implements Factory<UpgradeSecurityLevelRepoImpl> {
  /**
   * Supplies the API client that every step of the repository calls.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * The three mapper providers differ only in their type arguments. Dagger keys bindings by the
   * full generic type, so each needs a binding with exactly these parameters.
   */
  private final Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>> startResponseMapperProvider;

  /**
   * Supplies the send-code mapper. Its error side is the start error, matching how the repository
   * reports send failures.
   */
  private final Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>> getCodeResponseMapperProvider;

  /**
   * Supplies the mapper for the confirm step, the only one typed with the complete success and
   * error models.
   */
  private final Provider<ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>> completeResponseMapperProvider;

  /**
   * Supplies the mapper that turns thrown exceptions into start or complete errors.
   */
  private final Provider<UpgradeSecurityLevelExceptionMapper> exceptionMapperProvider;

  /**
   * Supplies the object whose baseUrl prefixes every request path.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Supplies the flow cache through which the repository reads and writes the session id.
   */
  private final Provider<UpgradeSecurityLevelInMemoryCache> flowInMemoryCacheProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory creates no
   * dependencies.
   */
  public UpgradeSecurityLevelRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>> startResponseMapperProvider, Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>> getCodeResponseMapperProvider, Provider<ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>> completeResponseMapperProvider, Provider<UpgradeSecurityLevelExceptionMapper> exceptionMapperProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<UpgradeSecurityLevelInMemoryCache> flowInMemoryCacheProvider) {
    // Each field is assigned once here and never reassigned, as the final fields require.
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.startResponseMapperProvider = startResponseMapperProvider;
    this.getCodeResponseMapperProvider = getCodeResponseMapperProvider;
    this.completeResponseMapperProvider = completeResponseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.flowInMemoryCacheProvider = flowInMemoryCacheProvider;
  }

  /**
   * Calls each provider's get() in the constructor's parameter order and passes the results
   * straight to newInstance.
   */
  @Override
  public UpgradeSecurityLevelRepoImpl get() {
    // A provider that throws stops the build here, before the repository is created.
    return newInstance(tutuIdApiProvider.get(), startResponseMapperProvider.get(), getCodeResponseMapperProvider.get(), completeResponseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProviderProvider.get(), flowInMemoryCacheProvider.get());
  }

  /**
   * This static entry point takes javax.inject providers, the same type as the imported Provider,
   * and only forwards them to the constructor.
   */
  public static UpgradeSecurityLevelRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>> startResponseMapperProvider, javax.inject.Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>> getCodeResponseMapperProvider, javax.inject.Provider<ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>> completeResponseMapperProvider, javax.inject.Provider<UpgradeSecurityLevelExceptionMapper> exceptionMapperProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<UpgradeSecurityLevelInMemoryCache> flowInMemoryCacheProvider) {
    return new UpgradeSecurityLevelRepoImpl_Factory(tutuIdApiProvider, startResponseMapperProvider, getCodeResponseMapperProvider, completeResponseMapperProvider, exceptionMapperProvider, baseUrlProviderProvider, flowInMemoryCacheProvider);
  }

  /**
   * Builds the repository from ready dependencies with no providers involved. Arguments are
   * positional, so their order has to follow the Kotlin constructor's parameter list.
   */
  public static UpgradeSecurityLevelRepoImpl newInstance(TutuIdApi tutuIdApi, ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError> startResponseMapper, ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError> getCodeResponseMapper, ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError> completeResponseMapper, UpgradeSecurityLevelExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider, UpgradeSecurityLevelInMemoryCache flowInMemoryCache) {
    // A direct constructor call; the @Inject constructor does no work beyond storing its
    // arguments.
    return new UpgradeSecurityLevelRepoImpl(tutuIdApi, startResponseMapper, getCodeResponseMapper, completeResponseMapper, exceptionMapper, baseUrlProvider, flowInMemoryCache);
  }
}
