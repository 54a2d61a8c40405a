/*
 * Builds the object graph behind the new search form's Solution.Flow from four values the caller
 * supplies: a config, a dependencies object, an output callback and an input shared flow. The
 * static factory() returns a builder. Its create method checks the arguments and hands them,
 * together with fresh module instances, to a private component. That component's initialize only
 * wires provider objects and constructs nothing. The first getFlow call resolves the flow, and
 * through it the fragment factory, coordinator, coordinator delegate, screen IO, hotel history IO
 * and coroutine scope. Most of these providers are memoized, so within one component every
 * consumer shares a single instance of each.
 */
package ru.torbetra.new_search.solution;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.hotels_history.solution.HotelHistoryListSolution;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO;
import ru.torbetra.new_search.contract.NewSearchFormSolutionInput;
import ru.torbetra.new_search.contract.NewSearchFormSolutionOutput;
import ru.torbetra.new_search.domain.mapper.NewSearchGeoPointMapper;
import ru.torbetra.new_search.presentation.ui.NewSearchFormScreenIO;
import ru.torbetra.new_search.presentation.ui.NewSearchFormScreenIO_Factory;
import ru.torbetra.new_search.presentation.ui.SearchFormConfig;
import ru.torbetra.new_search.presentation.ui.SearchFormCoordinatorDelegate;
import ru.torbetra.new_search.presentation.ui.SearchFormCoordinatorDelegate_Factory;
import ru.torbetra.new_search.presentation.ui.SearchFormFragmentDependencies;
import ru.torbetra.new_search.presentation.ui.SearchFormFragmentDependencies_Factory;
import ru.torbetra.newcalendar.CalendarDependencies;

public final class DaggerSearchFormSolutionFlowComponent {
  /**
   * Private, so the type is reachable only through factory().
   */
  private DaggerSearchFormSolutionFlowComponent() {
  }

  /**
   * Returns a new builder on every call. The builder keeps no state, so each create call yields an
   * independent component with its own module objects and its own cached instances.
   */
  public static SearchFormSolutionFlowComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements SearchFormSolutionFlowComponent.Builder {
    /**
     * Throws NullPointerException for any null argument before anything is built, so the component
     * never holds a null input. The component constructor takes dependencies before config, and
     * the callback becomes its output parameter, so argument order differs between the two
     * signatures.
     */
    @Override
    public SearchFormSolutionFlowComponent create(NewSearchFormSolutionConfig config,
        NewSearchFormSolutionDependencies dependencies,
        Function1<? super NewSearchFormSolutionOutput, Unit> outputHandler,
        MutableSharedFlow<NewSearchFormSolutionInput> input) {
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(outputHandler);
      Preconditions.checkNotNull(input);
      return new SearchFormSolutionFlowComponentImpl(new SearchFormSolutionFlowModule(), new SearchFormNewCalendarModule(), dependencies, config, outputHandler, input);
    }
  }

  /**
   * Holds one provider per binding. The fields are set once in initialize and afterwards are only
   * read, by getFlow and by the factories that captured them.
   */
  private static final class SearchFormSolutionFlowComponentImpl implements SearchFormSolutionFlowComponent {
    private final SearchFormSolutionFlowComponentImpl searchFormSolutionFlowComponentImpl = this;

    /**
     * This field and the eight after it forward to getters on the dependencies object and are not
     * memoized. Every get() calls the getter again and throws NullPointerException if that getter
     * returns null.
     */
    private Provider<Context> getContextProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<TodayDateProvider> getTodayDateProvider;

    private Provider<GeoTypeMapper> getGeoTypeMapperProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    /**
     * Wraps the caller's dependencies object so module factories can take it as a provider; get()
     * always returns that same object.
     */
    private Provider<NewSearchFormSolutionDependencies> newSearchFormSolutionDependenciesProvider;

    private Provider<NewSearchGeoPointMapper> provideNewSearchGeoPointMapperProvider;

    /**
     * Memoized, so the fragment dependencies and the coordinator delegate receive the same screen
     * IO instance.
     */
    private Provider<NewSearchFormScreenIO> newSearchFormScreenIOProvider;

    /**
     * Memoized hotel history IO, shared by the compose factory, the coordinator delegate and the
     * coordinator.
     */
    private Provider<HotelsHistorySolutionIO> provideHotelsHistorySolutionIOProvider;

    private Provider<HotelHistoryListSolution.UiApi> provideHotelsHistorySolutionComposeFactoryProvider;

    private Provider<SearchFormFragmentDependencies> searchFormFragmentDependenciesProvider;

