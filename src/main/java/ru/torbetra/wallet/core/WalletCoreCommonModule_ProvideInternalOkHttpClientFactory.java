/*
 * Builds the wallet module's internal OkHttpClient for Dagger from three inputs: a base
 * OkHttpClient, an InternetCheckInterceptor and a VerificationExpiredErrorInterceptor. The
 * constructor only stores the module and the three providers. get resolves each provider in that
 * order and passes the values to the static provideInternalOkHttpClient, which calls the module
 * method and rejects a null result. How the base client is turned into the internal one is decided
 * by WalletCoreCommonModule, not here.
 */
package ru.torbetra.wallet.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;
import ru.torbetra.wallet.core.data.api.interceptor.VerificationExpiredErrorInterceptor;

public final class WalletCoreCommonModule_ProvideInternalOkHttpClientFactory implements Factory<OkHttpClient> {
  private final WalletCoreCommonModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InternetCheckInterceptor> internetCheckInterceptorProvider;

  private final Provider<VerificationExpiredErrorInterceptor> verificationExpiredErrorInterceptorProvider;

  public WalletCoreCommonModule_ProvideInternalOkHttpClientFactory(WalletCoreCommonModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider,
      Provider<VerificationExpiredErrorInterceptor> verificationExpiredErrorInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.internetCheckInterceptorProvider = internetCheckInterceptorProvider;
    this.verificationExpiredErrorInterceptorProvider = verificationExpiredErrorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No result is stored, so every call builds a new client and asks each provider again. A
    // single shared client requires the caller to wrap this factory in a caching provider.
    return provideInternalOkHttpClient(module, okHttpClientProvider.get(), internetCheckInterceptorProvider.get(), verificationExpiredErrorInterceptorProvider.get());
  }

  public static WalletCoreCommonModule_ProvideInternalOkHttpClientFactory create(
      WalletCoreCommonModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider,
      Provider<VerificationExpiredErrorInterceptor> verificationExpiredErrorInterceptorProvider) {
    return new WalletCoreCommonModule_ProvideInternalOkHttpClientFactory(module, okHttpClientProvider, internetCheckInterceptorProvider, verificationExpiredErrorInterceptorProvider);
  }

  public static OkHttpClient provideInternalOkHttpClient(WalletCoreCommonModule instance,
      OkHttpClient okHttpClient, InternetCheckInterceptor internetCheckInterceptor,
      VerificationExpiredErrorInterceptor verificationExpiredErrorInterceptor) {
    // A null return from the module method throws at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideInternalOkHttpClient(okHttpClient, internetCheckInterceptor, verificationExpiredErrorInterceptor));
  }
}
