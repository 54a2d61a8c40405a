/*
 * Wires the search form screen's objects together and hands out its view model. A caller gets a
 * builder from factory() and passes the screen config, the core component (which supplies
 * repositories) and the fragment dependencies (which supply locale, time, analytics and similar
 * services); create returns a component whose getViewModel is the only way out. All wiring happens
 * once, in initialize, which assigns providers in dependency order so each one captures providers
 * that already exist. Providers wrapped in DoubleCheck keep one instance per component; the rest
 * build a new object on every get. Adapter classes at the end read each external value lazily and
 * reject null.
 */
package ru.torbetra.new_search.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.new_search.analytics.SearchFormAnalyticsHandler;
import ru.torbetra.new_search.analytics.SearchFormAnalyticsHandler_Factory;
import ru.torbetra.new_search.di.core.SearchFormCoreComponent;
import ru.torbetra.new_search.domain.mapper.NewSearchGeoPointMapper;
import ru.torbetra.new_search.domain.repository.GeoPointRepo;
import ru.torbetra.new_search.domain.repository.SelectedProductRepo;
import ru.torbetra.new_search.domain.repository.TravelClassRepo;
import ru.torbetra.new_search.domain.repository.TravelDateRepo;
import ru.torbetra.new_search.domain.repository.VoyagerRepo;
import ru.torbetra.new_search.presentation.model.SearchFormViewModel;
import ru.torbetra.new_search.presentation.model.SearchFormViewModel_Factory;
import ru.torbetra.new_search.presentation.model.config.ConfigFactory;
import ru.torbetra.new_search.presentation.model.config.ConfigFactory_Factory;
import ru.torbetra.new_search.presentation.model.handler.SearchFormCommandHandler;
import ru.torbetra.new_search.presentation.model.mapper.ProductStateMapper_Factory;
import ru.torbetra.new_search.presentation.model.mapper.SearchFormVoyagersValidationErrorMapper_Factory;
import ru.torbetra.new_search.presentation.model.mapper.VoyagersRulesMapper_Factory;
import ru.torbetra.new_search.presentation.model.reducer.SearchFormDomainReducer;
import ru.torbetra.new_search.presentation.model.reducer.SearchFormDomainReducer_Factory;
import ru.torbetra.new_search.presentation.model.reducer.SearchFormReducer;
import ru.torbetra.new_search.presentation.model.reducer.SearchFormReducer_Factory;
import ru.torbetra.new_search.presentation.model.reducer.SearchFormUiReducer;
import ru.torbetra.new_search.presentation.model.reducer.SearchFormUiReducer_Factory;
import ru.torbetra.new_search.presentation.model.store.SearchFormStoreFactory;
import ru.torbetra.new_search.presentation.model.store.SearchFormStoreFactory_Factory;
import ru.torbetra.new_search.presentation.model.validator.SearchFormValidator_Factory;
import ru.torbetra.new_search.presentation.ui.NewSearchFormScreenIO;
import ru.torbetra.new_search.presentation.ui.SearchFormConfig;
import ru.torbetra.new_search.presentation.ui.SearchFormFragmentDependencies;
import ru.torbetra.new_search.presentation.ui.model.builder.SearchFormDefaultViewStateBuilder;
import ru.torbetra.new_search.presentation.ui.model.builder.SearchFormDefaultViewStateBuilder_Factory;
import ru.torbetra.new_search.presentation.ui.model.formatter.SearchFormDatesFormatter;
import ru.torbetra.new_search.presentation.ui.model.formatter.SearchFormDatesFormatter_Factory;
import ru.torbetra.new_search.presentation.ui.model.formatter.SearchFormVoyagersFormatter;
import ru.torbetra.new_search.presentation.ui.model.formatter.SearchFormVoyagersFormatter_Factory;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormAllViewStateMapper;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormAllViewStateMapper_Factory;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormErrorMapper;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormErrorMapper_Factory;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormHotelsViewStateMapper;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormHotelsViewStateMapper_Factory;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormProductListMapper;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormProductListMapper_Factory;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormTransportViewStateMapper;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormTransportViewStateMapper_Factory;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormViewStateMapper;
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormViewStateMapper_Factory;