    /**
     * Memoized, so the coordinator delegate and the coordinator run on one shared scope instance.
     */
    private Provider<SolutionCoroutineScope> provideSolutionCoroutineScopeProvider;

    private Provider<SearchFormCoordinatorDelegate> searchFormCoordinatorDelegateProvider;

    /**
     * Memoized coordinator, shared by the calendar dependencies and the flow.
     */
    private Provider<SearchFormSolutionCoordinator> searchFormSolutionCoordinatorProvider;

    private Provider<CalendarDependencies> provideNewCalendarDependenciesProvider;

    private Provider<NewSearchFormSolutionConfig> configProvider;

    private Provider<SearchFormConfig> provideSearchFormFragmentConfigProvider;

    private Provider<SearchFormSolutionFragmentFactory> searchFormSolutionFragmentFactoryProvider;

    private Provider<MutableSharedFlow<NewSearchFormSolutionInput>> inputProvider;

    private Provider<Function1<? super NewSearchFormSolutionOutput, Unit>> outputProvider;

    /**
     * Root binding, memoized, so repeated getFlow calls on one component return the same flow.
     */
    private Provider<Solution.Flow<NewSearchFormSolutionInput, NewSearchFormSolutionOutput>> provideFlowProvider;

    /**
     * Only delegates to initialize; no dependency is resolved at construction time.
     */
    private SearchFormSolutionFlowComponentImpl(SearchFormSolutionFlowModule searchFormSolutionFlowModule, SearchFormNewCalendarModule searchFormNewCalendarModuleParam, NewSearchFormSolutionDependencies newSearchFormSolutionDependenciesParam, NewSearchFormSolutionConfig configParam, Function1<? super NewSearchFormSolutionOutput, Unit> outputParam, MutableSharedFlow<NewSearchFormSolutionInput> inputParam) {

      initialize(searchFormSolutionFlowModule, searchFormNewCalendarModuleParam, newSearchFormSolutionDependenciesParam, configParam, outputParam, inputParam);
    }

