/*
 * Assembles WalletPaymentRepoImpl from the WalletApi, the payment response mapper and the
 * ErrorMapper. The three providers are kept as final fields and are resolved lazily inside get().
 * Each resolution goes through newInstance() into a new repository object. create() is a plain
 * constructor wrapper, so it returns a distinct factory each time.
 */
package ru.torbetra.wallet.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.data.api.WalletApi;
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper;
import ru.torbetra.wallet.core.data.mapper.payment.WalletPaymentResponseMapper;

public final class WalletPaymentRepoImpl_Factory implements Factory<WalletPaymentRepoImpl> {
  private final Provider<WalletApi> apiProvider;

  private final Provider<WalletPaymentResponseMapper> responseMapperProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public WalletPaymentRepoImpl_Factory(Provider<WalletApi> apiProvider,
      Provider<WalletPaymentResponseMapper> responseMapperProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public WalletPaymentRepoImpl get() {
    // All three providers are queried on every call, so a repository may receive fresh or shared
    // dependencies depending on their bindings. Argument order must match WalletPaymentRepoImpl's
    // constructor.
    return newInstance(apiProvider.get(), responseMapperProvider.get(), errorMapperProvider.get());
  }

  public static WalletPaymentRepoImpl_Factory create(Provider<WalletApi> apiProvider,
      Provider<WalletPaymentResponseMapper> responseMapperProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new WalletPaymentRepoImpl_Factory(apiProvider, responseMapperProvider, errorMapperProvider);
  }

  public static WalletPaymentRepoImpl newInstance(WalletApi api,
      WalletPaymentResponseMapper responseMapper, ErrorMapper errorMapper) {
    return new WalletPaymentRepoImpl(api, responseMapper, errorMapper);
  }
}