/**
 * Entry point of the wiring; it holds no state of its own and is used only through the static
 * factory method.
 */
@SuppressWarnings("ALL")
public final class DaggerSearchFormComponent {
  /**
   * Private so the class is reached only through factory().
   */
  private DaggerSearchFormComponent() {
  }

  /**
   * Each call returns a fresh, stateless builder, so callers may keep or discard it freely.
   */
  public static SearchFormComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Validates the three inputs and builds one component per create call; SearchFormModule is
   * instantiated here rather than passed in by the caller.
   */
  private static final class Factory implements SearchFormComponent.Builder {
    @Override
    public SearchFormComponent create(SearchFormConfig config, SearchFormCoreComponent searchFormCoreComponent, SearchFormFragmentDependencies dependencies) {
      // The arguments are checked up front, so a missing one fails at creation. Otherwise the
      // failure would surface much later, on the first get that needs it.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(searchFormCoreComponent);
      Preconditions.checkNotNull(dependencies);
      // The constructor takes its arguments in a different order from create (module, core,
      // dependencies, config), so keep them aligned when editing.
      return new SearchFormComponentImpl(new SearchFormModule(), searchFormCoreComponent, dependencies, config);
    }
  }

  /**
   * Holds every provider for one screen instance. Cached objects live as long as this component,
   * so two create calls never share a view model or command handler.
   */
  private static final class SearchFormComponentImpl implements SearchFormComponent {
    private final SearchFormComponentImpl searchFormComponentImpl = this;

    /**
     * Cached and shared by the all, transport and hotels view-state mappers, so all three map
     * errors through the same instance.
     */
    private Provider<SearchFormErrorMapper> searchFormErrorMapperProvider;

    /**
     * Not cached: each get asks the fragment dependencies again for the locale provider.
     */
    private Provider<LocaleProvider> getLocaleProvider;

    /**
     * Produced by a SearchFormModule method from the locale provider and cached, so the formatter
     * is built at most once per component.
     */
    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterDateFormatterProvider;

    private Provider<SearchFormDatesFormatter> searchFormDatesFormatterProvider;

    private Provider<SearchFormProductListMapper> searchFormProductListMapperProvider;

    private Provider<SearchFormAllViewStateMapper> searchFormAllViewStateMapperProvider;

    private Provider<SearchFormVoyagersFormatter> searchFormVoyagersFormatterProvider;

    private Provider<SearchFormTransportViewStateMapper> searchFormTransportViewStateMapperProvider;

    private Provider<SearchFormHotelsViewStateMapper> searchFormHotelsViewStateMapperProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    /**
     * Top-level view-state mapper that combines the three layout-specific mappers with the AB
     * campaigns manager; cached.
     */
    private Provider<SearchFormViewStateMapper> searchFormViewStateMapperProvider;

    private Provider<NewSearchFormScreenIO> getScreenIOProvider;

    private Provider<SearchFormDefaultViewStateBuilder> searchFormDefaultViewStateBuilderProvider;

    private Provider<NewSearchGeoPointMapper> getNewSearchGeoPointMapperProvider;

    /**
     * Unscoped: every consumer that calls get receives a new ConfigFactory.
     */
    private Provider<ConfigFactory> configFactoryProvider;

    private Provider<SearchFormDomainReducer> searchFormDomainReducerProvider;

    private Provider<TodayDateProvider> getTodayDateProvider;

    private Provider<SearchFormUiReducer> searchFormUiReducerProvider;

    private Provider<SearchFormReducer> searchFormReducerProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<TravelDateRepo> getTravelDateRepoProvider;

    private Provider<VoyagerRepo> getVoyagerRepoProvider;

