/*
 * Assembles the object graph behind the search form solution flow. A builder collects module
 * instances, and the component implementation wires one caching provider per binding so that
 * getFlow() lazily builds the flow and everything under it. Only the flow module must be supplied;
 * the other four modules fall back to fresh instances built with no arguments. Providers are
 * created in dependency order inside initialize, and each is wrapped in DoubleCheck. Within one
 * component instance, the coordinator, event subject, feature dependencies and fragment factory
 * are therefore each built at most once and shared by every consumer.
 */
package ru.torbetra.search.solution;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

import ru.torbetra.calendar.CalendarDependencies;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionFactory;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO;
import ru.torbetra.passenger.picker.PassengerPickerDependencies;
import ru.torbetra.search.presentation.SearchFormScreenConfig;
import ru.torbetra.search.presentation.SearchFormScreenDependencies;
import ru.torbetra.suggest.SuggestDependencies;

public final class DaggerSearchFormSolutionFlowComponent {
  private DaggerSearchFormSolutionFlowComponent() {
  }

  /**
   * Each call returns a new builder, so components built from separate builders share no
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchFormSolutionFlowModule searchFormSolutionFlowModule;

    private SearchFormModule searchFormModule;

    private SearchFormCalendarModule searchFormCalendarModule;

    private SearchFormSuggestModule searchFormSuggestModule;

    private SearchFormPassengerPickerModule searchFormPassengerPickerModule;

    private Builder() {
    }

    /**
     * This module is required, and checkNotNull rejects null at once, so a bad value fails here
     * rather than later in build.
     */
    public Builder searchFormSolutionFlowModule(
        SearchFormSolutionFlowModule searchFormSolutionFlowModule) {
      this.searchFormSolutionFlowModule = Preconditions.checkNotNull(searchFormSolutionFlowModule);
      return this;
    }

    /**
     * This module is optional: if it is never set, build creates a default one. Passing null
     * throws instead of selecting the default.
     */
    public Builder searchFormModule(SearchFormModule searchFormModule) {
      this.searchFormModule = Preconditions.checkNotNull(searchFormModule);
      return this;
    }

    public Builder searchFormCalendarModule(SearchFormCalendarModule searchFormCalendarModule) {
      this.searchFormCalendarModule = Preconditions.checkNotNull(searchFormCalendarModule);
      return this;
    }

    public Builder searchFormSuggestModule(SearchFormSuggestModule searchFormSuggestModule) {
      this.searchFormSuggestModule = Preconditions.checkNotNull(searchFormSuggestModule);
      return this;
    }

    public Builder searchFormPassengerPickerModule(
        SearchFormPassengerPickerModule searchFormPassengerPickerModule) {
      this.searchFormPassengerPickerModule = Preconditions.checkNotNull(searchFormPassengerPickerModule);
      return this;
    }

