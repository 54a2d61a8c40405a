/*
 * Builds UserRepoImpl for Dagger from three providers. Each get call reads the agreement API, the
 * auth data provider and the error mapper from their providers at that moment. It passes them to
 * newInstance, which calls the constructor. create only wraps the three providers in a new
 * factory.
 */
package ru.torbetra.feed.core.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.subscription.data.api.AgreementApi;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepoImpl_Factory implements Factory<UserRepoImpl> {
  // The factory holds providers rather than values, so nothing is resolved until get runs.
  private final Provider<AgreementApi> agreementApiProvider;
  private final Provider<AuthDataProvider> authDataProviderProvider;
  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  public UserRepoImpl_Factory(Provider<AgreementApi> agreementApiProvider,
      Provider<AuthDataProvider> authDataProviderProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider) {
    this.agreementApiProvider = agreementApiProvider;
    this.authDataProviderProvider = authDataProviderProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
  }

  @Override
  public UserRepoImpl get() {
    // Makes a new UserRepoImpl on every call, with the arguments in the constructor's order.
    return newInstance(agreementApiProvider.get(), authDataProviderProvider.get(), commonErrorMapperProvider.get());
  }

  public static UserRepoImpl_Factory create(Provider<AgreementApi> agreementApiProvider,
      Provider<AuthDataProvider> authDataProviderProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider) {
    return new UserRepoImpl_Factory(agreementApiProvider, authDataProviderProvider, commonErrorMapperProvider);
  }

  public static UserRepoImpl newInstance(AgreementApi agreementApi, AuthDataProvider authDataProvider, CommonErrorMapper commonErrorMapper) {
    return new UserRepoImpl(agreementApi, authDataProvider, commonErrorMapper);
  }
}