    private Provider<SelectedProductRepo> getSelectedProductRepoProvider;

    private Provider<GeoPointRepo> getGeoPointRepoProvider;

    private Provider<TravelClassRepo> getTravelClassRepoProvider;

    /**
     * Cached, so every store factory built by this component shares one command handler and the
     * repositories it captured.
     */
    private Provider<SearchFormCommandHandler> provideSearchFormCommandHandlerProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SearchFormAnalyticsHandler> searchFormAnalyticsHandlerProvider;

    /**
     * Wraps the config passed to create; get always returns that same instance.
     */
    private Provider<SearchFormConfig> configProvider;

    private Provider<SearchFormStoreFactory> searchFormStoreFactoryProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    /**
     * Cached, so repeated getViewModel calls on one component return the same view model.
     */
    private Provider<SearchFormViewModel> searchFormViewModelProvider;

    /**
     * Only delegates to initialize, so every provider field is assigned before the component is
     * handed back to create's caller.
     */
    private SearchFormComponentImpl(SearchFormModule searchFormModuleParam,
        SearchFormCoreComponent searchFormCoreComponentParam,
        SearchFormFragmentDependencies searchFormFragmentDependenciesParam,
        SearchFormConfig configParam) {

      initialize(searchFormModuleParam, searchFormCoreComponentParam, searchFormFragmentDependenciesParam, configParam);
    }

