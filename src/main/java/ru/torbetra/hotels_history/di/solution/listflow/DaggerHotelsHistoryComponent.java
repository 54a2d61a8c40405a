/*
 * Wires the hotels history list flow with Dagger. Builder collects a HotelsHistoryModule and two
 * dependency objects, and build() hands them to HotelsHistoryComponentImpl, whose initialize()
 * links providers into one graph without creating any objects yet. The graph runs from the core
 * solution dependencies through the module to a repository. It joins that repository with
 * dispatchers, locale, analytics and a shared screen IO into screen dependencies, which feed both
 * the flow and the UI API alongside a coordinator. Most links are cached with DoubleCheck, so each
 * component keeps one instance of each.
 */
package ru.torbetra.hotels_history.di.solution.listflow;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.hotels_history.di.solution.list.HotelsHistoryListScreenDependencies;
import ru.torbetra.hotels_history.di.solution.list.HotelsHistoryListScreenDependencies_Factory;
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenIO;
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenIO_Factory;
import ru.torbetra.hotels_history.solution.HotelHistoryListSolution;
import ru.torbetra.hotels_history.solution.HotelHistoryListUiApiImpl;
import ru.torbetra.hotels_history.solution.HotelHistoryListUiApiImpl_Factory;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionDependencies;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO;
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionCoordinator;
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionCoordinator_Factory;
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowInput;
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowOutput;
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFragmentFactory;
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFragmentFactory_Factory;
import ru.torbetra.hotels_history_core.domain.HotelsHistoryRepo;
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionApi;
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionDependencies;

/**
 * The private constructor leaves builder() as the only entry point.
 */
public final class DaggerHotelsHistoryComponent {
  private DaggerHotelsHistoryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a value can be missing at build()
   * only if its setter was never called.
   */
  public static final class Builder {
    private HotelsHistoryModule hotelsHistoryModule;

    private HotelsHistoryCoreSolutionDependencies hotelsHistoryCoreSolutionDependencies;

    private HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies;

    private Builder() {
    }

    public Builder hotelsHistoryModule(HotelsHistoryModule hotelsHistoryModule) {
      this.hotelsHistoryModule = Preconditions.checkNotNull(hotelsHistoryModule);
      return this;
    }

    public Builder hotelsHistoryCoreSolutionDependencies(
        HotelsHistoryCoreSolutionDependencies hotelsHistoryCoreSolutionDependencies) {
      this.hotelsHistoryCoreSolutionDependencies = Preconditions.checkNotNull(hotelsHistoryCoreSolutionDependencies);
      return this;
    }

    public Builder hotelsHistorySolutionDependencies(
        HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies) {
      this.hotelsHistorySolutionDependencies = Preconditions.checkNotNull(hotelsHistorySolutionDependencies);
      return this;
    }

    /**
     * The module is optional and defaults to a new HotelsHistoryModule, but both dependency
     * objects are required: checkBuilderRequirement throws if either setter was skipped. Every
     * build() returns a separate component with its own cached objects.
     */
    public HotelsHistoryComponent build() {
      if (hotelsHistoryModule == null) {
        this.hotelsHistoryModule = new HotelsHistoryModule();
      }
      Preconditions.checkBuilderRequirement(hotelsHistoryCoreSolutionDependencies, HotelsHistoryCoreSolutionDependencies.class);
      Preconditions.checkBuilderRequirement(hotelsHistorySolutionDependencies, HotelsHistorySolutionDependencies.class);
      return new HotelsHistoryComponentImpl(hotelsHistoryModule, hotelsHistoryCoreSolutionDependencies, hotelsHistorySolutionDependencies);
    }
  }

  /**
   * Fields hold one provider per binding; initialize() assigns each of them once, and nothing
   * reassigns them afterwards.
   */
  private static final class HotelsHistoryComponentImpl implements HotelsHistoryComponent {
    private final HotelsHistoryComponentImpl hotelsHistoryComponentImpl = this;

