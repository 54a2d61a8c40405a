/*
 * Creates the CoronaApi from an OkHttpClient through TutuServiceModule.provideCoronaApi. The
 * client comes from its provider on each get(); in this package that provider can be the
 * OkHttpClient factory.
 */
package ru.torbetra.train.wizard.dagger.module.tutu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.core.data.api.corona.CoronaApi;

public final class TutuServiceModule_ProvideCoronaApiFactory implements Factory<CoronaApi> {
  private final TutuServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TutuServiceModule_ProvideCoronaApiFactory(TutuServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CoronaApi get() {
    return provideCoronaApi(module, okHttpClientProvider.get());
  }

  public static TutuServiceModule_ProvideCoronaApiFactory create(TutuServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TutuServiceModule_ProvideCoronaApiFactory(module, okHttpClientProvider);
  }

  public static CoronaApi provideCoronaApi(TutuServiceModule instance, OkHttpClient okHttpClient) {
    // A null CoronaApi from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoronaApi(okHttpClient));
  }
}
