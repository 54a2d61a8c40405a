/*
 * Wires the train seats solution's object graph with Dagger. The public factory() hands out a
 * Factory whose create() checks both arguments for null and builds one
 * TrainSeatsSolutionComponentImpl. In initialize() that impl chains providers so the config, the
 * host-supplied dependencies and the module's outputs feed the seats API, the per-screen
 * dependency bundles, the fragment factory and the coordinator, which all meet in the flow
 * returned by getFlow(). Host values are read through small adapter providers on every request.
 * Module and screen objects are wrapped in DoubleCheck so each is built once per component.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.train.seats.data.SeatsApi;
import ru.torbetra.train.seats.di.CarSelectionDependencies;
import ru.torbetra.train.seats.di.SeatsSelectionDependencies;
import ru.torbetra.train.seats.di.TrainSeatsLoadingDependencies;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionCoordinatorDelegate;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionCoordinatorDelegate_Factory;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionScreenIO;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionScreenIO_Factory;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingCoordinatorDelegate;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingCoordinatorDelegate_Factory;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingScreenIO;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingScreenIO_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionCoordinatorDelegate;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionCoordinatorDelegate_Factory;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionScreenIO;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionScreenIO_Factory;

public final class DaggerTrainSeatsSolutionComponent {
  /**
   * The class only holds factory() and its nested types and is never instantiated.
   */
  private DaggerTrainSeatsSolutionComponent() {
  }

  /**
   * Each call returns a new, stateless Factory, and components built from it share nothing with
   * each other.
   */
  public static TrainSeatsSolutionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TrainSeatsSolutionComponent.Factory {
    @Override
    public TrainSeatsSolutionComponent create(TrainSeatsSolutionConfig config,
        TrainSeatsSolutionDependencies trainSeatsSolutionDependencies) {
      // Both arguments must be non-null. A null fails here at once rather than later, when some
      // provider first reads it.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(trainSeatsSolutionDependencies);
      // A fresh module is created for every component, so memoized module outputs such as the Json
      // instance are scoped to this component and not shared across components.
      return new TrainSeatsSolutionComponentImpl(new TrainSeatsSolutionModule(), trainSeatsSolutionDependencies, config);
    }
  }

  /**
   * Adapts the host dependency interface to a Provider. getAnalytics() is called on every get(),
   * so no value is cached at this level.
   */
  private static final class GetAnalyticsProvider implements Provider<Analytics> {
    private final TrainSeatsSolutionDependencies trainSeatsSolutionDependencies;

    GetAnalyticsProvider(TrainSeatsSolutionDependencies trainSeatsSolutionDependencies) {
      this.trainSeatsSolutionDependencies = trainSeatsSolutionDependencies;
    }

    @Override
    public Analytics get() {
      // A null from the host becomes an error naming the component method instead of being passed
      // on into the graph.
      return Preconditions.checkNotNullFromComponent(trainSeatsSolutionDependencies.getAnalytics());
    }
  }

  private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
    private final TrainSeatsSolutionDependencies trainSeatsSolutionDependencies;

    GetLocaleProviderProvider(TrainSeatsSolutionDependencies trainSeatsSolutionDependencies) {
      this.trainSeatsSolutionDependencies = trainSeatsSolutionDependencies;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(trainSeatsSolutionDependencies.getLocaleProvider());
    }
  }

  /**
   * Same adapter pattern as the analytics provider, here for the OkHttp client factory that the
   * module uses to build the client.
   */
  private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
    private final TrainSeatsSolutionDependencies trainSeatsSolutionDependencies;

    GetOkHttpClientFactoryProvider(TrainSeatsSolutionDependencies trainSeatsSolutionDependencies) {
      this.trainSeatsSolutionDependencies = trainSeatsSolutionDependencies;
    }

    @Override
    public OkHttpClientFactory get() {
      return Preconditions.checkNotNullFromComponent(trainSeatsSolutionDependencies.getOkHttpClientFactory());
    }
  }

  private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
    private final TrainSeatsSolutionDependencies trainSeatsSolutionDependencies;

    GetServerTypeProviderProvider(TrainSeatsSolutionDependencies trainSeatsSolutionDependencies) {
      this.trainSeatsSolutionDependencies = trainSeatsSolutionDependencies;
    }

    @Override
    public FoundationServerTypeProvider get() {
      return Preconditions.checkNotNullFromComponent(trainSeatsSolutionDependencies.getServerTypeProvider());
    }
  }

  /**
   * Exposes the host's output callback, which is handed to the flow provider during wiring.
   */
  private static final class GetTrainSeatsOutputHandlerProvider implements Provider<Function1<TrainSeatsOutput, Unit>> {
    private final TrainSeatsSolutionDependencies trainSeatsSolutionDependencies;

    GetTrainSeatsOutputHandlerProvider(TrainSeatsSolutionDependencies trainSeatsSolutionDependencies) {
      this.trainSeatsSolutionDependencies = trainSeatsSolutionDependencies;
    }

    @Override
    public Function1<TrainSeatsOutput, Unit> get() {
      return Preconditions.checkNotNullFromComponent(trainSeatsSolutionDependencies.getTrainSeatsOutputHandler());
    }
  }

  /**
   * Holds every provider of one component instance. All fields are set once in initialize() and
   * never reassigned afterwards.
   */
  private static final class TrainSeatsSolutionComponentImpl implements TrainSeatsSolutionComponent {
    private final TrainSeatsSolutionComponentImpl trainSeatsSolutionComponentImpl = this;

    private Provider<TrainSeatsSolutionConfig> configProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<SeatsApi> provideSeatsApiProvider;

    private Provider<TrainSeatsLoadingScreenIO> trainSeatsLoadingScreenIOProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<TrainSeatsLoadingDependencies> provideLoadingDependenciesProvider;

    private Provider<CarSelectionScreenIO> carSelectionScreenIOProvider;

    private Provider<PriceFormatter> providePriceFormatterProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<CarSelectionDependencies> provideCarSelectionDependenciesProvider;

    private Provider<SeatsSelectionDependencies> provideSeatsSelectionDependenciesProvider;

    private Provider<TrainSeatsFragmentFactory> trainSeatsFragmentFactoryProvider;

    private Provider<CarSelectionCoordinatorDelegate> carSelectionCoordinatorDelegateProvider;

    private Provider<SeatsSelectionCoordinatorDelegate> seatsSelectionCoordinatorDelegateProvider;

    private Provider<TrainSeatsLoadingCoordinatorDelegate> trainSeatsLoadingCoordinatorDelegateProvider;

    private Provider<TrainSeatsSolutionCoordinator> trainSeatsSolutionCoordinatorProvider;

    private Provider<SeatsSelectionScreenIO> seatsSelectionScreenIOProvider;

    private Provider<Function1<TrainSeatsOutput, Unit>> getTrainSeatsOutputHandlerProvider;

    private Provider<Solution.Flow<TrainSeatsInput, TrainSeatsOutput>> provideFlowProvider;

    /**
     * All wiring happens eagerly here, but memoized objects are only built when getFlow() or a
     * dependent provider first asks for them.
     */
    private TrainSeatsSolutionComponentImpl(TrainSeatsSolutionModule trainSeatsSolutionModuleParam,
        TrainSeatsSolutionDependencies trainSeatsSolutionDependenciesParam,
        TrainSeatsSolutionConfig configParam) {

      initialize(trainSeatsSolutionModuleParam, trainSeatsSolutionDependenciesParam, configParam);

    }

    private void initialize(final TrainSeatsSolutionModule trainSeatsSolutionModuleParam,
        final TrainSeatsSolutionDependencies trainSeatsSolutionDependenciesParam,
        final TrainSeatsSolutionConfig configParam) {
      // Wraps the already-known config so it can be passed to factories that expect a Provider.
      this.configProvider = InstanceFactory.create(configParam);

      // DoubleCheck memoizes the first result, so one Json instance is shared by everything in
      // this component.
      this.provideJsonProvider = DoubleCheck.provider(TrainSeatsSolutionModule_ProvideJsonFactory.create(trainSeatsSolutionModuleParam));

      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(trainSeatsSolutionDependenciesParam);

      // The client factory provider must be assigned first, because the module factory captures
      // the field's current value when it is created. If it were assigned later, a null would be
      // captured instead.
      this.provideOkHttpClientProvider = DoubleCheck.provider(TrainSeatsSolutionModule_ProvideOkHttpClientFactory.create(trainSeatsSolutionModuleParam, getOkHttpClientFactoryProvider));

      this.getServerTypeProvider = new GetServerTypeProviderProvider(trainSeatsSolutionDependenciesParam);

      // The seats API depends on the Json, client and server type providers, so it is wired after
      // all three. The memoized API is then shared by both the loading bundle and the seats
      // selection bundle.
      this.provideSeatsApiProvider = DoubleCheck.provider(TrainSeatsSolutionModule_ProvideSeatsApiFactory.create(trainSeatsSolutionModuleParam, provideJsonProvider, provideOkHttpClientProvider, getServerTypeProvider));

      // Screen IO objects are memoized so each screen's dependency bundle and its coordinator
      // delegate see the same instance. For example, this loading IO is reused by the loading
      // bundle and by the loading coordinator delegate.
      this.trainSeatsLoadingScreenIOProvider = DoubleCheck.provider(TrainSeatsLoadingScreenIO_Factory.create());

      this.getAnalyticsProvider = new GetAnalyticsProvider(trainSeatsSolutionDependenciesParam);

      // The loading bundle combines the shared API, the shared loading IO and the host analytics.
      this.provideLoadingDependenciesProvider = DoubleCheck.provider(TrainSeatsSolutionModule_ProvideLoadingDependenciesFactory.create(trainSeatsSolutionModuleParam, provideSeatsApiProvider, trainSeatsLoadingScreenIOProvider, getAnalyticsProvider));

      this.carSelectionScreenIOProvider = DoubleCheck.provider(CarSelectionScreenIO_Factory.create());

      this.getLocaleProvider = new GetLocaleProviderProvider(trainSeatsSolutionDependenciesParam);

      // Built once from the host's locale provider and reused by both the car selection bundle and
      // the seats selection bundle.
      this.providePriceFormatterProvider = DoubleCheck.provider(TrainSeatsSolutionModule_ProvidePriceFormatterFactory.create(trainSeatsSolutionModuleParam, getLocaleProvider));

      this.provideCarSelectionDependenciesProvider = DoubleCheck.provider(TrainSeatsSolutionModule_ProvideCarSelectionDependenciesFactory.create(trainSeatsSolutionModuleParam, carSelectionScreenIOProvider, providePriceFormatterProvider, getLocaleProvider, getAnalyticsProvider));

      this.seatsSelectionScreenIOProvider = DoubleCheck.provider(SeatsSelectionScreenIO_Factory.create());

      // Seats selection needs the most inputs: its IO, the API, the formatter, the server type,
      // the locale and the analytics. Every one of those providers must therefore be assigned
      // above this line.
      this.provideSeatsSelectionDependenciesProvider = DoubleCheck.provider(TrainSeatsSolutionModule_ProvideSeatsSelectionDependenciesFactory.create(trainSeatsSolutionModuleParam, seatsSelectionScreenIOProvider, provideSeatsApiProvider, providePriceFormatterProvider, getServerTypeProvider, getLocaleProvider, getAnalyticsProvider));

      // The fragment factory receives the config and all three screen bundles, so it can only be
      // wired after all of them.
      this.trainSeatsFragmentFactoryProvider = DoubleCheck.provider(TrainSeatsFragmentFactory_Factory.create(configProvider, provideLoadingDependenciesProvider, provideCarSelectionDependenciesProvider, provideSeatsSelectionDependenciesProvider));

      this.carSelectionCoordinatorDelegateProvider = DoubleCheck.provider(CarSelectionCoordinatorDelegate_Factory.create(carSelectionScreenIOProvider));

      this.seatsSelectionCoordinatorDelegateProvider = DoubleCheck.provider(SeatsSelectionCoordinatorDelegate_Factory.create(seatsSelectionScreenIOProvider));

      this.trainSeatsLoadingCoordinatorDelegateProvider = DoubleCheck.provider(TrainSeatsLoadingCoordinatorDelegate_Factory.create(trainSeatsLoadingScreenIOProvider));

      // The coordinator gets the three delegates, each built around the same memoized screen IO
      // that its screen's bundle uses.
      this.trainSeatsSolutionCoordinatorProvider = DoubleCheck.provider(TrainSeatsSolutionCoordinator_Factory.create(carSelectionCoordinatorDelegateProvider, seatsSelectionCoordinatorDelegateProvider, trainSeatsLoadingCoordinatorDelegateProvider));

      this.getTrainSeatsOutputHandlerProvider = new GetTrainSeatsOutputHandlerProvider(trainSeatsSolutionDependenciesParam);

      // The flow joins the fragment factory, the coordinator and the host output handler. It is
      // the root of the graph and depends, directly or indirectly, on every provider above.
      this.provideFlowProvider = DoubleCheck.provider(TrainSeatsSolutionModule_ProvideFlowFactory.create(trainSeatsSolutionModuleParam, trainSeatsFragmentFactoryProvider, trainSeatsSolutionCoordinatorProvider, getTrainSeatsOutputHandlerProvider));
    }

    @Override
    public Solution.Flow<TrainSeatsInput, TrainSeatsOutput> getFlow() {
      // Memoized, so repeated getFlow() calls on one component return the same flow object.
      return provideFlowProvider.get();
    }
  }
}