    /**
     * Order matters. Each Factory.create call captures the current value of the provider fields
     * passed to it, so a field must be assigned before any line that uses it. Moving a line above
     * its inputs would capture null and fail only when that object is first requested. Nothing is
     * built here; objects are created lazily when getViewModel pulls the chain.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchFormModule searchFormModuleParam,
        final SearchFormCoreComponent searchFormCoreComponentParam,
        final SearchFormFragmentDependencies searchFormFragmentDependenciesParam,
        final SearchFormConfig configParam) {
      // Takes no inputs and is created first because three mappers below depend on it.
      this.searchFormErrorMapperProvider = DoubleCheck.provider(SearchFormErrorMapper_Factory.create());
      this.getLocaleProvider = new GetLocaleProviderProvider(searchFormFragmentDependenciesParam);
      // Needs getLocaleProvider from the line above. The cache means the locale provider is
      // consulted when the formatter is first built, not on later uses of the formatter.
      this.provideThreeLetterDateFormatterProvider = DoubleCheck.provider(SearchFormModule_ProvideThreeLetterDateFormatterFactory.create(searchFormModuleParam, getLocaleProvider));
      // Receives both the raw locale provider and the cached three-letter date formatter.
      this.searchFormDatesFormatterProvider = DoubleCheck.provider(SearchFormDatesFormatter_Factory.create(getLocaleProvider, provideThreeLetterDateFormatterProvider));
      this.searchFormProductListMapperProvider = DoubleCheck.provider(SearchFormProductListMapper_Factory.create());
      // The all-products view-state mapper reuses the cached error mapper, dates formatter and
      // product list mapper, so it shares those instances with the transport and hotels mappers.
      this.searchFormAllViewStateMapperProvider = DoubleCheck.provider(SearchFormAllViewStateMapper_Factory.create(searchFormErrorMapperProvider, searchFormDatesFormatterProvider, searchFormProductListMapperProvider));
      this.searchFormVoyagersFormatterProvider = DoubleCheck.provider(SearchFormVoyagersFormatter_Factory.create());
      // Only the transport mapper additionally needs the voyagers formatter.
      this.searchFormTransportViewStateMapperProvider = DoubleCheck.provider(SearchFormTransportViewStateMapper_Factory.create(searchFormErrorMapperProvider, searchFormDatesFormatterProvider, searchFormVoyagersFormatterProvider, searchFormProductListMapperProvider));
      this.searchFormHotelsViewStateMapperProvider = DoubleCheck.provider(SearchFormHotelsViewStateMapper_Factory.create(searchFormDatesFormatterProvider, searchFormProductListMapperProvider, searchFormErrorMapperProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(searchFormFragmentDependenciesParam);
      // Must come after the three mappers and the AB campaigns adapter it consumes.
      this.searchFormViewStateMapperProvider = DoubleCheck.provider(SearchFormViewStateMapper_Factory.create(searchFormAllViewStateMapperProvider, searchFormTransportViewStateMapperProvider, searchFormHotelsViewStateMapperProvider, getAbCampaignsManagerProvider));
      this.getScreenIOProvider = new GetScreenIOProvider(searchFormFragmentDependenciesParam);
      // Reuses the cached product list mapper that the view-state mappers also use.
      this.searchFormDefaultViewStateBuilderProvider = DoubleCheck.provider(SearchFormDefaultViewStateBuilder_Factory.create(searchFormProductListMapperProvider));
      this.getNewSearchGeoPointMapperProvider = new GetNewSearchGeoPointMapperProvider(searchFormFragmentDependenciesParam);
      // The geo point mapper comes from the fragment dependencies, and because ConfigFactory is
      // unscoped, it is fetched again for every ConfigFactory built.
      this.configFactoryProvider = ConfigFactory_Factory.create(getNewSearchGeoPointMapperProvider);
      // The validator and voyager-rules factories are created inline rather than stored. Since
      // they are unscoped, the domain reducer and the UI reducer each get their own validator and
      // rules mapper instances.
      this.searchFormDomainReducerProvider = SearchFormDomainReducer_Factory.create(configFactoryProvider, SearchFormValidator_Factory.create(), VoyagersRulesMapper_Factory.create());
      this.getTodayDateProvider = new GetTodayDateProviderProvider(searchFormFragmentDependenciesParam);
      // The UI reducer also depends on the today-date provider, which is why that adapter is
      // assigned just before it.
      this.searchFormUiReducerProvider = SearchFormUiReducer_Factory.create(SearchFormValidator_Factory.create(), configFactoryProvider, getTodayDateProvider, SearchFormVoyagersValidationErrorMapper_Factory.create(), VoyagersRulesMapper_Factory.create());
      // Composes the domain and UI reducers. It is unscoped, so each store factory receives a
      // freshly built reducer pair.
      this.searchFormReducerProvider = SearchFormReducer_Factory.create(searchFormDomainReducerProvider, searchFormUiReducerProvider);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(searchFormFragmentDependenciesParam);
      // The five repositories come from the core component rather than the fragment dependencies;
      // each adapter reads its repository on every get.
      this.getTravelDateRepoProvider = new GetTravelDateRepoProvider(searchFormCoreComponentParam);
      this.getVoyagerRepoProvider = new GetVoyagerRepoProvider(searchFormCoreComponentParam);
      this.getSelectedProductRepoProvider = new GetSelectedProductRepoProvider(searchFormCoreComponentParam);
      this.getGeoPointRepoProvider = new GetGeoPointRepoProvider(searchFormCoreComponentParam);
      this.getTravelClassRepoProvider = new GetTravelClassRepoProvider(searchFormCoreComponentParam);
      // The command handler is built by a SearchFormModule method from the dispatchers and all
      // five repositories. Because it is cached, those adapters are read once, when the handler is
      // first created.
      this.provideSearchFormCommandHandlerProvider = DoubleCheck.provider(SearchFormModule_ProvideSearchFormCommandHandlerFactory.create(searchFormModuleParam, getDispatchersProvider, getTravelDateRepoProvider, getVoyagerRepoProvider, getSelectedProductRepoProvider, getGeoPointRepoProvider, getTravelClassRepoProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(searchFormFragmentDependenciesParam);
      // Unscoped analytics handler; each store factory built gets a new one over the same
      // analytics source.
      this.searchFormAnalyticsHandlerProvider = SearchFormAnalyticsHandler_Factory.create(getAnalyticsProvider);
      this.configProvider = InstanceFactory.create(configParam);
      // Brings together the reducer, the shared command handler, a new analytics handler and the
      // screen config. It is unscoped, so the view model receives its own store factory when it is
      // built.
      this.searchFormStoreFactoryProvider = SearchFormStoreFactory_Factory.create(searchFormReducerProvider, provideSearchFormCommandHandlerProvider, searchFormAnalyticsHandlerProvider, configProvider);
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(searchFormFragmentDependenciesParam);
      // Assigned last because it depends on nearly everything above. ProductStateMapper is created
      // inline and not shared with anything else.
      this.searchFormViewModelProvider = DoubleCheck.provider(SearchFormViewModel_Factory.create(searchFormViewStateMapperProvider, getScreenIOProvider, ProductStateMapper_Factory.create(), searchFormDefaultViewStateBuilderProvider, searchFormStoreFactoryProvider, getSystemTimeProvider));
    }

    @Override
    public SearchFormViewModel getViewModel() {
      // The first call builds the view model and, transitively, everything it needs; later calls
      // return the cached instance.
      return searchFormViewModelProvider.get();
    }

    /**
     * Adapter pattern used by every nested class below: it holds the external object and calls its
     * getter on each get. checkNotNullFromComponent throws a NullPointerException if that getter
     * returns null, so a misconfigured dependency fails at the point of use.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final SearchFormFragmentDependencies searchFormFragmentDependencies;

      GetLocaleProviderProvider(SearchFormFragmentDependencies searchFormFragmentDependencies) {
        this.searchFormFragmentDependencies = searchFormFragmentDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(searchFormFragmentDependencies.getLocaleProvider());
      }
    }

    /**
     * Feeds only the top-level view-state mapper, which is cached, so this is normally read once
     * per component.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final SearchFormFragmentDependencies searchFormFragmentDependencies;

      GetAbCampaignsManagerProvider(SearchFormFragmentDependencies searchFormFragmentDependencies) {
        this.searchFormFragmentDependencies = searchFormFragmentDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(searchFormFragmentDependencies.getAbCampaignsManager());
      }
    }

    /**
     * The screen IO is passed straight to the view model and not wrapped in a cache here.
     */
    private static final class GetScreenIOProvider implements Provider<NewSearchFormScreenIO> {
      private final SearchFormFragmentDependencies searchFormFragmentDependencies;