    /**
     * Assigns the providers in dependency order. Each create call captures the current value of
     * earlier fields, so a field must be set before any line that passes it. Moving a line above
     * the assignment of a provider it uses would capture null in place of that provider. No
     * instance is built here; all construction waits for the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchFormSolutionFlowModule searchFormSolutionFlowModule,
        final SearchFormNewCalendarModule searchFormNewCalendarModuleParam,
        final NewSearchFormSolutionDependencies newSearchFormSolutionDependenciesParam,
        final NewSearchFormSolutionConfig configParam,
        final Function1<? super NewSearchFormSolutionOutput, Unit> outputParam,
        final MutableSharedFlow<NewSearchFormSolutionInput> inputParam) {
      this.getContextProvider = new GetContextProvider(newSearchFormSolutionDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(newSearchFormSolutionDependenciesParam);
      this.getTodayDateProvider = new GetTodayDateProviderProvider(newSearchFormSolutionDependenciesParam);
      this.getGeoTypeMapperProvider = new GetGeoTypeMapperProvider(newSearchFormSolutionDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(newSearchFormSolutionDependenciesParam);
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(newSearchFormSolutionDependenciesParam);
      this.getResourceManagerProvider = new GetResourceManagerProvider(newSearchFormSolutionDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(newSearchFormSolutionDependenciesParam);
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(newSearchFormSolutionDependenciesParam);
      // InstanceFactory wraps the already checked object and returns it unchanged on every get().
      this.newSearchFormSolutionDependenciesProvider = InstanceFactory.create(newSearchFormSolutionDependenciesParam);
      // DoubleCheck.provider builds the value on the first get() with thread-safe initialization
      // and returns the cached instance afterwards. The same holds for every DoubleCheck line
      // below.
      this.provideNewSearchGeoPointMapperProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideNewSearchGeoPointMapperFactory.create(searchFormSolutionFlowModule));
      this.newSearchFormScreenIOProvider = DoubleCheck.provider(NewSearchFormScreenIO_Factory.create());
      this.provideHotelsHistorySolutionIOProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionIOFactory.create(searchFormSolutionFlowModule));
      // Takes the dependencies wrapper and the hotel history IO provider, so it must stay after
      // both assignments.
      this.provideHotelsHistorySolutionComposeFactoryProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionComposeFactoryFactory.create(searchFormSolutionFlowModule, newSearchFormSolutionDependenciesProvider, provideHotelsHistorySolutionIOProvider));
      // Gathers the nine forwarding providers plus the shared geo point mapper, screen IO and
      // hotel history compose factory. Because it is memoized, one SearchFormFragmentDependencies
      // instance serves the fragment factory.
      this.searchFormFragmentDependenciesProvider = DoubleCheck.provider(SearchFormFragmentDependencies_Factory.create(getContextProvider, getGeoTypeMapperProvider, getAnalyticsProvider, getAbCampaignsManagerProvider, getDispatchersProvider, getTodayDateProvider, provideNewSearchGeoPointMapperProvider, newSearchFormScreenIOProvider, getResourceManagerProvider, getLocaleProvider, getSystemTimeProvider, provideHotelsHistorySolutionComposeFactoryProvider));
      this.provideSolutionCoroutineScopeProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideSolutionCoroutineScopeFactory.create(searchFormSolutionFlowModule));
      // The delegate gets the same hotel history IO, scope and screen IO instances that other
      // bindings receive.
      this.searchFormCoordinatorDelegateProvider = DoubleCheck.provider(SearchFormCoordinatorDelegate_Factory.create(provideHotelsHistorySolutionIOProvider, provideSolutionCoroutineScopeProvider, newSearchFormScreenIOProvider));
      // Reuses the memoized scope, delegate and hotel history IO, so the coordinator and its
      // delegate operate on shared objects.
      this.searchFormSolutionCoordinatorProvider = DoubleCheck.provider(SearchFormSolutionCoordinator_Factory.create(provideSolutionCoroutineScopeProvider, searchFormCoordinatorDelegateProvider, provideHotelsHistorySolutionIOProvider));
      // Receives the coordinator provider, so the calendar dependencies and the flow refer to one
      // coordinator instance.
      this.provideNewCalendarDependenciesProvider = DoubleCheck.provider(SearchFormNewCalendarModule_ProvideNewCalendarDependenciesFactory.create(searchFormNewCalendarModuleParam, newSearchFormSolutionDependenciesProvider, searchFormSolutionCoordinatorProvider));
      this.configProvider = InstanceFactory.create(configParam);
      // The caller's solution config is wrapped first so the module factory can take it as a
      // provider and derive a SearchFormConfig from it.
      this.provideSearchFormFragmentConfigProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideSearchFormFragmentConfigFactory.create(searchFormSolutionFlowModule, configProvider));
      this.searchFormSolutionFragmentFactoryProvider = DoubleCheck.provider(SearchFormSolutionFragmentFactory_Factory.create(provideSearchFormFragmentConfigProvider, searchFormFragmentDependenciesProvider, provideNewCalendarDependenciesProvider));
      // The input flow and the output callback pass through unchanged, so the flow receives
      // exactly the objects given to create.
      this.inputProvider = InstanceFactory.create(inputParam);
      this.outputProvider = InstanceFactory.create(outputParam);
      // Must stay last, because it needs the fragment factory, coordinator, input and output
      // providers assigned above.
      this.provideFlowProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideFlowFactory.create(searchFormSolutionFlowModule, searchFormSolutionFragmentFactoryProvider, searchFormSolutionCoordinatorProvider, inputProvider, outputProvider));
    }

    /**
     * The first call builds everything reachable from the flow, so a NullPointerException from a
     * forwarding getter surfaces here and not in create. Later calls return the cached flow.
     */
    @Override
    public Solution.Flow<NewSearchFormSolutionInput, NewSearchFormSolutionOutput> getFlow() {
      return provideFlowProvider.get();
    }

    /**
     * Calls getGeoTypeMapper on each get() without caching. A null result raises
     * NullPointerException through checkNotNullFromComponent.
     */
    private static final class GetGeoTypeMapperProvider implements Provider<GeoTypeMapper> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetGeoTypeMapperProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public GeoTypeMapper get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getGeoTypeMapper());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetAnalyticsProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getAnalytics());
      }
    }

    /**
     * Returns whatever Context the dependencies object holds on each call; this class keeps no
     * reference of its own.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetContextProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getContext());
      }
    }

    /**
     * Like the other forwarding providers, it reads the dependencies object's getter anew on each
     * get() and rejects null.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetDispatchersProviderProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getDispatchersProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetLocaleProviderProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getLocaleProvider());
      }
    }

    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetResourceManagerProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getResourceManager());
      }
    }

    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetSystemTimeProviderProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getSystemTimeProvider());
      }
    }

    private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetTodayDateProviderProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public TodayDateProvider get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getTodayDateProvider());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final NewSearchFormSolutionDependencies newSearchFormSolutionDependencies;

      GetAbCampaignsManagerProvider(NewSearchFormSolutionDependencies newSearchFormSolutionDependencies) {
        this.newSearchFormSolutionDependencies = newSearchFormSolutionDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(newSearchFormSolutionDependencies.getAbCampaignsManager());
      }
    }
  }
}
