/*
 * Supplies InformersFeature.CoreApi by passing a ServerTypeProvider and an OkHttpClientFactory to
 * DetailsModule.Companion.provideInformersFeatureApi. Both providers are queried on every get(),
 * and the module's result is checked before it is handed out.
 */
package ru.torbetra.avia.wizard.screens.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class DetailsModule_Companion_ProvideInformersFeatureApiFactory implements Factory<InformersFeature.CoreApi> {
  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public DetailsModule_Companion_ProvideInformersFeatureApiFactory(
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.serverTypeProvider = serverTypeProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public InformersFeature.CoreApi get() {
    return provideInformersFeatureApi(serverTypeProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static DetailsModule_Companion_ProvideInformersFeatureApiFactory create(
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new DetailsModule_Companion_ProvideInformersFeatureApiFactory(serverTypeProvider, okHttpClientFactoryProvider);
  }

  public static InformersFeature.CoreApi provideInformersFeatureApi(ServerTypeProvider serverTypeProvider,
      OkHttpClientFactory okHttpClientFactory) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException here. Without it, the null would reach whatever code depends on
    // CoreApi.
    return Preconditions.checkNotNullFromProvides(DetailsModule.Companion.provideInformersFeatureApi(serverTypeProvider, okHttpClientFactory));
  }
}