      GetScreenIOProvider(SearchFormFragmentDependencies searchFormFragmentDependencies) {
        this.searchFormFragmentDependencies = searchFormFragmentDependencies;
      }

      @Override
      public NewSearchFormScreenIO get() {
        return Preconditions.checkNotNullFromComponent(searchFormFragmentDependencies.getScreenIO());
      }
    }

    /**
     * Read each time a ConfigFactory is built, because ConfigFactory itself is unscoped.
     */
    private static final class GetNewSearchGeoPointMapperProvider implements Provider<NewSearchGeoPointMapper> {
      private final SearchFormFragmentDependencies searchFormFragmentDependencies;

      GetNewSearchGeoPointMapperProvider(SearchFormFragmentDependencies searchFormFragmentDependencies) {
        this.searchFormFragmentDependencies = searchFormFragmentDependencies;
      }

      @Override
      public NewSearchGeoPointMapper get() {
        return Preconditions.checkNotNullFromComponent(searchFormFragmentDependencies.getNewSearchGeoPointMapper());
      }
    }

    /**
     * Used only by the UI reducer to get today's date.
     */
    private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
      private final SearchFormFragmentDependencies searchFormFragmentDependencies;

      GetTodayDateProviderProvider(SearchFormFragmentDependencies searchFormFragmentDependencies) {
        this.searchFormFragmentDependencies = searchFormFragmentDependencies;
      }

      @Override
      public TodayDateProvider get() {
        return Preconditions.checkNotNullFromComponent(searchFormFragmentDependencies.getTodayDateProvider());
      }
    }

