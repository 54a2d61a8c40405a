/*
 * Builds the dependency graph behind the search form screen: a builder collects the search form
 * module, an optional BDUI module and the parent MainActivityComponent, and build() hands them to
 * SearchFormComponentImpl. Its initialize method wires providers in dependency order. Parent
 * services come in through small adapter providers, and most module bindings are wrapped in
 * DoubleCheck so each is created once per component. Callers read the view model and the
 * BduiProvider from the component, and inject() puts the fragment factory into a
 * SearchFormFragment. Nothing is built until one of those entry points first asks for it.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.feed.integration.domain.converter.OldSearchFormDataToFeedParamsConverter;
import ru.torbetra.feed.integration.domain.converter.PriceCalendarFeedFiltersMapper_Factory;
import ru.torbetra.feed.integration.domain.converter.TravelClassMapper_Factory;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.search.solution.SearchFormSolutionConfig;
import ru.torbetra.search.solution.SearchFormSolutionDependencies;
import ru.torbetra.search.solution.SearchFormSolutionFactory;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.trainapp.dagger.module.BduiMainScreenModule;
import ru.torbetra.trainapp.dagger.module.BduiMainScreenModule_ProvideBduiProviderFactory;
import ru.torbetra.trainapp.dagger.module.BduiMainScreenModule_ProvideBduiRepoFactory;
import ru.torbetra.trainapp.dagger.module.BduiMainScreenModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.trainapp.dagger.module.BduiMainScreenModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.trainapp.dagger.module.BduiMainScreenModule_ProvideBduiSolutionIOFactory;
import ru.torbetra.trainapp.ui.main.search.main.converters.SingleTrainFeedTypeParamsConverter_Factory;
import ru.torbetra.trainapp.ui.main.search.main.converters.TrainGeoPointConverterFeedSolutionImpl_Factory;
import ru.torbetra.trainapp.ui.main.search.main.state.SearchFormScreenViewStateReducer_Factory;

/**
 * Holds no state of its own; builder() is the only way in, and the private constructor stops
 * instances.
 */
public final class DaggerSearchFormComponent {
  private DaggerSearchFormComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each build() creates a separate component with its own cached instances, so two builds share
   * nothing but the module objects and the parent component passed in.
   */
  public static final class Builder {
    private SearchFormModule searchFormModule;

    private BduiMainScreenModule bduiMainScreenModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build(); calling a
     * setter twice keeps the last value.
     */
    public Builder searchFormModule(SearchFormModule searchFormModule) {
      this.searchFormModule = Preconditions.checkNotNull(searchFormModule);
      return this;
    }

