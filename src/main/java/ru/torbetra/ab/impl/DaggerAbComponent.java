/*
 * Wires the A/B campaign graph from one AbCampaignsDependencies object. factory().create checks
 * and stores that object, and initialize links the module factories into provider chains. Those
 * chains end in the prod repository, the debug repository and the campaigns manager. Outside
 * values are read through small Get*Provider adapters, while most built objects sit behind
 * DoubleCheck, so each is created once per component on first request. The getters and inject only
 * pull from these providers, so nothing is built until it is first asked for. The constructor runs
 * initialize before any getter can be reached, which keeps every provider field set by then.
 */
package ru.torbetra.ab.impl;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.ab.api.domain.AbCampaignsRefresher;
import ru.torbetra.ab.api.domain.repo.AbRepository;
import ru.torbetra.ab.api.domain.repo.DebugAbRepo;
import ru.torbetra.ab.impl.data.AbCampaignsMemoryCache;
import ru.torbetra.ab.impl.data.AbRepositoryImpl;
import ru.torbetra.ab.impl.data.AbRepositoryImpl_Factory;
import ru.torbetra.ab.impl.data.DebugAbCampaignsSettings;
import ru.torbetra.ab.impl.data.DebugAbCampaignsSettings_Factory;
import ru.torbetra.ab.impl.data.DebugAbRepoImpl;
import ru.torbetra.ab.impl.data.DebugAbRepoImpl_Factory;
import ru.torbetra.ab.impl.data.api.AbApi;
import ru.torbetra.ab.impl.data.db.AbCampaignsDao;
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper_Factory;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker_MembersInjector;
import ru.torbetra.ab.impl.domain.AbCampaignsManagerImpl;
import ru.torbetra.ab.impl.domain.AbCampaignsManagerImpl_Factory;
import ru.torbetra.ab.impl.domain.AbCampaignsRefresherImpl;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

/**
 * Only the static factory() is usable; the private constructor blocks instances.
 */
public final class DaggerAbComponent {
  private DaggerAbComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. Every create on it yields an independent
   * component with its own caches.
   */
  public static AbComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AbComponent.Factory {
    @Override
    public AbComponent create(AbCampaignsDependencies abCampaignsDependencies) {
      // Rejects a null dependencies object up front. The adapters below dereference it only on
      // first use, so without this check the failure would appear much later.
      Preconditions.checkNotNull(abCampaignsDependencies);
      return new AbComponentImpl(abCampaignsDependencies);
    }
  }

  /**
   * Holds one provider per binding. Every field is assigned once in initialize and never
   * reassigned afterwards.
   */
  private static final class AbComponentImpl implements AbComponent {
    /**
     * Kept so injectSaveVariantWorker can read AuthService and UserUuidCache directly, bypassing
     * the adapter providers.
     */
    private final AbCampaignsDependencies abCampaignsDependencies;

    private final AbComponentImpl abComponentImpl = this;

    /**
     * get* fields are adapters that read the dependencies on every call. The DoubleCheck-wrapped
     * provide* and bind* fields hold at most one instance each.
     */
    private Provider<Context> getContextProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<AuthHeaderInterceptor> provideAbAuthHeaderInterceptorProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<AbApi> provideAbApiProvider;

    private Provider<UserUuidCache> getUserUuidCacheProvider;

    private Provider<AbCampaignsDao> provideProdDaoProvider;

    private Provider<AbCampaignsMemoryCache> providesProdAbMemoryCacheProvider;

    /**
     * Not wrapped in DoubleCheck itself. The single shared repository comes from
     * bindProdRepoProvider.
     */
    private Provider<AbRepositoryImpl> abRepositoryImplProvider;

    private Provider<AbRepository> bindProdRepoProvider;

    private Provider<AbCampaignsDao> provideDebugDaoProvider;

    private Provider<AbCampaignsMemoryCache> providesDebugAbMemoryCacheProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProviderProvider;

    private Provider<PreferencesDataSource> providePreferencesDataSourceProvider;

    private Provider<DebugAbCampaignsSettings> debugAbCampaignsSettingsProvider;

    private Provider<DebugAbRepoImpl> debugAbRepoImplProvider;

    private Provider<DebugAbRepo> bindDebugAbRepoProvider;

    private Provider<AbCampaignsManagerImpl> abCampaignsManagerImplProvider;

    private Provider<AbCampaignsManager> bindAbCampaignsManagerProvider;

