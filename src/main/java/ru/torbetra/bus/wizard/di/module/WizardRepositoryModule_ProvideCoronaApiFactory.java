/*
 * Supplies CoronaApi to Dagger by taking an OkHttpClient from its provider and passing it to
 * WizardRepositoryModule.provideCoronaApi. get() serves the injection graph, and the static
 * provideCoronaApi applies the same null check when a client is already at hand.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.core.data.api.corona.CoronaApi;

public final class WizardRepositoryModule_ProvideCoronaApiFactory implements Factory<CoronaApi> {
  private final WizardRepositoryModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public WizardRepositoryModule_ProvideCoronaApiFactory(WizardRepositoryModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CoronaApi get() {
    // The client is fetched again on every call and no result is kept here, so each get() reruns
    // the module method.
    return provideCoronaApi(module, okHttpClientProvider.get());
  }

  public static WizardRepositoryModule_ProvideCoronaApiFactory create(WizardRepositoryModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new WizardRepositoryModule_ProvideCoronaApiFactory(module, okHttpClientProvider);
  }

  public static CoronaApi provideCoronaApi(WizardRepositoryModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoronaApi(okHttpClient));
  }
}
