/*
 * Dagger factory for InformersFeature.CoreApi. get() reads the server type provider and a client,
 * in the order the module method takes them, and hands both to InformersFeature.coreApi.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class FeedCoreCommonModule_Companion_ProvideInformersFeatureApiFactory implements Factory<InformersFeature.CoreApi> {
  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FeedCoreCommonModule_Companion_ProvideInformersFeatureApiFactory(
      Provider<ServerTypeProvider> serverTypeProviderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.serverTypeProviderProvider = serverTypeProviderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public InformersFeature.CoreApi get() {
    // Each call builds a new CoreApi; the @Singleton on the module method keeps it to one per
    // component.
    return provideInformersFeatureApi(serverTypeProviderProvider.get(), okHttpClientProvider.get());
  }

  public static FeedCoreCommonModule_Companion_ProvideInformersFeatureApiFactory create(
      Provider<ServerTypeProvider> serverTypeProviderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FeedCoreCommonModule_Companion_ProvideInformersFeatureApiFactory(serverTypeProviderProvider, okHttpClientProvider);
  }

  public static InformersFeature.CoreApi provideInformersFeatureApi(ServerTypeProvider serverTypeProvider, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module method returns null instead of an api.
    return Preconditions.checkNotNullFromProvides(FeedCoreCommonModule.Companion.provideInformersFeatureApi(serverTypeProvider, okHttpClient));
  }
}
