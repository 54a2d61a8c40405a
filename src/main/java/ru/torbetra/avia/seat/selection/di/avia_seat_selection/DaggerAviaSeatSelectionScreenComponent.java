/*
 * Builds the object graph for the seat-selection screen with Dagger and hands out its view model.
 * The factory null-checks the screen config and the outer dependencies object, then the component
 * turns every builder, mapper, reducer, analytics class and the interactor into providers, wired
 * in dependency order. Three values come from outside: the config, held as one fixed instance, and
 * the locale provider, analytics and input/output object, each read from the dependencies object
 * on every get. Most providers are wrapped in DoubleCheck, so each of those types is created once
 * per component and shared by everything that needs it.
 */
package ru.torbetra.avia.seat.selection.di.avia_seat_selection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionAnalyticsImpl;
import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionAnalyticsImpl_Factory;
import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionAnalyticsTracker;
import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionAnalyticsTracker_Factory;
import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionBaseAnalyticsParamsConfig;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput;
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput;
import ru.torbetra.avia.seat.selection.domain.AllFlightsShowcaseBuilder_Factory;
import ru.torbetra.avia.seat.selection.domain.interactor.AviaSeatSelectionInteractor;
import ru.torbetra.avia.seat.selection.domain.interactor.AviaSeatSelectionInteractorImpl;
import ru.torbetra.avia.seat.selection.domain.interactor.AviaSeatSelectionInteractorImpl_Factory;
import ru.torbetra.avia.seat.selection.presentation.AviaSeatSelectionViewModel;
import ru.torbetra.avia.seat.selection.presentation.AviaSeatSelectionViewModel_Factory;
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatAssignmentMapper;
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatAssignmentMapper_Factory;
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatHashMapper;
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatHashMapper_Factory;
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper;
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper_Factory;
import ru.torbetra.avia.seat.selection.presentation.mapper.SelectedSeatMapper;
import ru.torbetra.avia.seat.selection.presentation.mapper.SelectedSeatMapper_Factory;
import ru.torbetra.avia.seat.selection.presentation.state.builder.AircraftUiModelBuilder;
import ru.torbetra.avia.seat.selection.presentation.state.builder.AircraftUiModelBuilder_Factory;
import ru.torbetra.avia.seat.selection.presentation.state.builder.AllFlightShowcaseAvailabilityBuilder;
import ru.torbetra.avia.seat.selection.presentation.state.builder.AllFlightShowcaseAvailabilityBuilder_Factory;
import ru.torbetra.avia.seat.selection.presentation.state.builder.LegendStateBuilder;
import ru.torbetra.avia.seat.selection.presentation.state.builder.LegendStateBuilder_Factory;
import ru.torbetra.avia.seat.selection.presentation.state.builder.ScreenStateBuilder;
import ru.torbetra.avia.seat.selection.presentation.state.builder.ScreenStateBuilder_Factory;
import ru.torbetra.avia.seat.selection.presentation.state.builder.SeatsStateBuilder;
import ru.torbetra.avia.seat.selection.presentation.state.builder.SeatsStateBuilder_Factory;
import ru.torbetra.avia.seat.selection.presentation.state.builder.SegmentsWithPassengersUiModelBuilder;
import ru.torbetra.avia.seat.selection.presentation.state.builder.SegmentsWithPassengersUiModelBuilder_Factory;
import ru.torbetra.avia.seat.selection.presentation.state.reducer.SeatMapReducer;
import ru.torbetra.avia.seat.selection.presentation.state.reducer.SeatMapReducer_Factory;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAviaSeatSelectionScreenComponent {
  // Private so that instances come only from the static factory method.
  private DaggerAviaSeatSelectionScreenComponent() {
  }

  // Returns a new stateless Factory on each call; no graph exists until create is called on it.
  public static AviaSeatSelectionScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AviaSeatSelectionScreenComponent.Factory {
    @Override
    public AviaSeatSelectionScreenComponent create(AviaSeatSelectionScreenConfig config,
        AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependencies) {
      // Both arguments are checked here, so a missing one throws NullPointerException at creation
      // rather than later, when a provider first runs.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(aviaSeatSelectionScreenDependencies);
      // The constructor takes the dependencies first and the config second, the reverse of the
      // order in create.
      return new AviaSeatSelectionScreenComponentImpl(aviaSeatSelectionScreenDependencies, config);
    }
  }

  private static final class AviaSeatSelectionScreenComponentImpl implements AviaSeatSelectionScreenComponent {
    private final AviaSeatSelectionScreenComponentImpl aviaSeatSelectionScreenComponentImpl = this;

    /**
     * Holds the config passed to create; it is read by the analytics params module method and by
     * the view model factory.
     */
    private Provider<AviaSeatSelectionScreenConfig> configProvider;

    private Provider<DispatchersProvider> provideDispatcherProvider;

    private Provider<AllFlightShowcaseAvailabilityBuilder> allFlightShowcaseAvailabilityBuilderProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<SeatPriceUiMapper> seatPriceUiMapperProvider;

    private Provider<SeatsStateBuilder> seatsStateBuilderProvider;

    private Provider<AircraftUiModelBuilder> aircraftUiModelBuilderProvider;

    private Provider<LegendStateBuilder> legendStateBuilderProvider;

    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterMonthDateFormatterProvider;

    private Provider<SegmentsWithPassengersUiModelBuilder> segmentsWithPassengersUiModelBuilderProvider;

    private Provider<ScreenStateBuilder> screenStateBuilderProvider;

    private Provider<SeatAssignmentMapper> seatAssignmentMapperProvider;

    private Provider<SelectedSeatMapper> selectedSeatMapperProvider;

    private Provider<SeatMapReducer> seatMapReducerProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AviaSeatSelectionBaseAnalyticsParamsConfig> provideAnalyticsBaseParamsConfigProvider;

    private Provider<AviaSeatSelectionAnalyticsTracker> aviaSeatSelectionAnalyticsTrackerProvider;

    private Provider<AviaSeatSelectionAnalyticsImpl> aviaSeatSelectionAnalyticsImplProvider;

    private Provider<SeatHashMapper> seatHashMapperProvider;

    /**
     * Unscoped: each get on this provider builds a new interactor; the shared instance comes from
     * bindInteractorProvider.
     */
    private Provider<AviaSeatSelectionInteractorImpl> aviaSeatSelectionInteractorImplProvider;

    /**
     * Typed by the interactor interface so that the view model factory depends on the interface
     * and not on the implementation.
     */
    private Provider<AviaSeatSelectionInteractor> bindInteractorProvider;

    private Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> getInputOutputProvider;

    private Provider<AviaSeatSelectionViewModel> aviaSeatSelectionViewModelProvider;

    private AviaSeatSelectionScreenComponentImpl(
        AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependenciesParam,
        AviaSeatSelectionScreenConfig configParam) {

      // Every provider field is assigned here before the component is returned, so getViewModel
      // never sees an unassigned provider.
      initialize(aviaSeatSelectionScreenDependenciesParam, configParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependenciesParam,
        final AviaSeatSelectionScreenConfig configParam) {
      // InstanceFactory lets the ready-made config be passed where factories expect a provider;
      // every get returns that same object.
      this.configProvider = InstanceFactory.create(configParam);
      // DoubleCheck memoizes: the first get creates the value under a lock, and later gets return
      // that same instance.
      this.provideDispatcherProvider = DoubleCheck.provider(AviaSeatSelectionScreenModule_Companion_ProvideDispatcherProviderFactory.create());
      this.allFlightShowcaseAvailabilityBuilderProvider = DoubleCheck.provider(AllFlightShowcaseAvailabilityBuilder_Factory.create());
      // Not wrapped in DoubleCheck, so each get calls the dependencies object again; any caching
      // of the locale provider is left to that object.
      this.getLocaleProvider = new GetLocaleProviderProvider(aviaSeatSelectionScreenDependenciesParam);
      // Order matters: each factory captures the provider fields it is given at this moment. A
      // field still unassigned would be captured as null. For example, this line needs
      // getLocaleProvider from the line above.
      this.seatPriceUiMapperProvider = DoubleCheck.provider(SeatPriceUiMapper_Factory.create(getLocaleProvider));
      this.seatsStateBuilderProvider = DoubleCheck.provider(SeatsStateBuilder_Factory.create(seatPriceUiMapperProvider));
      this.aircraftUiModelBuilderProvider = DoubleCheck.provider(AircraftUiModelBuilder_Factory.create(seatsStateBuilderProvider));
      this.legendStateBuilderProvider = DoubleCheck.provider(LegendStateBuilder_Factory.create(getLocaleProvider));
      this.provideThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(AviaSeatSelectionScreenModule_Companion_ProvideThreeLetterMonthDateFormatterFactory.create(getLocaleProvider));
      // The price mapper and the availability builder passed here are the same memoized instances
      // that the screen state builder and the reducer receive.
      this.segmentsWithPassengersUiModelBuilderProvider = DoubleCheck.provider(SegmentsWithPassengersUiModelBuilder_Factory.create(provideThreeLetterMonthDateFormatterProvider, seatPriceUiMapperProvider, allFlightShowcaseAvailabilityBuilderProvider));
      this.screenStateBuilderProvider = DoubleCheck.provider(ScreenStateBuilder_Factory.create(aircraftUiModelBuilderProvider, legendStateBuilderProvider, segmentsWithPassengersUiModelBuilderProvider, allFlightShowcaseAvailabilityBuilderProvider));
      this.seatAssignmentMapperProvider = DoubleCheck.provider(SeatAssignmentMapper_Factory.create());
      this.selectedSeatMapperProvider = DoubleCheck.provider(SelectedSeatMapper_Factory.create(seatAssignmentMapperProvider));
      // The reducer gets the aircraft and legend builders directly and also through the screen
      // state builder; because of DoubleCheck these are the same objects.
      this.seatMapReducerProvider = DoubleCheck.provider(SeatMapReducer_Factory.create(aircraftUiModelBuilderProvider, legendStateBuilderProvider, screenStateBuilderProvider, selectedSeatMapperProvider, seatPriceUiMapperProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(aviaSeatSelectionScreenDependenciesParam);
      // The analytics base params are derived from the config by the screen module, once per
      // component.
      this.provideAnalyticsBaseParamsConfigProvider = DoubleCheck.provider(AviaSeatSelectionScreenModule_Companion_ProvideAnalyticsBaseParamsConfigFactory.create(configProvider));
      this.aviaSeatSelectionAnalyticsTrackerProvider = DoubleCheck.provider(AviaSeatSelectionAnalyticsTracker_Factory.create(getAnalyticsProvider, provideAnalyticsBaseParamsConfigProvider));
      this.aviaSeatSelectionAnalyticsImplProvider = DoubleCheck.provider(AviaSeatSelectionAnalyticsImpl_Factory.create(aviaSeatSelectionAnalyticsTrackerProvider));
      this.seatHashMapperProvider = DoubleCheck.provider(SeatHashMapper_Factory.create());
      // AllFlightsShowcaseBuilder_Factory is created inline and unscoped, so a new showcase
      // builder is made each time a new interactor is built.
      this.aviaSeatSelectionInteractorImplProvider = AviaSeatSelectionInteractorImpl_Factory.create(AllFlightsShowcaseBuilder_Factory.create(), provideDispatcherProvider);
      // The raw cast reuses the implementation provider as an interface provider. DoubleCheck then
      // limits it to one interactor per component, even though the provider it wraps builds a new
      // one on every get.
      this.bindInteractorProvider = DoubleCheck.provider((Provider) aviaSeatSelectionInteractorImplProvider);
      // Read from the dependencies object on each get, but since the view model is memoized it is
      // fetched only when the view model is first built.
      this.getInputOutputProvider = new GetInputOutputProvider(aviaSeatSelectionScreenDependenciesParam);
      // Nothing is constructed during initialize. The first get on this provider builds the view
      // model and, through the factories, every object it depends on.
      this.aviaSeatSelectionViewModelProvider = DoubleCheck.provider(AviaSeatSelectionViewModel_Factory.create(configProvider, bindInteractorProvider, seatMapReducerProvider, getInputOutputProvider, selectedSeatMapperProvider, seatHashMapperProvider, (Provider) aviaSeatSelectionAnalyticsImplProvider));
    }

    @Override
    public AviaSeatSelectionViewModel getViewModel() {
      // Repeated calls on one component return the same view model instance; a new component built
      // by the factory yields a new one.
      return aviaSeatSelectionViewModelProvider.get();
    }

    /**
     * Adapts the dependencies object to a provider; checkNotNullFromComponent throws
     * NullPointerException if getLocaleProvider returns null.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependencies;

      GetLocaleProviderProvider(
          AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependencies) {
        this.aviaSeatSelectionScreenDependencies = aviaSeatSelectionScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(aviaSeatSelectionScreenDependencies.getLocaleProvider());
      }
    }

    /**
     * Same adapter for analytics; the value feeds only the analytics tracker, which is memoized,
     * so it is read once per component.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependencies;

      GetAnalyticsProvider(
          AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependencies) {
        this.aviaSeatSelectionScreenDependencies = aviaSeatSelectionScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(aviaSeatSelectionScreenDependencies.getAnalytics());
      }
    }

    /**
     * Adapter for the screen's input/output object, which goes only to the view model factory.
     */
    private static final class GetInputOutputProvider implements Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> {
      private final AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependencies;

      GetInputOutputProvider(
          AviaSeatSelectionScreenDependencies aviaSeatSelectionScreenDependencies) {
        this.aviaSeatSelectionScreenDependencies = aviaSeatSelectionScreenDependencies;
      }

      @Override
      public BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput> get(
          ) {
        // Throws NullPointerException if the dependencies object returns null, so a missing
        // input/output object fails while the view model is being built.
        return Preconditions.checkNotNullFromComponent(aviaSeatSelectionScreenDependencies.getInputOutput());
      }
    }
  }
}
