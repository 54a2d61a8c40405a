/*
 * Builds the feed's Bdui object graph from an Android Context and a FeedBduiDependencies supplier.
 * The factory rejects null inputs, and initialize only wires providers. The OkHttp client, locale,
 * analytics and IO values flow into BduiSolutionDependencies; that object and the config feed
 * BduiRepo, and all three feed FeedBduiProviderImpl. Every module-provided value is wrapped in
 * DoubleCheck, so each is built at most once per component and shared, while values taken from
 * FeedBduiDependencies are fetched again on each request.
 */
package ru.torbetra.feed.integration.bdui;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class DaggerFeedBduiComponent {
  private DaggerFeedBduiComponent() {
  }

  public static FeedBduiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeedBduiComponent.Factory {
    @Override
    public FeedBduiComponent create(Context context, FeedBduiDependencies feedBduiDependencies) {
      // Nulls are rejected here, before any provider exists, so a missing argument fails at
      // creation rather than on a later lookup.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(feedBduiDependencies);
      return new FeedBduiComponentImpl(feedBduiDependencies, context);
    }
  }

  private static final class FeedBduiComponentImpl implements FeedBduiComponent {
    private final FeedBduiComponentImpl feedBduiComponentImpl = this;

    private GetOkHttpClientFactoryProvider getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private GetLocaleProviderProvider getLocaleProviderProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private GetAnalyticsProvider getAnalyticsProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<Context> contextProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<FeedBduiProviderImpl> feedBduiProviderImplProvider;

    private FeedBduiComponentImpl(FeedBduiDependencies feedBduiDependenciesParam,
        Context contextParam) {
      initialize(feedBduiDependenciesParam, contextParam);

    }

    /**
     * Order matters: each provider must be assigned before a later line passes it to a create
     * call, because the factories capture the provider reference when constructed; for example,
     * provideBduiRepoProvider needs the config and dependencies providers set first. Nothing real
     * is constructed here; objects are built on the first get().
     */
    private void initialize(final FeedBduiDependencies feedBduiDependenciesParam,
        final Context contextParam) {
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(feedBduiDependenciesParam);
      this.provideOkHttpClientProvider = DoubleCheck.provider(FeedBduiModule_Companion_ProvideOkHttpClientFactory.create(getOkHttpClientFactoryProvider));
      this.getLocaleProviderProvider = new GetLocaleProviderProvider(feedBduiDependenciesParam);
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(FeedBduiModule_Companion_ProvideBduiSolutionConfigFactory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(feedBduiDependenciesParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(FeedBduiModule_Companion_ProvideBduiSolutionIOFactory.create());
      // Wrapping the context as a constant provider lets it feed the dependencies factory like any
      // other input.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Because of DoubleCheck, the same BduiSolutionDependencies instance reaches both the repo
      // and the provider implementation below.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(FeedBduiModule_Companion_ProvideBduiSolutionDependenciesFactory.create(contextProvider, getAnalyticsProvider, provideOkHttpClientProvider, getLocaleProviderProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(FeedBduiModule_Companion_ProvideBduiRepoFactory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      this.feedBduiProviderImplProvider = DoubleCheck.provider(FeedBduiProviderImpl_Factory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
    }

    @Override
    public FeedBduiProvider getBduiProvider() {
      // The first call builds the whole chain of client, dependencies, repo and provider; later
      // calls return the cached instance.
      return feedBduiProviderImplProvider.get();
    }

    @Override
    public BduiSolutionIO getBduiSolutionIO() {
      // Returns the same cached IO instance that went into the solution dependencies, so callers
      // and the Bdui stack share one object.
      return provideBduiSolutionIOProvider.get();
    }

    /**
     * Adapter exposing getOkHttpClientFactory as a provider. It does not cache, so every get()
     * calls the dependency again and throws if the dependency returns null.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final FeedBduiDependencies feedBduiDependencies;

      GetOkHttpClientFactoryProvider(FeedBduiDependencies feedBduiDependencies) {
        this.feedBduiDependencies = feedBduiDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(feedBduiDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Same adapter for the locale provider. Its only consumer here is the cached dependencies
     * factory, which limits how often the call runs.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final FeedBduiDependencies feedBduiDependencies;

      GetLocaleProviderProvider(FeedBduiDependencies feedBduiDependencies) {
        this.feedBduiDependencies = feedBduiDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(feedBduiDependencies.getLocaleProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final FeedBduiDependencies feedBduiDependencies;

      GetAnalyticsProvider(FeedBduiDependencies feedBduiDependencies) {
        this.feedBduiDependencies = feedBduiDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(feedBduiDependencies.getAnalytics());
      }
    }
  }
}
