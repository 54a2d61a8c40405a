/*
 * Assembles the car-selection screen's object graph from three caller-supplied inputs and hands
 * out CarSelectionViewModel instances. Factory checks the inputs and builds
 * CarSelectionComponentImpl. That class wires every collaborator into a Provider field once, in
 * its constructor, but creates no objects there. Most providers are memoized by DoubleCheck, so
 * each builder, reducer and formatter is created on first use and then shared across all view
 * models from the same component. Values coming from CarSelectionDependencies go through small
 * adapter providers that re-read the dependency on every get().
 */
package ru.torbetra.train.seats.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.train.seats.analytics.DefaultUserWayParamsBuilder;
import ru.torbetra.train.seats.analytics.DefaultUserWayParamsBuilder_Factory;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionAnalytics;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionAnalytics_Factory;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionConfig;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionViewModel;
import ru.torbetra.train.seats.presentation.carselection.builder.CarFiltersUiStateBuilder;
import ru.torbetra.train.seats.presentation.carselection.builder.CarFiltersUiStateBuilder_Factory;
import ru.torbetra.train.seats.presentation.carselection.builder.CarSelectionViewStateBuilder;
import ru.torbetra.train.seats.presentation.carselection.builder.CarSelectionViewStateBuilder_Factory;
import ru.torbetra.train.seats.presentation.carselection.builder.CarUiStateBuilder;
import ru.torbetra.train.seats.presentation.carselection.builder.CarUiStateBuilder_Factory;
import ru.torbetra.train.seats.presentation.carselection.builder.PassengersUiStateBuilder;
import ru.torbetra.train.seats.presentation.carselection.builder.PassengersUiStateBuilder_Factory;
import ru.torbetra.train.seats.presentation.carselection.builder.PriceIntervalFormatter;
import ru.torbetra.train.seats.presentation.carselection.builder.PriceIntervalFormatter_Factory;
import ru.torbetra.train.seats.presentation.carselection.builder.RouteInfoUiStateBuilder;
import ru.torbetra.train.seats.presentation.carselection.reducer.CarSelectionReducer;
import ru.torbetra.train.seats.presentation.carselection.reducer.CarSelectionReducer_Factory;
import ru.torbetra.train.seats.presentation.carselection.reducer.PassengerCountersReducer;
import ru.torbetra.train.seats.presentation.carselection.reducer.PassengerCountersReducer_Factory;
import ru.torbetra.train.seats.presentation.common.builder.AvailableSeatsFormatter;
import ru.torbetra.train.seats.presentation.common.builder.AvailableSeatsFormatter_Factory;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeFormatter;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeFormatter_Factory;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeWithServiceClassFormatter;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeWithServiceClassFormatter_Factory;
import ru.torbetra.train.seats.presentation.common.builder.ServicesListMapper;
import ru.torbetra.train.seats.presentation.common.builder.ServicesListMapper_Factory;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCarSelectionComponent {
  // The private constructor leaves factory() as the only way in.
  private DaggerCarSelectionComponent() {
  }

  // Factory keeps no state, so returning a fresh one on every call costs nothing and behaves the
  // same.
  public static CarSelectionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CarSelectionComponent.Factory {
    @Override
    public CarSelectionComponent create(TrainSeatsSolutionConfig solutionConfig,
        CarSelectionDependencies carSelectionDependencies, CarSelectionConfig config) {
      // Each check throws NullPointerException right away, so a missing input fails here rather
      // than later, inside some provider's first get().
      Preconditions.checkNotNull(solutionConfig);
      Preconditions.checkNotNull(carSelectionDependencies);
      Preconditions.checkNotNull(config);
      // The constructor takes the dependencies first, which is the reverse of this method's
      // parameter order.
      return new CarSelectionComponentImpl(carSelectionDependencies, solutionConfig, config);
    }
  }

  // Adapts the getLocaleProvider() dependency method to a Provider. It caches nothing and calls
  // the method again on every get(). A null result throws NullPointerException.
  private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
    private final CarSelectionDependencies carSelectionDependencies;

    GetLocaleProviderProvider(CarSelectionDependencies carSelectionDependencies) {
      this.carSelectionDependencies = carSelectionDependencies;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(carSelectionDependencies.getLocaleProvider());
    }
  }

  // This adapter behaves like GetLocaleProviderProvider. Because it is only read inside the
  // DoubleCheck-wrapped PriceIntervalFormatter factory, getPriceFormatter() runs once per
  // component.
  private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
    private final CarSelectionDependencies carSelectionDependencies;

    GetPriceFormatterProvider(CarSelectionDependencies carSelectionDependencies) {
      this.carSelectionDependencies = carSelectionDependencies;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNullFromComponent(carSelectionDependencies.getPriceFormatter());
    }
  }

  // This adapter behaves like GetLocaleProviderProvider. CarSelectionAnalytics is memoized, so
  // getAnalytics() runs once per component.
  private static final class GetAnalyticsProvider implements Provider<Analytics> {
    private final CarSelectionDependencies carSelectionDependencies;

    GetAnalyticsProvider(CarSelectionDependencies carSelectionDependencies) {
      this.carSelectionDependencies = carSelectionDependencies;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(carSelectionDependencies.getAnalytics());
    }
  }

  // Holds the three inputs and one Provider per graph node. Objects held by DoubleCheck providers
  // live exactly as long as this component instance.
  private static final class CarSelectionComponentImpl implements CarSelectionComponent {
    private final CarSelectionComponentImpl carSelectionComponentImpl = this;

    private final CarSelectionDependencies carSelectionDependencies;

    private final TrainSeatsSolutionConfig solutionConfig;

    private final CarSelectionConfig config;

    /**
     * These provider fields are not final because initialize fills them after the constructor has
     * stored the inputs.
     */
    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<PriceIntervalFormatter> priceIntervalFormatterProvider;

    private Provider<ServicesListMapper> servicesListMapperProvider;

    private Provider<CarTypeWithServiceClassFormatter> carTypeWithServiceClassFormatterProvider;

    private Provider<AvailableSeatsFormatter> availableSeatsFormatterProvider;

    private Provider<CarUiStateBuilder> carUiStateBuilderProvider;

    private Provider<CarFiltersUiStateBuilder> carFiltersUiStateBuilderProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterMonthDateFormatterProvider;

    private Provider<RouteInfoUiStateBuilder> provideRouteInfoUiStateBuilderProvider;

    private Provider<PassengerCountersReducer> passengerCountersReducerProvider;

    private Provider<PassengersUiStateBuilder> passengersUiStateBuilderProvider;

    private Provider<CarSelectionViewStateBuilder> carSelectionViewStateBuilderProvider;

    private Provider<CarSelectionReducer> carSelectionReducerProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<CarTypeFormatter> carTypeFormatterProvider;

    private Provider<TrainSeatsSolutionConfig> solutionConfigProvider;

    private Provider<DefaultUserWayParamsBuilder> defaultUserWayParamsBuilderProvider;

    private Provider<CarSelectionAnalytics> carSelectionAnalyticsProvider;

    private CarSelectionComponentImpl(CarSelectionDependencies carSelectionDependencies,
        TrainSeatsSolutionConfig solutionConfigParam, CarSelectionConfig configParam) {
      this.solutionConfig = solutionConfigParam;
      this.config = configParam;
      this.carSelectionDependencies = carSelectionDependencies;
      // initialize only builds providers, so nothing is created and no dependency method is called
      // until getViewModel first asks for something.
      initialize(carSelectionDependencies, solutionConfigParam, configParam);
    }

    private void initialize(final CarSelectionDependencies carSelectionDependencies,
        final TrainSeatsSolutionConfig solutionConfigParam,
        final CarSelectionConfig configParam) {
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(carSelectionDependencies);
      this.priceIntervalFormatterProvider = DoubleCheck.provider(PriceIntervalFormatter_Factory.create(getPriceFormatterProvider));
      this.servicesListMapperProvider = DoubleCheck.provider(ServicesListMapper_Factory.create());
      this.carTypeFormatterProvider = DoubleCheck.provider(CarTypeFormatter_Factory.create());
      this.carTypeWithServiceClassFormatterProvider = DoubleCheck.provider(CarTypeWithServiceClassFormatter_Factory.create(carTypeFormatterProvider));
      this.availableSeatsFormatterProvider = DoubleCheck.provider(AvailableSeatsFormatter_Factory.create());
      this.carUiStateBuilderProvider = DoubleCheck.provider(CarUiStateBuilder_Factory.create(carTypeWithServiceClassFormatterProvider, availableSeatsFormatterProvider, priceIntervalFormatterProvider, servicesListMapperProvider));
      this.carFiltersUiStateBuilderProvider = DoubleCheck.provider(CarFiltersUiStateBuilder_Factory.create(priceIntervalFormatterProvider));
      this.getLocaleProvider = new GetLocaleProviderProvider(carSelectionDependencies);
      // The date formatter comes from the module's companion method. Because it is memoized, the
      // locale provider is read only once, when the formatter is first built.
      this.provideThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(CarSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory.create(getLocaleProvider));
      this.provideRouteInfoUiStateBuilderProvider = DoubleCheck.provider(CarSelectionModule_Companion_ProvideRouteInfoUiStateBuilderFactory.create(provideThreeLetterMonthDateFormatterProvider));
      this.passengerCountersReducerProvider = DoubleCheck.provider(PassengerCountersReducer_Factory.create(provideRouteInfoUiStateBuilderProvider));
      this.passengersUiStateBuilderProvider = DoubleCheck.provider(PassengersUiStateBuilder_Factory.create(passengerCountersReducerProvider));
      this.carSelectionViewStateBuilderProvider = DoubleCheck.provider(CarSelectionViewStateBuilder_Factory.create(carUiStateBuilderProvider, carFiltersUiStateBuilderProvider, passengersUiStateBuilderProvider, provideRouteInfoUiStateBuilderProvider));
      this.carSelectionReducerProvider = DoubleCheck.provider(CarSelectionReducer_Factory.create(carUiStateBuilderProvider, passengerCountersReducerProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(carSelectionDependencies);
      // InstanceFactory always returns the same config object, so it needs no DoubleCheck.
      this.solutionConfigProvider = InstanceFactory.create(solutionConfigParam);
      this.defaultUserWayParamsBuilderProvider = DoubleCheck.provider(DefaultUserWayParamsBuilder_Factory.create());
      this.carSelectionAnalyticsProvider = DoubleCheck.provider(CarSelectionAnalytics_Factory.create(solutionConfigProvider, getAnalyticsProvider, defaultUserWayParamsBuilderProvider));
    }

    @Override
    public CarSelectionViewModel getViewModel() {
      // Every call creates a new CarSelectionViewModel but reuses the memoized builders, reducer
      // and analytics. getIo() is read again on each call and throws NullPointerException if it
      // returns null. The arguments must stay in the constructor's order.
      return new CarSelectionViewModel(solutionConfig, config, carSelectionViewStateBuilderProvider.get(), carSelectionReducerProvider.get(), Preconditions.checkNotNullFromComponent(carSelectionDependencies.getIo()), carSelectionAnalyticsProvider.get());
    }
  }
}