    private Provider<HotelsHistoryCoreSolutionDependencies> hotelsHistoryCoreSolutionDependenciesProvider;

    /**
     * This cached coordinator is passed both to the flow factory and to the UI API factory, so the
     * flow and getUiApi() share one coordinator.
     */
    private Provider<HotelsHistorySolutionCoordinator> hotelsHistorySolutionCoordinatorProvider;

    /**
     * The single screen IO instance is handed both to the screen dependencies and to the
     * coordinator, which is how the two ends stay connected.
     */
    private Provider<HotelsHistoryListScreenIO> hotelsHistoryListScreenIOProvider;

    private Provider<HotelsHistoryCoreSolutionApi> provideCoreComponentProvider;

    private Provider<HotelsHistoryRepo> provideHotelsHistoryRepositoryProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<HotelsHistoryListScreenDependencies> hotelsHistoryListScreenDependenciesProvider;

    private Provider<HotelsHistorySolutionFragmentFactory> hotelsHistorySolutionFragmentFactoryProvider;

    private Provider<Solution.Flow<HotelsHistorySolutionFlowInput, HotelsHistorySolutionFlowOutput>> provideHotelsHistoryListFlowProvider;

    /**
     * This provider has no caching of its own; bindUiApiProvider supplies it.
     */
    private Provider<HotelHistoryListUiApiImpl> hotelHistoryListUiApiImplProvider;

    private Provider<HotelHistoryListSolution.UiApi> bindUiApiProvider;

    private Provider<HotelsHistorySolutionIO> getSolutionIOProvider;

    private HotelsHistoryComponentImpl(HotelsHistoryModule hotelsHistoryModuleParam,
        HotelsHistoryCoreSolutionDependencies hotelsHistoryCoreSolutionDependenciesParam,
        HotelsHistorySolutionDependencies hotelsHistorySolutionDependenciesParam) {
      initialize(hotelsHistoryModuleParam, hotelsHistoryCoreSolutionDependenciesParam, hotelsHistorySolutionDependenciesParam);
    }

    /**
     * Order matters: each factory captures the provider fields it is given at the moment it is
     * created, so a provider must be assigned before any line that passes it on, or null would be
     * captured. No provider is invoked here, so nothing is built until getFlow() or getUiApi()
     * runs.
     */
    private void initialize(final HotelsHistoryModule hotelsHistoryModuleParam,
        final HotelsHistoryCoreSolutionDependencies hotelsHistoryCoreSolutionDependenciesParam,
        final HotelsHistorySolutionDependencies hotelsHistorySolutionDependenciesParam) {
      // InstanceFactory returns the caller's object as it is on every get().
      this.hotelsHistoryCoreSolutionDependenciesProvider = InstanceFactory.create(hotelsHistoryCoreSolutionDependenciesParam);
      // The core component is made once from the module and the core dependencies, and the
      // repository on the next line is derived from it, also once.
      this.provideCoreComponentProvider = DoubleCheck.provider(HotelsHistoryModule_ProvideCoreComponentFactory.create(hotelsHistoryModuleParam, hotelsHistoryCoreSolutionDependenciesProvider));
      this.provideHotelsHistoryRepositoryProvider = DoubleCheck.provider(HotelsHistoryModule_ProvideHotelsHistoryRepositoryFactory.create(hotelsHistoryModuleParam, provideCoreComponentProvider));
      // These adapters read dispatchers, locale and analytics from the solution dependencies
      // whenever they are asked.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(hotelsHistorySolutionDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(hotelsHistorySolutionDependenciesParam);
      this.hotelsHistoryListScreenIOProvider = DoubleCheck.provider(HotelsHistoryListScreenIO_Factory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelsHistorySolutionDependenciesParam);
      // The screen dependencies combine the repository, dispatchers, locale, screen IO and
      // analytics, and are created once per component.
      this.hotelsHistoryListScreenDependenciesProvider = DoubleCheck.provider(HotelsHistoryListScreenDependencies_Factory.create(provideHotelsHistoryRepositoryProvider, getDispatchersProvider, getLocaleProvider, hotelsHistoryListScreenIOProvider, getAnalyticsProvider));
      this.hotelsHistorySolutionFragmentFactoryProvider = DoubleCheck.provider(HotelsHistorySolutionFragmentFactory_Factory.create(hotelsHistoryListScreenDependenciesProvider));
      this.getSolutionIOProvider = new GetSolutionIOProvider(hotelsHistorySolutionDependenciesParam);
      // The coordinator joins the shared screen IO with the solution IO taken from the outer
      // dependencies.
      this.hotelsHistorySolutionCoordinatorProvider = DoubleCheck.provider(HotelsHistorySolutionCoordinator_Factory.create(hotelsHistoryListScreenIOProvider, getSolutionIOProvider));
      // The module assembles the flow from the fragment factory and the coordinator; DoubleCheck
      // keeps the first result.
      this.provideHotelsHistoryListFlowProvider = DoubleCheck.provider(HotelsHistoryModule_ProvideHotelsHistoryListFlowFactory.create(hotelsHistoryModuleParam, hotelsHistorySolutionFragmentFactoryProvider, hotelsHistorySolutionCoordinatorProvider));
      this.hotelHistoryListUiApiImplProvider = HotelHistoryListUiApiImpl_Factory.create(hotelsHistoryListScreenDependenciesProvider, hotelsHistorySolutionCoordinatorProvider);
      // The raw cast lets the implementation provider be stored as a UiApi provider; DoubleCheck
      // then keeps the first HotelHistoryListUiApiImpl, so getUiApi() returns the same object each
      // time.
      this.bindUiApiProvider = DoubleCheck.provider((Provider) hotelHistoryListUiApiImplProvider);
    }

