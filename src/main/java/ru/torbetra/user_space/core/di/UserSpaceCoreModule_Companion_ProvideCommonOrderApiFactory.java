/*
 * Supplies a CommonOrderApi: get() resolves an OkHttpClient and a BaseUrlProvider and hands both
 * to UserSpaceCoreModule.Companion.provideCommonOrderApi. A null result is rejected. create() only
 * stores the providers, and the static provideCommonOrderApi can be used directly when both
 * dependencies are already at hand.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.user_space.core.data.api.CommonOrderApi;
import ru.torbetra.user_space.core.data.source.BaseUrlProvider;

public final class UserSpaceCoreModule_Companion_ProvideCommonOrderApiFactory implements Factory<CommonOrderApi> {
  /**
   * Stored, not resolved: the client is fetched only when get() runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public UserSpaceCoreModule_Companion_ProvideCommonOrderApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CommonOrderApi get() {
    // Both providers are queried anew on every call, client first, so this factory never holds a
    // built API.
    return provideCommonOrderApi(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideCommonOrderApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    return new UserSpaceCoreModule_Companion_ProvideCommonOrderApiFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static CommonOrderApi provideCommonOrderApi(OkHttpClient okHttpClient,
      BaseUrlProvider baseUrlProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideCommonOrderApi(okHttpClient, baseUrlProvider));
  }
}
