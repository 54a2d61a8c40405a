/*
 * Assembles WalletScreenRepoImpl from four collaborators: the WalletApi, the screen response
 * mapper, the ErrorMapper and a GeneralErrorMapper. The factory keeps one provider per dependency.
 * get() resolves them in a fixed order and passes the values through newInstance() to a fresh
 * repository. Unlike the account and payment repositories, this one also receives the
 * GeneralErrorMapper directly, alongside the ErrorMapper.
 */
package ru.torbetra.wallet.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.data.api.WalletApi;
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper;
import ru.torbetra.wallet.core.data.mapper.base.GeneralErrorMapper;
import ru.torbetra.wallet.core.data.mapper.screen.WalletScreenResponseMapper;

public final class WalletScreenRepoImpl_Factory implements Factory<WalletScreenRepoImpl> {
  private final Provider<WalletApi> apiProvider;

  private final Provider<WalletScreenResponseMapper> responseMapperProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * The GeneralErrorMapper is injected on its own here. This is separate from any instance the
   * ErrorMapper already holds, unless the provider binding makes them one object.
   */
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public WalletScreenRepoImpl_Factory(Provider<WalletApi> apiProvider,
      Provider<WalletScreenResponseMapper> responseMapperProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.apiProvider = apiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public WalletScreenRepoImpl get() {
    // Resolution order is api, responseMapper, errorMapper, generalErrorMapper. This order must
    // match both newInstance() and WalletScreenRepoImpl's four-argument constructor.
    return newInstance(apiProvider.get(), responseMapperProvider.get(), errorMapperProvider.get(), generalErrorMapperProvider.get());
  }

  public static WalletScreenRepoImpl_Factory create(Provider<WalletApi> apiProvider,
      Provider<WalletScreenResponseMapper> responseMapperProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    return new WalletScreenRepoImpl_Factory(apiProvider, responseMapperProvider, errorMapperProvider, generalErrorMapperProvider);
  }

  public static WalletScreenRepoImpl newInstance(WalletApi api,
      WalletScreenResponseMapper responseMapper, ErrorMapper errorMapper,
      GeneralErrorMapper generalErrorMapper) {
    return new WalletScreenRepoImpl(api, responseMapper, errorMapper, generalErrorMapper);
  }
}
