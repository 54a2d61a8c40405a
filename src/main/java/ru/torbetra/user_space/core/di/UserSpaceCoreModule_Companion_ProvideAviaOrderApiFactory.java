/*
 * Supplies an AviaOrderApi: get() takes an OkHttpClient and a BaseUrlProvider from their providers
 * and passes both to UserSpaceCoreModule.Companion.provideAviaOrderApi. The result must be
 * non-null. The static provideAviaOrderApi lets a caller that already holds both dependencies skip
 * the factory object.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.user_space.core.data.api.AviaOrderApi;
import ru.torbetra.user_space.core.data.source.BaseUrlProvider;

public final class UserSpaceCoreModule_Companion_ProvideAviaOrderApiFactory implements Factory<AviaOrderApi> {
  /**
   * Resolved again on every get(); the factory keeps no instance of its own.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public UserSpaceCoreModule_Companion_ProvideAviaOrderApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public AviaOrderApi get() {
    // Java evaluates arguments left to right, so the client provider is asked before the URL
    // provider.
    return provideAviaOrderApi(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideAviaOrderApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    return new UserSpaceCoreModule_Companion_ProvideAviaOrderApiFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static AviaOrderApi provideAviaOrderApi(OkHttpClient okHttpClient,
      BaseUrlProvider baseUrlProvider) {
    // A null from the module method throws NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideAviaOrderApi(okHttpClient, baseUrlProvider));
  }
}
