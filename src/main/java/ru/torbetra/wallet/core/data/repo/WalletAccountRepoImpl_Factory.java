/*
 * Assembles WalletAccountRepoImpl from three collaborators: the WalletApi, the account response
 * mapper and the shared ErrorMapper. The providers are captured once in the constructor. Nothing
 * is resolved until get() runs, which pulls one value from each provider and passes them to
 * newInstance(). create() makes a separate factory on every call, so callers that want one factory
 * must keep the result themselves.
 */
package ru.torbetra.wallet.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.data.api.WalletApi;
import ru.torbetra.wallet.core.data.mapper.account.WalletAccountResponseMapper;
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper;

public final class WalletAccountRepoImpl_Factory implements Factory<WalletAccountRepoImpl> {
  private final Provider<WalletApi> apiProvider;

  private final Provider<WalletAccountResponseMapper> responseMapperProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public WalletAccountRepoImpl_Factory(Provider<WalletApi> apiProvider,
      Provider<WalletAccountResponseMapper> responseMapperProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public WalletAccountRepoImpl get() {
    // Providers are read in constructor order: api, then responseMapper, then errorMapper. If
    // WalletAccountRepoImpl's parameter list changes, this call and newInstance() must change
    // together.
    return newInstance(apiProvider.get(), responseMapperProvider.get(), errorMapperProvider.get());
  }

  public static WalletAccountRepoImpl_Factory create(Provider<WalletApi> apiProvider,
      Provider<WalletAccountResponseMapper> responseMapperProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new WalletAccountRepoImpl_Factory(apiProvider, responseMapperProvider, errorMapperProvider);
  }

  public static WalletAccountRepoImpl newInstance(WalletApi api,
      WalletAccountResponseMapper responseMapper, ErrorMapper errorMapper) {
    return new WalletAccountRepoImpl(api, responseMapper, errorMapper);
  }
}