    public Builder bduiMainScreenModule(BduiMainScreenModule bduiMainScreenModule) {
      this.bduiMainScreenModule = Preconditions.checkNotNull(bduiMainScreenModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * Setter order doesn't matter, because all checks happen here. Without searchFormModule or
     * mainActivityComponent, build() throws IllegalStateException naming the missing class, while
     * a missing BDUI module is replaced by a default BduiMainScreenModule.
     */
    public SearchFormComponent build() {
      Preconditions.checkBuilderRequirement(searchFormModule, SearchFormModule.class);
      // The default instance is stored back into the builder, so a second build() from the same
      // builder reuses that same module object.
      if (bduiMainScreenModule == null) {
        this.bduiMainScreenModule = new BduiMainScreenModule();
      }
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new SearchFormComponentImpl(searchFormModule, bduiMainScreenModule, mainActivityComponent);
    }
  }

  /**
   * Keeps its state only in the provider fields, which initialize assigns once and nothing
   * reassigns; the entry points below only call get() on them.
   */
  private static final class SearchFormComponentImpl implements SearchFormComponent {
    private final SearchFormComponentImpl searchFormComponentImpl = this;

    /**
     * Providers made from ScheduleSearchParamsProvider and the Get... classes ask the parent
     * component on every get(). Those wrapped in DoubleCheck keep their first instance for this
     * component's lifetime. searchFormScreenInteractorProvider is neither.
     */
    private Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<Context> getContextProvider;

    /**
     * The one OkHttpClient cached here is shared by the BDUI dependencies and the search form
     * solution dependencies.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<BduiProvider> provideBduiProvider;

    /**
     * Not cached: each get() builds a new interactor, and the only consumer wired here is the view
     * model factory, whose result is cached.
     */
    private Provider<SearchFormScreenInteractor> searchFormScreenInteractorProvider;

    private Provider<OldSearchFormDataToFeedParamsConverter<FeedSearchParams>> provideSearchDataFeedSolutionConverterProvider;

    private Provider<SearchFormViewModel> searchFormViewModelProvider;

    private Provider<SearchFormSolutionConfig> provideConfigProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<InstallationTokenProxyFactory> getInstallationTokenProxyFactoryProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<SearchFormSolutionDependencies> provideDependenciesProvider;

    private Provider<ResourceManager> getFoundationResourceManagerProvider;

    private Provider<SearchFormSolutionFactory> provideSolutionFactoryProvider;

    private Provider<SearchFormFragmentFactory> provideFragmentFactoryProvider;

    private SearchFormComponentImpl(SearchFormModule searchFormModuleParam,
        BduiMainScreenModule bduiMainScreenModuleParam,
        MainActivityComponent mainActivityComponentParam) {

      initialize(searchFormModuleParam, bduiMainScreenModuleParam, mainActivityComponentParam);

    }

    /**
     * Statement order matters. Each provider must be assigned before a later line passes it to a
     * factory, because factories capture the field's current value. Moving a line below its first
     * use would hand over a null provider and fail only when that binding is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchFormModule searchFormModuleParam,
        final BduiMainScreenModule bduiMainScreenModuleParam,
        final MainActivityComponent mainActivityComponentParam) {
      // Adapter providers only store the parent component reference, so no parent method runs
      // here.
      this.scheduleSearchParamsProvider = new ScheduleSearchParamsProvider(mainActivityComponentParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiMainScreenModule_ProvideBduiSolutionIOFactory.create(bduiMainScreenModuleParam));
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiMainScreenModule_ProvideBduiSolutionConfigFactory.create(bduiMainScreenModuleParam));
      this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(mainActivityComponentParam);
      // This factory captures getOkHttpClientFactoryProvider, so that provider has to be assigned
      // first. The client is then built once from the parent's factory on first use.
      this.provideOkHttpClientProvider = DoubleCheck.provider(SearchFormModule_ProvideOkHttpClientFactory.create(searchFormModuleParam, getOkHttpClientFactoryProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(mainActivityComponentParam);
      // Context, the shared OkHttpClient, analytics and the same cached BduiSolutionIO that the
      // view model receives all feed the BDUI dependencies.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiMainScreenModule_ProvideBduiSolutionDependenciesFactory.create(bduiMainScreenModuleParam, getContextProvider, provideOkHttpClientProvider, getAnalyticsProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiMainScreenModule_ProvideBduiRepoFactory.create(bduiMainScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // Depends on the cached config, dependencies and repo, so getBduiProvider() callers and the
      // interactor get the same BduiProvider instance.
      this.provideBduiProvider = DoubleCheck.provider(BduiMainScreenModule_ProvideBduiProviderFactory.create(bduiMainScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
      this.searchFormScreenInteractorProvider = SearchFormScreenInteractor_Factory.create(provideBduiProvider);
      // The four mapper and converter factories are created inline and unscoped; only the
      // converter built from them is cached.
      this.provideSearchDataFeedSolutionConverterProvider = DoubleCheck.provider(SearchFormModule_ProvideSearchDataFeedSolutionConverterFactory.create(searchFormModuleParam, PriceCalendarFeedFiltersMapper_Factory.create(), TravelClassMapper_Factory.create(), SingleTrainFeedTypeParamsConverter_Factory.create(), TrainGeoPointConverterFeedSolutionImpl_Factory.create()));
      // Takes the parent's ScheduleSearchParams, the cached BDUI IO, a reducer whose factory is
      // created inline without caching, the interactor and the cached feed converter.
      this.searchFormViewModelProvider = DoubleCheck.provider(SearchFormViewModel_Factory.create(scheduleSearchParamsProvider, provideBduiSolutionIOProvider, SearchFormScreenViewStateReducer_Factory.create(), searchFormScreenInteractorProvider, provideSearchDataFeedSolutionConverterProvider));
      this.provideConfigProvider = DoubleCheck.provider(SearchFormModule_ProvideConfigFactory.create(searchFormModuleParam));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(mainActivityComponentParam);
      this.getAuthServiceProvider = new GetAuthServiceProvider(mainActivityComponentParam);
      this.getServerConfigProvider = new GetServerConfigProvider(mainActivityComponentParam);
      this.getConfigStorageProvider = new GetConfigStorageProvider(mainActivityComponentParam);
      this.getInstallationTokenProxyFactoryProvider = new GetInstallationTokenProxyFactoryProvider(mainActivityComponentParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(mainActivityComponentParam);
      // Ten inputs: the cached OkHttpClient plus nine services from the parent component, so the
      // search form solution gets the same client as the BDUI side.
      this.provideDependenciesProvider = DoubleCheck.provider(SearchFormModule_ProvideDependenciesFactory.create(searchFormModuleParam, provideOkHttpClientProvider, getOkHttpClientFactoryProvider, getAbCampaignsManagerProvider, getContextProvider, getAnalyticsProvider, getAuthServiceProvider, getServerConfigProvider, getConfigStorageProvider, getInstallationTokenProxyFactoryProvider, getServerTypeProvider));
      this.getFoundationResourceManagerProvider = new GetFoundationResourceManagerProvider(mainActivityComponentParam);
      // Built from the module's cached config, the cached dependencies and the parent's resource
      // manager.
      this.provideSolutionFactoryProvider = DoubleCheck.provider(SearchFormModule_ProvideSolutionFactoryFactory.create(searchFormModuleParam, provideConfigProvider, provideDependenciesProvider, getFoundationResourceManagerProvider));
      // Top of the fragment branch: its first request builds the solution factory, which in turn
      // pulls in the config and dependency bindings.
      this.provideFragmentFactoryProvider = DoubleCheck.provider(SearchFormModule_ProvideFragmentFactoryFactory.create(searchFormModuleParam, provideSolutionFactoryProvider));
    }

    /**
     * Returns the same view model on every call for this component's lifetime; the first call
     * builds the whole view model branch.
     */
    @Override
    public SearchFormViewModel getViewModel() {
      return searchFormViewModelProvider.get();
    }

    @Override
    public BduiProvider getBduiProvider() {
      return provideBduiProvider.get();
    }

    /**
     * Only sets fragmentFactory. The first inject builds the factory chain, and later injects,
     * even into a new fragment instance, get the same cached factory.
     */
    @Override
    public void inject(SearchFormFragment fragment) {
      injectSearchFormFragment(fragment);
    }

    /**
     * Calls the static injector method directly with the already cached value, so no
     * SearchFormFragment_MembersInjector instance is created; inject() ignores the returned
     * fragment.
     */
    private SearchFormFragment injectSearchFormFragment(SearchFormFragment instance) {
      SearchFormFragment_MembersInjector.injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
      return instance;
    }

    /**
     * Each adapter below stores only the parent component and forwards to it on every get()
     * without caching. A null from the parent method makes get() throw NullPointerException.
     */
    private static final class ScheduleSearchParamsProvider implements Provider<ScheduleSearchParams> {
      private final MainActivityComponent mainActivityComponent;

      ScheduleSearchParamsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ScheduleSearchParams get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams());
      }
    }

