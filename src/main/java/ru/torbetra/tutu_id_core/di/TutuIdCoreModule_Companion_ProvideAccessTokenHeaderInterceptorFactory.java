/*
 * Dagger factory of TutuIdCoreModule.Companion.provideAccessTokenHeaderInterceptor: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor;
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage;

/**
 * Turns the stored credentials of the current account into the header interceptor that the
 * OkHttpClient factory in this package takes as its first input. The storage is looked up only
 * inside get(), so building the factory triggers no work. Each get() asks the provider again and
 * calls the module method anew, with no caching in this class.
 */
public final class TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory implements Factory<AccessTokenHeaderInterceptor> {
  private final Provider<CurrentAccountCredentialLocalStorage> credentialLocalStorageProvider;

  public TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory(Provider<CurrentAccountCredentialLocalStorage> credentialLocalStorageProvider) {
    this.credentialLocalStorageProvider = credentialLocalStorageProvider;
  }

  @Override
  public AccessTokenHeaderInterceptor get() {
    // The storage provider is resolved first and then handed to the static method, so get() and a
    // direct caller share the same null check.
    return provideAccessTokenHeaderInterceptor(credentialLocalStorageProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory create(javax.inject.Provider<CurrentAccountCredentialLocalStorage> credentialLocalStorageProvider) {
    return new TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory(credentialLocalStorageProvider);
  }

  public static AccessTokenHeaderInterceptor provideAccessTokenHeaderInterceptor(CurrentAccountCredentialLocalStorage credentialLocalStorage) {
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideAccessTokenHeaderInterceptor(credentialLocalStorage));
  }
}