    /**
     * Consumed only by the cached command handler, so it is read at most once per component.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SearchFormFragmentDependencies searchFormFragmentDependencies;

      GetDispatchersProviderProvider(SearchFormFragmentDependencies searchFormFragmentDependencies) {
        this.searchFormFragmentDependencies = searchFormFragmentDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(searchFormFragmentDependencies.getDispatchersProvider());
      }
    }

    /**
     * Same lazy, null-rejecting pattern as the adapters above, but backed by the core component
     * instead of the fragment dependencies.
     */
    private static final class GetTravelDateRepoProvider implements Provider<TravelDateRepo> {
      private final SearchFormCoreComponent searchFormCoreComponent;

      GetTravelDateRepoProvider(SearchFormCoreComponent searchFormCoreComponent) {
        this.searchFormCoreComponent = searchFormCoreComponent;
      }

      @Override
      public TravelDateRepo get() {
        return Preconditions.checkNotNullFromComponent(searchFormCoreComponent.getTravelDateRepo());
      }
    }

    private static final class GetVoyagerRepoProvider implements Provider<VoyagerRepo> {
      private final SearchFormCoreComponent searchFormCoreComponent;

      GetVoyagerRepoProvider(SearchFormCoreComponent searchFormCoreComponent) {
        this.searchFormCoreComponent = searchFormCoreComponent;
      }

      @Override
      public VoyagerRepo get() {
        return Preconditions.checkNotNullFromComponent(searchFormCoreComponent.getVoyagerRepo());
      }
    }

    private static final class GetSelectedProductRepoProvider implements Provider<SelectedProductRepo> {
      private final SearchFormCoreComponent searchFormCoreComponent;

      GetSelectedProductRepoProvider(SearchFormCoreComponent searchFormCoreComponent) {
        this.searchFormCoreComponent = searchFormCoreComponent;
      }

      @Override
      public SelectedProductRepo get() {
        return Preconditions.checkNotNullFromComponent(searchFormCoreComponent.getSelectedProductRepo());
      }
    }

    /**
     * Geo point repository, passed only to the command handler.
     */
    private static final class GetGeoPointRepoProvider implements Provider<GeoPointRepo> {
      private final SearchFormCoreComponent searchFormCoreComponent;

      GetGeoPointRepoProvider(SearchFormCoreComponent searchFormCoreComponent) {
        this.searchFormCoreComponent = searchFormCoreComponent;
      }

      @Override
      public GeoPointRepo get() {
        return Preconditions.checkNotNullFromComponent(searchFormCoreComponent.getGeoPointRepo());
      }
    }

    /**
     * Last of the five repository adapters; like the others it feeds only the command handler.
     */
    private static final class GetTravelClassRepoProvider implements Provider<TravelClassRepo> {
      private final SearchFormCoreComponent searchFormCoreComponent;

      GetTravelClassRepoProvider(SearchFormCoreComponent searchFormCoreComponent) {
        this.searchFormCoreComponent = searchFormCoreComponent;
      }

      @Override
      public TravelClassRepo get() {
        return Preconditions.checkNotNullFromComponent(searchFormCoreComponent.getTravelClassRepo());
      }
    }

    /**
     * Feeds only the analytics handler. Because that handler is unscoped, the analytics source is
     * read for each new handler.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final SearchFormFragmentDependencies searchFormFragmentDependencies;

      GetAnalyticsProvider(SearchFormFragmentDependencies searchFormFragmentDependencies) {
        this.searchFormFragmentDependencies = searchFormFragmentDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(searchFormFragmentDependencies.getAnalytics());
      }
    }

    /**
     * Passed only to the view model, so it is read when the cached view model is first built.
     */
    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final SearchFormFragmentDependencies searchFormFragmentDependencies;

      GetSystemTimeProviderProvider(SearchFormFragmentDependencies searchFormFragmentDependencies) {
        this.searchFormFragmentDependencies = searchFormFragmentDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(searchFormFragmentDependencies.getSystemTimeProvider());
      }
    }
  }
}
