/*
 * Builds the object graph for the seat selection screen. A factory checks three inputs and hands
 * them to a component, which wires all of its providers once, in its constructor, and then serves
 * view models and the seat scheme IO from them. Values from SeatsSelectionDependencies pass
 * through small adapter providers that null-check each result. Builders, reducers, analytics and
 * the save interactor are memoised with DoubleCheck, so every view model from one component shares
 * them. The SeatsSchemeIO given to each view model is the same cached instance that
 * getSeatsSchemeIO returns.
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
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO;
import ru.torbetra.train.seats.analytics.DefaultUserWayParamsBuilder;
import ru.torbetra.train.seats.analytics.DefaultUserWayParamsBuilder_Factory;
import ru.torbetra.train.seats.data.SeatsApi;
import ru.torbetra.train.seats.data.mappers.SaveSeatsChoiceErrorMapper_Factory;
import ru.torbetra.train.seats.data.mappers.SaveSeatsChoiceRequestMapper;
import ru.torbetra.train.seats.data.mappers.SaveSeatsChoiceRequestMapper_Factory;
import ru.torbetra.train.seats.data.repo.SaveSeatsChoiceRepoImpl;
import ru.torbetra.train.seats.data.repo.SaveSeatsChoiceRepoImpl_Factory;
import ru.torbetra.train.seats.domain.SaveSeatsChoiceInteractor;
import ru.torbetra.train.seats.domain.SaveSeatsChoiceInteractor_Factory;
import ru.torbetra.train.seats.domain.repo.SaveSeatsChoiceRepo;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeFormatter;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeFormatter_Factory;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeWithServiceClassFormatter;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeWithServiceClassFormatter_Factory;
import ru.torbetra.train.seats.presentation.common.builder.ServicesListMapper;
import ru.torbetra.train.seats.presentation.common.builder.ServicesListMapper_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionAnalytics;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionAnalytics_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionConfig;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionViewModel;
import ru.torbetra.train.seats.presentation.seatsselection.builder.AboutCardUiStateBuilder;
import ru.torbetra.train.seats.presentation.seatsselection.builder.AboutCardUiStateBuilder_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SeatsPriceRangeBuilder;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SeatsPriceRangeBuilder_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SeatsSelectionSubtitleBuilder;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SeatsSelectionSubtitleBuilder_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SeatsSelectionUiStateBuilder;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SeatsSelectionUiStateBuilder_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SummaryDetailsBuilder;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SummaryDetailsBuilder_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.builder.TotalPriceBuilder;
import ru.torbetra.train.seats.presentation.seatsselection.builder.TotalPriceBuilder_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.reducer.SeatClickReducer;
import ru.torbetra.train.seats.presentation.seatsselection.reducer.SeatClickReducer_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.reducer.SeatsSelectionReducer;
import ru.torbetra.train.seats.presentation.seatsselection.reducer.SeatsSelectionReducer_Factory;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

public final class DaggerSeatsSelectionComponent {
  private DaggerSeatsSelectionComponent() {
  }

  /**
   * Each call returns a new stateless factory. Components created from it share nothing, so cached
   * builders and the scheme IO belong to one component and are not global.
   */
  public static SeatsSelectionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SeatsSelectionComponent.Factory {
    @Override
    public SeatsSelectionComponent create(TrainSeatsSolutionConfig solutionConfig,
        SeatsSelectionDependencies dependencies, SeatsSelectionConfig config) {
      // Any null input throws NullPointerException before a provider is wired, so a component
      // never exists with a missing argument.
      Preconditions.checkNotNull(solutionConfig);
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(config);
      // The constructor takes dependencies before the solution config, the reverse of the order in
      // create. The two parameter types differ, so swapping them would not compile.
      return new SeatsSelectionComponentImpl(dependencies, solutionConfig, config);
    }
  }

  /**
   * Holds every provider in a field so the graph is built only once. The dependencies and the
   * screen config are also kept directly, because getViewModel reads them outside any provider.
   */
  private static final class SeatsSelectionComponentImpl implements SeatsSelectionComponent {
    private final SeatsSelectionDependencies seatsSelectionDependencies;

    private final SeatsSelectionConfig seatsSelectionConfig;

    private final SeatsSelectionComponentImpl seatsSelectionComponentImpl = this;

    private Provider<SeatsSelectionSubtitleBuilder> seatsSelectionSubtitleBuilderProvider;

    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterMonthDateFormatterProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<SeatsPriceRangeBuilder> seatsPriceRangeBuilderProvider;

    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<TotalPriceBuilder> totalPriceBuilderProvider;

    private Provider<CarTypeFormatter> carTypeFormatterProvider;

    private Provider<CarTypeWithServiceClassFormatter> carTypeWithServiceClassFormatterProvider;

    private Provider<ServicesListMapper> servicesListMapperProvider;

    private Provider<AboutCardUiStateBuilder> aboutCardUiStateBuilderProvider;

    private Provider<SeatsSelectionUiStateBuilder> seatsSelectionUiStateBuilderProvider;

    private Provider<SummaryDetailsBuilder> summaryDetailsBuilderProvider;

    /**
     * Wraps the solution config given to create. This provider is the only place the component
     * keeps that config.
     */
    private Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DefaultUserWayParamsBuilder> defaultUserWayParamsBuilderProvider;

    private Provider<SeatsSelectionAnalytics> seatsSelectionAnalyticsProvider;

    private Provider<SeatClickReducer> seatClickReducerProvider;

    private Provider<SeatsSelectionReducer> seatsSelectionReducerProvider;

    private Provider<SeatsApi> getSeatsApiProvider;

    private Provider<SaveSeatsChoiceRequestMapper> saveSeatsChoiceRequestMapperProvider;

    private Provider<SaveSeatsChoiceRepoImpl> saveSeatsChoiceRepoImplProvider;

    /**
     * Points to the same repository as saveSeatsChoiceRepoImplProvider but is cached, so the
     * interactor sees one repository per component.
     */
    private Provider<SaveSeatsChoiceRepo> bindSaveSeatsChoiceRepoProvider;

    private Provider<SaveSeatsChoiceInteractor> saveSeatsChoiceInteractorProvider;

    private Provider<SeatsSchemeIO> provideSeatsSchemeIOProvider;

    private SeatsSelectionComponentImpl(SeatsSelectionDependencies seatsSelectionDependenciesParam,
        TrainSeatsSolutionConfig trainSeatsSolutionConfigParam,
        SeatsSelectionConfig seatsSelectionConfigParam) {
      // Both fields are set before initialize runs. initialize only creates provider objects and
      // builds none of the bound instances; those are created on the first get.
      this.seatsSelectionDependencies = seatsSelectionDependenciesParam;
      this.seatsSelectionConfig = seatsSelectionConfigParam;
      initialize(seatsSelectionDependenciesParam, trainSeatsSolutionConfigParam, seatsSelectionConfigParam);

    }

    private void initialize(final SeatsSelectionDependencies seatsSelectionDependenciesParam,
        final TrainSeatsSolutionConfig trainSeatsSolutionConfigParam,
        final SeatsSelectionConfig seatsSelectionConfigParam) {
      // The fields are assigned inside the argument list so that each provider exists before the
      // factory that takes it. The chain runs from the locale adapter to the cached date formatter
      // to the cached subtitle builder. getLocaleProvider is first called on the dependencies only
      // when the formatter is first requested.
      this.seatsSelectionSubtitleBuilderProvider = DoubleCheck.provider(SeatsSelectionSubtitleBuilder_Factory.create(provideThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(SeatsSelectionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory.create(getLocaleProvider = new GetLocaleProviderProvider(seatsSelectionDependenciesParam)))));
      // getPriceFormatterProvider is assigned here and reused by the next line and by the summary
      // builder below. Moving those lines above this one would pass null into their factories.
      this.seatsPriceRangeBuilderProvider = DoubleCheck.provider(SeatsPriceRangeBuilder_Factory.create(getPriceFormatterProvider = new GetPriceFormatterProvider(seatsSelectionDependenciesParam)));
      this.totalPriceBuilderProvider = DoubleCheck.provider(TotalPriceBuilder_Factory.create(getPriceFormatterProvider));
      this.carTypeFormatterProvider = DoubleCheck.provider(CarTypeFormatter_Factory.create());
      this.carTypeWithServiceClassFormatterProvider = DoubleCheck.provider(CarTypeWithServiceClassFormatter_Factory.create(carTypeFormatterProvider));
      this.servicesListMapperProvider = DoubleCheck.provider(ServicesListMapper_Factory.create());
      this.aboutCardUiStateBuilderProvider = DoubleCheck.provider(AboutCardUiStateBuilder_Factory.create(carTypeWithServiceClassFormatterProvider, servicesListMapperProvider));
      // Combines the subtitle, price range, total price and about card builders, so all four must
      // be assigned above this line. The same cached total price builder is also passed to the
      // seat click reducer.
      this.seatsSelectionUiStateBuilderProvider = DoubleCheck.provider(SeatsSelectionUiStateBuilder_Factory.create(seatsSelectionSubtitleBuilderProvider, seatsPriceRangeBuilderProvider, totalPriceBuilderProvider, aboutCardUiStateBuilderProvider));
      this.summaryDetailsBuilderProvider = DoubleCheck.provider(SummaryDetailsBuilder_Factory.create(getPriceFormatterProvider));
      this.trainSeatsSolutionConfigProvider = InstanceFactory.create(trainSeatsSolutionConfigParam);
      // Not wrapped in DoubleCheck, so each get asks the dependencies again. Its only consumer is
      // the cached seat selection analytics, so it is read when that object is first built.
      this.getAnalyticsProvider = new GetAnalyticsProvider(seatsSelectionDependenciesParam);
      this.defaultUserWayParamsBuilderProvider = DoubleCheck.provider(DefaultUserWayParamsBuilder_Factory.create());
      this.seatsSelectionAnalyticsProvider = DoubleCheck.provider(SeatsSelectionAnalytics_Factory.create(trainSeatsSolutionConfigProvider, getAnalyticsProvider, defaultUserWayParamsBuilderProvider));
      // Shares the cached total price builder with the UI state builder, and the cached analytics
      // object with getViewModel. A view model and its reducer therefore work on the same
      // instances.
      this.seatClickReducerProvider = DoubleCheck.provider(SeatClickReducer_Factory.create(totalPriceBuilderProvider, summaryDetailsBuilderProvider, seatsSelectionAnalyticsProvider));
      this.seatsSelectionReducerProvider = DoubleCheck.provider(SeatsSelectionReducer_Factory.create(seatClickReducerProvider));
      this.getSeatsApiProvider = new GetSeatsApiProvider(seatsSelectionDependenciesParam);
      this.saveSeatsChoiceRequestMapperProvider = DoubleCheck.provider(SaveSeatsChoiceRequestMapper_Factory.create());
      // Not cached on its own, so each get would build a new repository. It is used only through
      // the cached binding on the next line.
      this.saveSeatsChoiceRepoImplProvider = SaveSeatsChoiceRepoImpl_Factory.create(getSeatsApiProvider, saveSeatsChoiceRequestMapperProvider, SaveSeatsChoiceErrorMapper_Factory.create());
      // The raw cast lets the implementation provider stand in for the repository interface.
      // DoubleCheck then keeps the first repository it builds.
      this.bindSaveSeatsChoiceRepoProvider = DoubleCheck.provider((Provider) saveSeatsChoiceRepoImplProvider);
      this.saveSeatsChoiceInteractorProvider = DoubleCheck.provider(SaveSeatsChoiceInteractor_Factory.create(bindSaveSeatsChoiceRepoProvider));
      // Takes no input from the dependencies. It is cached, so both public getters return one
      // shared instance.
      this.provideSeatsSchemeIOProvider = DoubleCheck.provider(SeatsSelectionModule_Companion_ProvideSeatsSchemeIOFactory.create());
    }

    /**
     * Builds a new view model on every call. Every collaborator except the IO object comes from a
     * cached provider, so two view models from one component share the builders, reducer,
     * interactor, scheme IO and analytics. The IO is fetched from the dependencies on each call,
     * and a null result throws NullPointerException.
     */
    @Override
    public SeatsSelectionViewModel getViewModel() {
      return new SeatsSelectionViewModel(Preconditions.checkNotNullFromComponent(seatsSelectionDependencies.getIo()), seatsSelectionConfig, seatsSelectionUiStateBuilderProvider.get(), seatsSelectionReducerProvider.get(), saveSeatsChoiceInteractorProvider.get(), provideSeatsSchemeIOProvider.get(), seatsSelectionAnalyticsProvider.get());
    }

    /**
     * Returns the cached instance that is also passed into every view model. If no view model has
     * been built yet, this call creates it.
     */
    @Override
    public SeatsSchemeIO getSeatsSchemeIO() {
      return provideSeatsSchemeIOProvider.get();
    }

    /**
     * Adapts the dependencies' locale getter to a Provider. It keeps no cache, so each get calls
     * the getter again and throws NullPointerException on a null result.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final SeatsSelectionDependencies seatsSelectionDependencies;

      GetLocaleProviderProvider(SeatsSelectionDependencies seatsSelectionDependencies) {
        this.seatsSelectionDependencies = seatsSelectionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(seatsSelectionDependencies.getLocaleProvider());
      }
    }

    /**
     * Same pattern for the price formatter. Three cached builders read it, so the getter may be
     * called up to three times per component.
     */
    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final SeatsSelectionDependencies seatsSelectionDependencies;

      GetPriceFormatterProvider(SeatsSelectionDependencies seatsSelectionDependencies) {
        this.seatsSelectionDependencies = seatsSelectionDependencies;
      }

      @Override
      public PriceFormatter get() {
        return Preconditions.checkNotNullFromComponent(seatsSelectionDependencies.getPriceFormatter());
      }
    }

    /**
     * Same pattern for analytics. It is read when the cached seat selection analytics object is
     * first built.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final SeatsSelectionDependencies seatsSelectionDependencies;

      GetAnalyticsProvider(SeatsSelectionDependencies seatsSelectionDependencies) {
        this.seatsSelectionDependencies = seatsSelectionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(seatsSelectionDependencies.getAnalytics());
      }
    }

    /**
     * Same pattern for the seats API. It is read when the cached repository binding is first
     * resolved.
     */
    private static final class GetSeatsApiProvider implements Provider<SeatsApi> {
      private final SeatsSelectionDependencies seatsSelectionDependencies;

      GetSeatsApiProvider(SeatsSelectionDependencies seatsSelectionDependencies) {
        this.seatsSelectionDependencies = seatsSelectionDependencies;
      }

      @Override
      public SeatsApi get() {
        return Preconditions.checkNotNullFromComponent(seatsSelectionDependencies.getSeatsApi());
      }
    }
  }
}