    /**
     * The first call triggers the whole chain (core component, repository, screen dependencies,
     * fragment factory, coordinator), and later calls return the same cached flow.
     */
    @Override
    public Solution.Flow<HotelsHistorySolutionFlowInput, HotelsHistorySolutionFlowOutput> getFlow(
        ) {
      return provideHotelsHistoryListFlowProvider.get();
    }

    /**
     * The first call builds HotelHistoryListUiApiImpl from the same cached screen dependencies and
     * coordinator that the flow uses, if these already exist.
     */
    @Override
    public HotelHistoryListSolution.UiApi getUiApi() {
      return bindUiApiProvider.get();
    }

    /**
     * Reads getSolutionIO() on each get() and throws through checkNotNullFromComponent if the
     * dependencies return null.
     */
    private static final class GetSolutionIOProvider implements Provider<HotelsHistorySolutionIO> {
      private final HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies;

      GetSolutionIOProvider(HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies) {
        this.hotelsHistorySolutionDependencies = hotelsHistorySolutionDependencies;
      }

      @Override
      public HotelsHistorySolutionIO get() {
        return Preconditions.checkNotNullFromComponent(hotelsHistorySolutionDependencies.getSolutionIO());
      }
    }

    /**
     * This adapter works like GetSolutionIOProvider but for getLocaleProvider(): a null result
     * throws instead of being passed on.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies;

      GetLocaleProviderProvider(HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies) {
        this.hotelsHistorySolutionDependencies = hotelsHistorySolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelsHistorySolutionDependencies.getLocaleProvider());
      }
    }

    /**
     * A null from getDispatchersProvider() throws here rather than reaching the screen
     * dependencies.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies;

      GetDispatchersProviderProvider(HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies) {
        this.hotelsHistorySolutionDependencies = hotelsHistorySolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelsHistorySolutionDependencies.getDispatchersProvider());
      }
    }

    /**
     * Analytics is read from the dependencies each time, and a null value is rejected with an
     * exception.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies;

      GetAnalyticsProvider(HotelsHistorySolutionDependencies hotelsHistorySolutionDependencies) {
        this.hotelsHistorySolutionDependencies = hotelsHistorySolutionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(hotelsHistorySolutionDependencies.getAnalytics());
      }
    }
  }
}