    public SearchFormSolutionFlowComponent build() {
      // Throws IllegalStateException naming SearchFormSolutionFlowModule if its setter was never
      // called; this is the only mandatory module.
      Preconditions.checkBuilderRequirement(searchFormSolutionFlowModule, SearchFormSolutionFlowModule.class);
      // Defaults are stored in the builder's own fields, so a second build on the same builder
      // reuses these module instances.
      if (searchFormModule == null) {
        this.searchFormModule = new SearchFormModule();
      }
      if (searchFormCalendarModule == null) {
        this.searchFormCalendarModule = new SearchFormCalendarModule();
      }
      if (searchFormSuggestModule == null) {
        this.searchFormSuggestModule = new SearchFormSuggestModule();
      }
      if (searchFormPassengerPickerModule == null) {
        this.searchFormPassengerPickerModule = new SearchFormPassengerPickerModule();
      }
      return new SearchFormSolutionFlowComponentImpl(searchFormSolutionFlowModule, searchFormModule, searchFormCalendarModule, searchFormSuggestModule, searchFormPassengerPickerModule);
    }
  }

  private static final class SearchFormSolutionFlowComponentImpl implements SearchFormSolutionFlowComponent {
    private final SearchFormSolutionFlowComponentImpl searchFormSolutionFlowComponentImpl = this;

    private Provider<SearchFormSolutionConfig> provideConfigProvider;

    private Provider<SearchFormScreenConfig> provideConfigProvider2;

    private Provider<SearchFormSolutionDependencies> provideDependenciesProvider;

    /**
     * The event subject is built once, and the same instance is handed to both the coordinator and
     * the screen dependencies.
     */
    private Provider<Subject<SearchFormSolutionEvent>> provideEventsProvider;

    private Provider<HotelsHistorySolutionIO> provideHotelsHistorySolutionIOProvider;

    /**
     * The single coordinator is shared by the screen, calendar, suggest and passenger-picker
     * dependencies and by the flow itself.
     */
    private Provider<SearchFormSolutionCoordinator> provideCoordinatorProvider;

    private Provider<HotelsHistorySolutionFactory> provideHotelsHistorySolutionFactoryProvider;

    private Provider<SearchFormScreenDependencies> provideDependenciesProvider2;

    private Provider<CalendarDependencies> provideDependenciesProvider3;

    private Provider<ru.torbetra.newcalendar.CalendarDependencies> provideNewCalendarDependenciesProvider;

    private Provider<SuggestDependencies> provideDependenciesProvider4;

    private Provider<PassengerPickerDependencies> provideDependenciesProvider5;

    private Provider<SearchFormSolutionFragmentFactory> provideFragmentFactoryProvider;

    private Provider<Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput>> provideFlowProvider;

    private SearchFormSolutionFlowComponentImpl(SearchFormSolutionFlowModule searchFormSolutionFlowModule, SearchFormModule searchFormModule, SearchFormCalendarModule searchFormCalendarModule, SearchFormSuggestModule searchFormSuggestModule, SearchFormPassengerPickerModule searchFormPassengerPickerModule) {

      // Only providers are created here; no module method runs until getFlow first calls get.
      initialize(searchFormSolutionFlowModule, searchFormModule, searchFormCalendarModule, searchFormSuggestModule, searchFormPassengerPickerModule);

    }

    /**
     * Order matters: each factory receives provider fields that must already be assigned. Moving a
     * line above one of its inputs would pass null and fail on the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchFormSolutionFlowModule searchFormSolutionFlowModule,
        final SearchFormModule searchFormModule,
        final SearchFormCalendarModule searchFormCalendarModule,
        final SearchFormSuggestModule searchFormSuggestModule,
        final SearchFormPassengerPickerModule searchFormPassengerPickerModule) {
      // DoubleCheck caches the first result, so every later get on this provider returns the same
      // config.
      this.provideConfigProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideConfigFactory.create(searchFormSolutionFlowModule));
      // The screen config is derived from the solution config through SearchFormModule, so both
      // come from the one flow module value.
      this.provideConfigProvider2 = DoubleCheck.provider(SearchFormModule_ProvideConfigFactory.create(searchFormModule, provideConfigProvider));
      this.provideDependenciesProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideDependenciesFactory.create(searchFormSolutionFlowModule));
      this.provideEventsProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideEventsFactory.create(searchFormSolutionFlowModule));
      this.provideHotelsHistorySolutionIOProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionIOFactory.create(searchFormSolutionFlowModule));
      this.provideCoordinatorProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideCoordinatorFactory.create(searchFormSolutionFlowModule, provideEventsProvider, provideHotelsHistorySolutionIOProvider));
      this.provideHotelsHistorySolutionFactoryProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionFactoryFactory.create(searchFormSolutionFlowModule, provideDependenciesProvider, provideHotelsHistorySolutionIOProvider));
      // The screen dependencies combine the solution dependencies, event subject, coordinator and
      // hotels history factory into one object.
      this.provideDependenciesProvider2 = DoubleCheck.provider(SearchFormModule_ProvideDependenciesFactory.create(searchFormModule, provideDependenciesProvider, provideEventsProvider, provideCoordinatorProvider, provideHotelsHistorySolutionFactoryProvider));
      this.provideDependenciesProvider3 = DoubleCheck.provider(SearchFormCalendarModule_ProvideDependenciesFactory.create(searchFormCalendarModule, provideDependenciesProvider, provideCoordinatorProvider));
      this.provideNewCalendarDependenciesProvider = DoubleCheck.provider(SearchFormCalendarModule_ProvideNewCalendarDependenciesFactory.create(searchFormCalendarModule, provideDependenciesProvider, provideCoordinatorProvider));
      this.provideDependenciesProvider4 = DoubleCheck.provider(SearchFormSuggestModule_ProvideDependenciesFactory.create(searchFormSuggestModule, provideDependenciesProvider, provideCoordinatorProvider));
      // Argument order here is coordinator first, then solution dependencies, matching this
      // factory's create signature rather than the calendar and suggest ones.
      this.provideDependenciesProvider5 = DoubleCheck.provider(SearchFormPassengerPickerModule_ProvideDependenciesFactory.create(searchFormPassengerPickerModule, provideCoordinatorProvider, provideDependenciesProvider));
      // The fragment factory receives every feature dependency, including both the old and new
      // calendar dependency types, plus the screen config.
      this.provideFragmentFactoryProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideFragmentFactoryFactory.create(searchFormSolutionFlowModule, provideConfigProvider2, provideDependenciesProvider2, provideDependenciesProvider3, provideNewCalendarDependenciesProvider, provideDependenciesProvider4, provideDependenciesProvider5, provideHotelsHistorySolutionFactoryProvider));
      // The flow sits at the top of the graph; resolving it pulls in the fragment factory and
      // coordinator and, through them, every binding above.
      this.provideFlowProvider = DoubleCheck.provider(SearchFormSolutionFlowModule_ProvideFlowFactory.create(searchFormSolutionFlowModule, provideFragmentFactoryProvider, provideCoordinatorProvider));
    }

    @Override
    public Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput> getFlow() {
      // The first call resolves the whole graph; later calls return the same Flow instance.
      return provideFlowProvider.get();
    }
  }
}
