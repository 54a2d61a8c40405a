/*
 * Dagger factory of ChallengeRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Challenge;
import ru.torbetra.tutu_id_core.domain.model.ChallengeError;

public final class ChallengeRepoImpl_Factory implements Factory<ChallengeRepoImpl> {
  /**
   * Supplies the API client used for the challenge request.
   */
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Here the base URL provider comes second, unlike in the social-login factory, because this
   * repository's constructor lists it second.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<ResponseMapper<ChallengeResponse, Challenge, ChallengeError>> responseMapperProvider;

  private final Provider<ChallengeExceptionMapper> exceptionMapperProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public ChallengeRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<ResponseMapper<ChallengeResponse, Challenge, ChallengeError>> responseMapperProvider, Provider<ChallengeExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public ChallengeRepoImpl get() {
    // The values are fetched in the order api, base URL provider, response mapper, exception
    // mapper. Changing the repository's parameter order means changing this call and newInstance
    // together.
    return newInstance(tutuIdApiProvider.get(), baseUrlProviderProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static way to obtain the factory, same effect as the constructor.
   */
  public static ChallengeRepoImpl_Factory create(javax.inject.Provider<TutuIdApi> tutuIdApiProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<ResponseMapper<ChallengeResponse, Challenge, ChallengeError>> responseMapperProvider, javax.inject.Provider<ChallengeExceptionMapper> exceptionMapperProvider) {
    return new ChallengeRepoImpl_Factory(tutuIdApiProvider, baseUrlProviderProvider, responseMapperProvider, exceptionMapperProvider);
  }

  /**
   * Creates the repository from already resolved values without touching any provider.
   */
  public static ChallengeRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider, ResponseMapper<ChallengeResponse, Challenge, ChallengeError> responseMapper, ChallengeExceptionMapper exceptionMapper) {
    return new ChallengeRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper);
  }
}