    private Provider<SolutionAbCampaignsManager> bindSolutionAbCampaignsManagerProvider;

    /**
     * Stores the dependencies before initialize, so the field is already set whenever an adapter
     * or inject reads through it.
     */
    private AbComponentImpl(AbCampaignsDependencies abCampaignsDependenciesParam) {
      this.abCampaignsDependencies = abCampaignsDependenciesParam;
      initialize(abCampaignsDependenciesParam);
    }

    /**
     * Builds a fresh refresher on every call because nothing caches it. It takes the cached prod
     * repository at once but the debug repository only as a Lazy. The debug DAO, cache and
     * settings are therefore built only if the refresher calls get, and then it shares the
     * instance held by bindDebugAbRepoProvider.
     */
    private AbCampaignsRefresherImpl abCampaignsRefresherImpl() {
      return new AbCampaignsRefresherImpl(bindProdRepoProvider.get(), DoubleCheck.lazy(bindDebugAbRepoProvider), AbModule_ProvideDebugBuildProviderFactory.provideDebugBuildProvider());
    }

    /**
     * The unchecked warning comes from the raw Provider casts that expose implementation providers
     * under their interface types.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AbCampaignsDependencies abCampaignsDependenciesParam) {
      // Order matters here. Each create captures the provider objects passed in at that moment, so
      // a field must be assigned above any line that uses it. Moving a line up would pass null and
      // fail on the first get.
      this.getContextProvider = new GetContextProvider(abCampaignsDependenciesParam);
      this.getConfigStorageProvider = new GetConfigStorageProvider(abCampaignsDependenciesParam);
      this.getAuthServiceProvider = new GetAuthServiceProvider(abCampaignsDependenciesParam);
      // DoubleCheck keeps the first successful result, so every OkHttpClient built in this
      // component shares one interceptor.
      this.provideAbAuthHeaderInterceptorProvider = DoubleCheck.provider(AbModule_ProvideAbAuthHeaderInterceptorFactory.create(getAuthServiceProvider));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(abCampaignsDependenciesParam);
      // Example chain: the first getAbRepository call goes bindProdRepoProvider, then the
      // AbRepositoryImpl factory, then provideAbApiProvider, then this client provider, then the
      // interceptor, and finally the AuthService from the dependencies. Each cached link builds
      // only once.
      this.provideOkHttpClientProvider = DoubleCheck.provider(AbModule_ProvideOkHttpClientFactory.create(getConfigStorageProvider, provideAbAuthHeaderInterceptorProvider, getOkHttpClientFactoryProvider));
      this.getServerConfigProvider = new GetServerConfigProvider(abCampaignsDependenciesParam);
      // Cached, so the production repository and SaveVariantWorker injection receive the same
      // AbApi object.
      this.provideAbApiProvider = DoubleCheck.provider(AbModule_ProvideAbApiFactory.create(provideOkHttpClientProvider, getServerConfigProvider));
      this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(abCampaignsDependenciesParam);
      // Prod and debug DAOs and memory caches come from separate module methods behind separate
      // DoubleCheck wrappers.
      this.provideProdDaoProvider = DoubleCheck.provider(AbModule_ProvideProdDaoFactory.create(getContextProvider));
      // The factory returned by create is a shared singleton, but this DoubleCheck is what makes
      // the cache a single instance per component.
      this.providesProdAbMemoryCacheProvider = DoubleCheck.provider(AbModule_ProvidesProdAbMemoryCacheFactory.create());
      // AbCampaignsMapper_Factory.create() is passed without any DoubleCheck wrapper.
      this.abRepositoryImplProvider = AbRepositoryImpl_Factory.create(getContextProvider, provideAbApiProvider, getUserUuidCacheProvider, provideProdDaoProvider, AbCampaignsMapper_Factory.create(), providesProdAbMemoryCacheProvider);
      // The raw cast exposes the implementation provider as Provider<AbRepository>. The
      // DoubleCheck makes getAbRepository, the manager and the refresher share one repository.
      this.bindProdRepoProvider = DoubleCheck.provider((Provider) abRepositoryImplProvider);
      this.provideDebugDaoProvider = DoubleCheck.provider(AbModule_ProvideDebugDaoFactory.create(getContextProvider));
      this.providesDebugAbMemoryCacheProvider = DoubleCheck.provider(AbModule_ProvidesDebugAbMemoryCacheFactory.create());
      this.getApplicationInfoProviderProvider = new GetApplicationInfoProviderProvider(abCampaignsDependenciesParam);
      // Cached, so the settings built below all read one PreferencesDataSource.
      this.providePreferencesDataSourceProvider = DoubleCheck.provider(AbModule_ProvidePreferencesDataSourceFactory.create(getContextProvider));
      // Not wrapped in DoubleCheck here; it is resolved whenever a DebugAbRepoImpl is built.
      this.debugAbCampaignsSettingsProvider = DebugAbCampaignsSettings_Factory.create(providePreferencesDataSourceProvider);
      this.debugAbRepoImplProvider = DebugAbRepoImpl_Factory.create(provideDebugDaoProvider, providesDebugAbMemoryCacheProvider, AbCampaignsMapper_Factory.create(), getApplicationInfoProviderProvider, debugAbCampaignsSettingsProvider);
      // Same raw-cast pattern as the prod repository, giving one DebugAbRepo per component.
      this.bindDebugAbRepoProvider = DoubleCheck.provider((Provider) debugAbRepoImplProvider);
      // Receives the two cached repositories, plus the debug-build flag through the singleton
      // DebugBuildProvider factory.
      this.abCampaignsManagerImplProvider = AbCampaignsManagerImpl_Factory.create(bindProdRepoProvider, bindDebugAbRepoProvider, AbModule_ProvideDebugBuildProviderFactory.create());
      // This and the next line put two separate DoubleCheck wrappers over the same provider. Each
      // keeps its own first result, so the two manager getters cache independently.
      this.bindAbCampaignsManagerProvider = DoubleCheck.provider((Provider) abCampaignsManagerImplProvider);
      this.bindSolutionAbCampaignsManagerProvider = DoubleCheck.provider((Provider) abCampaignsManagerImplProvider);
    }

    @Override
    public AbRepository getAbRepository() {
      return bindProdRepoProvider.get();
    }

    @Override
    public DebugAbRepo getDebugAbRepo() {
      return bindDebugAbRepoProvider.get();
    }

    @Override
    public AbCampaignsManager getAbCampaignsManager() {
      return bindAbCampaignsManagerProvider.get();
    }

    @Override
    public AbCampaignsRefresher getAbCampaignsRefresher() {
      // Unlike the other getters, this one returns a new object on every call.
      return abCampaignsRefresherImpl();
    }

    @Override
    public SolutionAbCampaignsManager getSolutionAbCampaignsManager() {
      return bindSolutionAbCampaignsManagerProvider.get();
    }

    @Override
    public void inject(SaveVariantWorker worker) {
      // The worker is filled in place, so the returned reference is not needed.
      injectSaveVariantWorker(worker);
    }

    private SaveVariantWorker injectSaveVariantWorker(SaveVariantWorker instance) {
      // Uses the cached AbApi. The next two values are read straight from the dependencies on each
      // injection, and a null from either throws NullPointerException.
      SaveVariantWorker_MembersInjector.injectAbApi(instance, provideAbApiProvider.get());
      SaveVariantWorker_MembersInjector.injectAuthService(instance, Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getAuthService()));
      SaveVariantWorker_MembersInjector.injectUserUuidCache(instance, Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getUserUuidCache()));
      return instance;
    }

    /**
     * Reads the Context from the dependencies on every get with no caching. A null from getContext
     * throws NullPointerException through checkNotNullFromComponent.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetContextProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getContext());
      }
    }

    /**
     * Same pattern as GetContextProvider for ConfigStorage: a fresh read on each get and a null
     * check.
     */
    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetConfigStorageProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getConfigStorage());
      }
    }

    /**
     * Reads AuthService on each get. Only the interceptor factory uses it; worker injection reads
     * the dependencies directly.
     */
    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetAuthServiceProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getAuthService());
      }
    }

    /**
     * Reads the OkHttpClientFactory on each get. It is used only while the cached client is first
     * built.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetOkHttpClientFactoryProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Reads ServerConfig on each get, for AbApi construction.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetServerConfigProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getServerConfig());
      }
    }

    /**
     * Reads UserUuidCache on each get, for AbRepositoryImpl.
     */
    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetUserUuidCacheProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public UserUuidCache get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getUserUuidCache());
      }
    }

    /**
     * Reads ApplicationInfoProvider on each get. Only the debug repository uses it.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetApplicationInfoProviderProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getApplicationInfoProvider());
      }
    }
  }
}
