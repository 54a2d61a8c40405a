/*
 * Dagger-built graph of the funnel component, which exposes a MindboxFunnel and an
 * AppsflyerFunnelTrackerPlugin built from objects taken out of a FunnelDependencies. The factory
 * rejects null dependencies, and the constructor wires every provider once in initialize. Nothing
 * is read from the dependencies until a getter calls get(). Bindings wrapped in DoubleCheck are
 * built on their first get() and then reused for the life of this component. As a result, the
 * Context, Gson and OkHttpClient are built once and handed to every consumer.
 */
package ru.torbetra.analytics.impl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin;
import ru.torbetra.analytics.api.funnel.MindboxFunnel;
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao;
import ru.torbetra.analytics.impl.funnel.appsflyer.AppsflyerFunnelTrackerPluginImpl;
import ru.torbetra.analytics.impl.funnel.appsflyer.AppsflyerFunnelTrackerPluginImpl_Factory;
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper;
import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo;
import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo_Factory;
import ru.torbetra.analytics.impl.funnel.mindbox.MindboxFunnelImpl;
import ru.torbetra.analytics.impl.funnel.mindbox.MindboxFunnelImpl_Factory;
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi;
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class DaggerFunnelComponent {
  private DaggerFunnelComponent() {
  }

  /**
   * Each call hands out a new Factory, and each create() builds a separate component with its own
   * cached instances.
   */
  public static FunnelComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FunnelComponent.Factory {
    @Override
    public FunnelComponent create(FunnelDependencies dependencies) {
      // A null dependencies argument throws here, at creation, rather than later when a provider
      // first calls get().
      Preconditions.checkNotNull(dependencies);
      return new FunnelComponentImpl(dependencies);
    }
  }

  private static final class FunnelComponentImpl implements FunnelComponent {
    private final FunnelComponentImpl funnelComponentImpl = this;

    /**
     * The Get*Provider fields call into the dependencies on every get() without caching.
     */
    private Provider<Application> getApplicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    /**
     * One OkHttpClient per component, built from the factory on first use and then reused by the
     * Mindbox events API.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProviderProvider;

    private Provider<MindboxEventsApi> provideMindboxEventsApiProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<MindboxCustomerApi> provideMindboxCustomerApiProvider;

    private Provider<UserUuidCache> getUserUuidCacheProvider;

    /**
     * One Gson per component, shared by MindboxFunnelImpl and the failed-event mapper.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() calls the preferences factory again, using the
     * cached Context.
     */
    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<DispatchersProvider> getDispatchersProviderProvider;

    /**
     * Not cached itself; caching happens in bindMindboxFunnelProvider, so getMindboxFunnel returns
     * one instance per component.
     */
    private Provider<MindboxFunnelImpl> mindboxFunnelImplProvider;

    private Provider<MindboxFunnel> bindMindboxFunnelProvider;

    private Provider<FunnelFailedEventsDao> provideFunnelFailedEventsDaoProvider;

    private Provider<FunnelFailedEventMapper> provideFunnelFailedEventMapperProvider;

    private Provider<FunnelFailedEventsRepo> funnelFailedEventsRepoProvider;

    private Provider<AppsflyerFunnelTrackerPluginImpl> appsflyerFunnelTrackerPluginImplProvider;

    private Provider<AppsflyerFunnelTrackerPlugin> bindAppsflyerFunnelTrackerPluginProvider;

    private FunnelComponentImpl(FunnelDependencies dependenciesParam) {

      initialize(dependenciesParam);

    }

    /**
     * The unchecked warning covers the raw Provider casts that expose the implementation providers
     * under their interface types.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FunnelDependencies dependenciesParam) {
      // The assignments run in dependency order, because each create call receives fields set
      // above it. A field is null until assigned, so moving a line above one it reads would hand a
      // null provider to that factory.
      this.getApplicationProvider = new GetApplicationProvider(dependenciesParam);
      this.provideContextProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideContextFactory.create(getApplicationProvider));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(dependenciesParam);
      this.provideOkHttpClientProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideOkHttpClientFactory.create(getOkHttpClientFactoryProvider));
      this.getApplicationInfoProviderProvider = new GetApplicationInfoProviderProvider(dependenciesParam);
      // The events API takes the cached OkHttpClient and the application info. The customer API
      // below instead builds on the OkHttpClientFactory itself and the ServerConfig.
      this.provideMindboxEventsApiProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideMindboxEventsApiFactory.create(provideOkHttpClientProvider, getApplicationInfoProviderProvider));
      this.getServerConfigProvider = new GetServerConfigProvider(dependenciesParam);
      this.provideMindboxCustomerApiProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideMindboxCustomerApiFactory.create(getOkHttpClientFactoryProvider, getServerConfigProvider));
      this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(dependenciesParam);
      this.provideGsonProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideGsonFactory.create());
      this.providePreferencesProvider = FunnelModule_Companion_ProvidePreferencesFactory.create(provideContextProvider);
      this.getDispatchersProviderProvider = new GetDispatchersProviderProvider(dependenciesParam);
      // MindboxFunnelImpl receives seven providers, including the shared Context and Gson and the
      // uncached preferences provider.
      this.mindboxFunnelImplProvider = MindboxFunnelImpl_Factory.create(provideContextProvider, provideMindboxEventsApiProvider, provideMindboxCustomerApiProvider, getUserUuidCacheProvider, provideGsonProvider, providePreferencesProvider, getDispatchersProviderProvider);
      // The raw cast lets the Provider<MindboxFunnelImpl> stand as a Provider<MindboxFunnel>, and
      // DoubleCheck makes this binding keep its first instance.
      this.bindMindboxFunnelProvider = DoubleCheck.provider((Provider) mindboxFunnelImplProvider);
      this.provideFunnelFailedEventsDaoProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory.create(provideContextProvider));
      this.provideFunnelFailedEventMapperProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory.create(provideGsonProvider));
      // The cached repo is the same instance the AppsFlyer plugin receives on the next line.
      this.funnelFailedEventsRepoProvider = DoubleCheck.provider(FunnelFailedEventsRepo_Factory.create(provideFunnelFailedEventsDaoProvider, provideFunnelFailedEventMapperProvider));
      // The plugin shares the Context and the application info provider with the Mindbox side.
      this.appsflyerFunnelTrackerPluginImplProvider = DoubleCheck.provider(AppsflyerFunnelTrackerPluginImpl_Factory.create(provideContextProvider, funnelFailedEventsRepoProvider, getApplicationInfoProviderProvider));
      // Wrapped again so that the interface-typed binding returns the same cached plugin.
      this.bindAppsflyerFunnelTrackerPluginProvider = DoubleCheck.provider((Provider) appsflyerFunnelTrackerPluginImplProvider);
    }

    @Override
    public MindboxFunnel getMindboxFunnel() {
      // The first call builds the funnel, and later calls return the same instance.
      return bindMindboxFunnelProvider.get();
    }

    @Override
    public AppsflyerFunnelTrackerPlugin getAppsflyerFunnelTrackerPlugin() {
      // The first call builds the plugin, and later calls return the same instance.
      return bindAppsflyerFunnelTrackerPluginProvider.get();
    }

    /**
     * Reads the ServerConfig from the dependencies on each get(). checkNotNullFromComponent throws
     * NullPointerException if it returns null, and the other wrappers below behave the same way.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final FunnelDependencies funnelDependencies;

      GetServerConfigProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getServerConfig());
      }
    }

    /**
     * Used only by the cached Context provider, so the Application is read when the Context is
     * first built.
     */
    private static final class GetApplicationProvider implements Provider<Application> {
      private final FunnelDependencies funnelDependencies;

      GetApplicationProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getApplication());
      }
    }

    /**
     * Used both for the cached OkHttpClient and directly by the Mindbox customer API.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final FunnelDependencies funnelDependencies;

      GetOkHttpClientFactoryProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Passed uncached to the MindboxFunnelImpl factory.
     */
    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final FunnelDependencies funnelDependencies;

      GetUserUuidCacheProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public UserUuidCache get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getUserUuidCache());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FunnelDependencies funnelDependencies;

      GetDispatchersProviderProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getDispatchersProvider());
      }
    }

    /**
     * Shared by the Mindbox events API and the AppsFlyer plugin.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final FunnelDependencies funnelDependencies;

      GetApplicationInfoProviderProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getApplicationInfoProvider());
      }
    }
  }
}