    /**
     * Context goes to both the BDUI dependencies and the search form dependencies.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final MainActivityComponent mainActivityComponent;

      GetContextProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext());
      }
    }

    /**
     * Used twice: to build the cached OkHttpClient, and as the factory itself handed to the search
     * form dependencies.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final MainActivityComponent mainActivityComponent;

      GetOkHttpClientFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getOkHttpClientFactory());
      }
    }

    /**
     * Analytics is read by both the BDUI and the search form dependencies, and each read asks the
     * parent again.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final MainActivityComponent mainActivityComponent;

      GetAnalyticsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getAnalytics());
      }
    }

    /**
     * Consumed only by the search form solution dependencies, not by the BDUI side.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final MainActivityComponent mainActivityComponent;

      GetAbCampaignsManagerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getAbCampaignsManager());
      }
    }

    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final MainActivityComponent mainActivityComponent;

      GetAuthServiceProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthService());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final MainActivityComponent mainActivityComponent;

      GetServerConfigProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getServerConfig());
      }
    }

    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final MainActivityComponent mainActivityComponent;

      GetConfigStorageProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getConfigStorage());
      }
    }

    private static final class GetInstallationTokenProxyFactoryProvider implements Provider<InstallationTokenProxyFactory> {
      private final MainActivityComponent mainActivityComponent;

      GetInstallationTokenProxyFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public InstallationTokenProxyFactory get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getInstallationTokenProxyFactory());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final MainActivityComponent mainActivityComponent;

      GetServerTypeProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getServerTypeProvider());
      }
    }

    /**
     * Read only by the solution factory binding.
     */
    private static final class GetFoundationResourceManagerProvider implements Provider<ResourceManager> {
      private final MainActivityComponent mainActivityComponent;

      GetFoundationResourceManagerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getFoundationResourceManager());
      }
    }
  }
}
