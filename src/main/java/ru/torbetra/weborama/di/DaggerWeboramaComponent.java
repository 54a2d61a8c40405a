/*
 * Dagger's implementation of WeboramaComponent: one OkHttp client and one instance of each
 * Weborama API per component, shared by the single stable-id repository.
 */
package ru.torbetra.weborama.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.weborama.data.api.ConstUnoApi;
import ru.torbetra.weborama.data.api.FcpeBeelineApi;
import ru.torbetra.weborama.data.api.RedirectWeboramaApi;
import ru.torbetra.weborama.data.api.WcmRuWeboramaApi;
import ru.torbetra.weborama.data.repo.WeboramaStableIdRepo;
import ru.torbetra.weborama.data.repo.WeboramaStableIdRepoImpl;
import ru.torbetra.weborama.data.repo.WeboramaStableIdRepoImpl_Factory;

/**
 * Built only through factory(): the constructor is private, and create() rejects null dependencies
 * with a NullPointerException at creation rather than at the first lookup.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWeboramaComponent {
  private DaggerWeboramaComponent() {
  }

  public static WeboramaComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WeboramaComponent.Factory {
    @Override
    public WeboramaComponent create(WeboramaDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new WeboramaComponentImpl(dependencies);
    }
  }

  private static final class WeboramaComponentImpl implements WeboramaComponent {
    private final WeboramaComponentImpl weboramaComponentImpl = this;

    /**
     * Each field is assigned once in initialize(). All of them except
     * getOkHttpClientFactoryProvider and weboramaStableIdRepoImplProvider are DoubleCheck wrappers
     * that keep their first result.
     */
    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ConstUnoApi> provideConstUnoApiProvider;

    private Provider<FcpeBeelineApi> provideFcpeBeelineApiProvider;

    private Provider<RedirectWeboramaApi> provideRedirectWeboramaApiProvider;

    private Provider<WcmRuWeboramaApi> provideWcmRuWeboramaApiProvider;

    private Provider<WeboramaStableIdRepoImpl> weboramaStableIdRepoImplProvider;

    private Provider<WeboramaStableIdRepo> bindRepoProvider;

    private WeboramaComponentImpl(WeboramaDependencies dependenciesParam) {

      // Nothing is built here; initialize() only links providers. Objects are created on the first
      // getWeboramaStableIdRepo().
      initialize(dependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeboramaDependencies dependenciesParam) {
      // Reads getOkHttpClientFactory() from the dependencies on every get(). Its only user is the
      // cached client provider on the next line, so it runs once per component.
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(dependenciesParam);
      // The order of these assignments matters. Each create() takes fields set above it, and a
      // field passed in before its own line would still be null.
      this.provideOkHttpClientProvider = DoubleCheck.provider(WeboramaModule_Companion_ProvideOkHttpClientFactory.create(getOkHttpClientFactoryProvider));
      // All four APIs receive the same cached client provider, so they share one OkHttpClient.
      this.provideConstUnoApiProvider = DoubleCheck.provider(WeboramaModule_Companion_ProvideConstUnoApiFactory.create(provideOkHttpClientProvider));
      this.provideFcpeBeelineApiProvider = DoubleCheck.provider(WeboramaModule_Companion_ProvideFcpeBeelineApiFactory.create(provideOkHttpClientProvider));
      this.provideRedirectWeboramaApiProvider = DoubleCheck.provider(WeboramaModule_Companion_ProvideRedirectWeboramaApiFactory.create(provideOkHttpClientProvider));
      this.provideWcmRuWeboramaApiProvider = DoubleCheck.provider(WeboramaModule_Companion_ProvideWcmRuWeboramaApiFactory.create(provideOkHttpClientProvider));
      // Left uncached: each get() on this provider builds a new repository.
      this.weboramaStableIdRepoImplProvider = WeboramaStableIdRepoImpl_Factory.create(provideConstUnoApiProvider, provideFcpeBeelineApiProvider, provideRedirectWeboramaApiProvider, provideWcmRuWeboramaApiProvider);
      // DoubleCheck makes the repository binding a single instance per component. The raw cast
      // lets the impl provider stand in for the interface type.
      this.bindRepoProvider = DoubleCheck.provider((Provider) weboramaStableIdRepoImplProvider);
    }

    @Override
    public WeboramaStableIdRepo getWeboramaStableIdRepo() {
      // The first call builds the chain in order: client, then the four APIs, then the repository.
      // Later calls return that same repository.
      return bindRepoProvider.get();
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final WeboramaDependencies weboramaDependencies;

      GetOkHttpClientFactoryProvider(WeboramaDependencies weboramaDependencies) {
        this.weboramaDependencies = weboramaDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        // A null from the dependencies throws NullPointerException instead of entering the graph.
        return Preconditions.checkNotNullFromComponent(weboramaDependencies.getOkHttpClientFactory());
      }
    }
  }
}
