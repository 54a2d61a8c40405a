/*
 * Assembles the trip-loading screen's object graph and creates TrainSeatsLoadingViewModel
 * instances. Factory checks the solution config and dependencies, then builds
 * LoadingComponentImpl. Its initialize method chains mapper factories into a trip-response mapper,
 * feeds that mapper and the seats API to a trip-details repository, and feeds a separate config
 * mapper to a seats-config repository. Each repository is wrapped by an interactor. Almost every
 * node is memoized per component by DoubleCheck, so all view models from one component share the
 * same interactors, mappers and analytics.
 */
package ru.torbetra.train.seats.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.train.car_minischeme.data.mapper.MinischemeMapper;
import ru.torbetra.train.car_minischeme.data.mapper.MinischemeMapper_Factory;
import ru.torbetra.train.car_scheme.data.mapper.CarSchemeDataMapper;
import ru.torbetra.train.car_scheme.data.mapper.CarSchemeDataMapper_Factory;
import ru.torbetra.train.seats.data.SeatsApi;
import ru.torbetra.train.seats.data.mappers.DestinationMapper;
import ru.torbetra.train.seats.data.mappers.DestinationMapper_Factory;
import ru.torbetra.train.seats.data.mappers.FareApplicationMapper;
import ru.torbetra.train.seats.data.mappers.FareApplicationMapper_Factory;
import ru.torbetra.train.seats.data.mappers.GenderTypeMapper;
import ru.torbetra.train.seats.data.mappers.GenderTypeMapper_Factory;
import ru.torbetra.train.seats.data.mappers.PassengerRequirementsMapper;
import ru.torbetra.train.seats.data.mappers.PassengerRequirementsMapper_Factory;
import ru.torbetra.train.seats.data.mappers.PriceMapper;
import ru.torbetra.train.seats.data.mappers.PriceMapper_Factory;
import ru.torbetra.train.seats.data.mappers.SchemeSeatsMapper;
import ru.torbetra.train.seats.data.mappers.SchemeSeatsMapper_Factory;
import ru.torbetra.train.seats.data.mappers.SeatGroupMapper;
import ru.torbetra.train.seats.data.mappers.SeatGroupMapper_Factory;
import ru.torbetra.train.seats.data.mappers.SeatMapper;
import ru.torbetra.train.seats.data.mappers.SeatMapper_Factory;
import ru.torbetra.train.seats.data.mappers.SeatsConfigMapper;
import ru.torbetra.train.seats.data.mappers.SeatsConfigMapper_Factory;
import ru.torbetra.train.seats.data.mappers.ServiceClassMapper;
import ru.torbetra.train.seats.data.mappers.ServiceClassMapper_Factory;
import ru.torbetra.train.seats.data.mappers.ServiceMapper;
import ru.torbetra.train.seats.data.mappers.ServiceMapper_Factory;
import ru.torbetra.train.seats.data.mappers.ServicePackageMapper;
import ru.torbetra.train.seats.data.mappers.ServicePackageMapper_Factory;
import ru.torbetra.train.seats.data.mappers.TrainMapper;
import ru.torbetra.train.seats.data.mappers.TrainMapper_Factory;
import ru.torbetra.train.seats.data.mappers.TripDetailsErrorMapper_Factory;
import ru.torbetra.train.seats.data.mappers.TripResponseMapper;
import ru.torbetra.train.seats.data.mappers.TripResponseMapper_Factory;
import ru.torbetra.train.seats.data.repo.SeatsConfigRepoImpl;
import ru.torbetra.train.seats.data.repo.SeatsConfigRepoImpl_Factory;
import ru.torbetra.train.seats.data.repo.TripDetailsRepoImpl;
import ru.torbetra.train.seats.data.repo.TripDetailsRepoImpl_Factory;
import ru.torbetra.train.seats.domain.SeatsConfigInteractor;
import ru.torbetra.train.seats.domain.SeatsConfigInteractor_Factory;
import ru.torbetra.train.seats.domain.TripDetailsInteractor;
import ru.torbetra.train.seats.domain.TripDetailsInteractor_Factory;
import ru.torbetra.train.seats.domain.repo.SeatsConfigRepo;
import ru.torbetra.train.seats.domain.repo.TripDetailsRepo;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingAnalytics;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingAnalytics_Factory;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingViewModel;
import ru.torbetra.train.seats.presentation.loading.TripDetailsErrorMapper;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoadingComponent {
  // The private constructor leaves factory() as the only entry point.
  private DaggerLoadingComponent() {
  }

  public static LoadingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LoadingComponent.Factory {
    @Override
    public LoadingComponent create(TrainSeatsSolutionConfig config,
        TrainSeatsLoadingDependencies trainSeatsLoadingDependencies) {
      // These checks throw NullPointerException as soon as create is called, before any provider
      // is wired.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(trainSeatsLoadingDependencies);
      return new LoadingComponentImpl(trainSeatsLoadingDependencies, config);
    }
  }

  // Adapts getSeatsApi() to a Provider with no caching. Both repository factories use it, so each
  // repository creation reads the dependency once. A null result throws NullPointerException.
  private static final class GetSeatsApiProvider implements Provider<SeatsApi> {
    private final TrainSeatsLoadingDependencies trainSeatsLoadingDependencies;

    GetSeatsApiProvider(TrainSeatsLoadingDependencies trainSeatsLoadingDependencies) {
      this.trainSeatsLoadingDependencies = trainSeatsLoadingDependencies;
    }

    @Override
    public SeatsApi get() {
      return Preconditions.checkNotNullFromComponent(trainSeatsLoadingDependencies.getSeatsApi());
    }
  }

  // Adapts getAnalytics() without caching. Because the loading analytics is memoized, this
  // adapter's get() runs only when that analytics object is first built.
  private static final class GetAnalyticsProvider implements Provider<Analytics> {
    private final TrainSeatsLoadingDependencies trainSeatsLoadingDependencies;

    GetAnalyticsProvider(TrainSeatsLoadingDependencies trainSeatsLoadingDependencies) {
      this.trainSeatsLoadingDependencies = trainSeatsLoadingDependencies;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(trainSeatsLoadingDependencies.getAnalytics());
    }
  }

  // Stores the config and dependencies for getViewModel and keeps one Provider per graph node.
  // Memoized nodes live as long as this instance.
  private static final class LoadingComponentImpl implements LoadingComponent {
    private final LoadingComponentImpl loadingComponentImpl = this;

    private final TrainSeatsSolutionConfig config;

    private final TrainSeatsLoadingDependencies trainSeatsLoadingDependencies;

    /**
     * The provider fields are not final because initialize assigns them after the constructor has
     * run.
     */
    private Provider<SeatsApi> getSeatsApiProvider;

    private Provider<DestinationMapper> destinationMapperProvider;

    private Provider<SchemeSeatsMapper> schemeSeatsMapperProvider;

    private Provider<MinischemeMapper> minischemeMapperProvider;

    private Provider<CarSchemeDataMapper> carSchemeDataMapperProvider;

    private Provider<ServiceMapper> serviceMapperProvider;

    private Provider<ServiceClassMapper> serviceClassMapperProvider;

    private Provider<PriceMapper> priceMapperProvider;

    private Provider<FareApplicationMapper> fareApplicationMapperProvider;

    private Provider<GenderTypeMapper> genderTypeMapperProvider;

    private Provider<SeatMapper> seatMapperProvider;

    private Provider<SeatGroupMapper> seatGroupMapperProvider;

    private Provider<ServicePackageMapper> servicePackageMapperProvider;

    private Provider<TrainMapper> trainMapperProvider;

    private Provider<PassengerRequirementsMapper> passengerRequirementsMapperProvider;

    private Provider<TripResponseMapper> tripResponseMapperProvider;

    /**
     * This field keeps the raw, unmemoized repository factory. Only bindTripDetailsRepoProvider
     * wraps it, and that wrapper is what the interactor receives.
     */
    private Provider<TripDetailsRepoImpl> tripDetailsRepoImplProvider;

    private Provider<TripDetailsRepo> bindTripDetailsRepoProvider;

    private Provider<TripDetailsInteractor> tripDetailsInteractorProvider;

    private Provider<SeatsConfigMapper> seatsConfigMapperProvider;

    private Provider<SeatsConfigRepoImpl> seatsConfigRepoImplProvider;

    private Provider<SeatsConfigRepo> bindSeatsConfigRepoProvider;

    private Provider<SeatsConfigInteractor> seatsConfigInteractorProvider;

    private Provider<TripDetailsErrorMapper> tripDetailsErrorMapperProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<TrainSeatsSolutionConfig> configProvider;

    private Provider<TrainSeatsLoadingAnalytics> trainSeatsLoadingAnalyticsProvider;

    private LoadingComponentImpl(TrainSeatsLoadingDependencies trainSeatsLoadingDependencies,
        TrainSeatsSolutionConfig configParam) {
      this.config = configParam;
      this.trainSeatsLoadingDependencies = trainSeatsLoadingDependencies;
      // Nothing is instantiated here; objects are created lazily on the first getViewModel call.
      initialize(trainSeatsLoadingDependencies, configParam);
    }

    private void initialize(
        final TrainSeatsLoadingDependencies trainSeatsLoadingDependenciesParam,
        final TrainSeatsSolutionConfig configParam) {
      this.getSeatsApiProvider = new GetSeatsApiProvider(trainSeatsLoadingDependenciesParam);
      this.destinationMapperProvider = DoubleCheck.provider(DestinationMapper_Factory.create());
      this.schemeSeatsMapperProvider = DoubleCheck.provider(SchemeSeatsMapper_Factory.create());
      this.minischemeMapperProvider = DoubleCheck.provider(MinischemeMapper_Factory.create());
      this.carSchemeDataMapperProvider = DoubleCheck.provider(CarSchemeDataMapper_Factory.create());
      this.serviceMapperProvider = DoubleCheck.provider(ServiceMapper_Factory.create());
      this.serviceClassMapperProvider = DoubleCheck.provider(ServiceClassMapper_Factory.create(serviceMapperProvider));
      this.priceMapperProvider = DoubleCheck.provider(PriceMapper_Factory.create());
      this.fareApplicationMapperProvider = DoubleCheck.provider(FareApplicationMapper_Factory.create(priceMapperProvider));
      this.genderTypeMapperProvider = DoubleCheck.provider(GenderTypeMapper_Factory.create());
      this.seatMapperProvider = DoubleCheck.provider(SeatMapper_Factory.create(genderTypeMapperProvider));
      this.seatGroupMapperProvider = DoubleCheck.provider(SeatGroupMapper_Factory.create(fareApplicationMapperProvider, serviceClassMapperProvider, seatMapperProvider));
      this.servicePackageMapperProvider = DoubleCheck.provider(ServicePackageMapper_Factory.create(serviceClassMapperProvider));
      // TrainMapper pulls in six mappers that were all set earlier, and TripResponseMapper then
      // combines it with the destination and passenger-requirements mappers.
      this.trainMapperProvider = DoubleCheck.provider(TrainMapper_Factory.create(schemeSeatsMapperProvider, minischemeMapperProvider, carSchemeDataMapperProvider, serviceClassMapperProvider, seatGroupMapperProvider, servicePackageMapperProvider));
      this.passengerRequirementsMapperProvider = DoubleCheck.provider(PassengerRequirementsMapper_Factory.create());
      this.tripResponseMapperProvider = DoubleCheck.provider(TripResponseMapper_Factory.create(destinationMapperProvider, trainMapperProvider, passengerRequirementsMapperProvider));
      // The error mapper here is the data-layer TripDetailsErrorMapper. Its factory is passed
      // unwrapped, so a new mapper would be made each time a repository is created.
      this.tripDetailsRepoImplProvider = TripDetailsRepoImpl_Factory.create(getSeatsApiProvider, tripResponseMapperProvider, TripDetailsErrorMapper_Factory.create());
      // Wrapping the unscoped repository factory in DoubleCheck means the TripDetailsRepo binding
      // yields one repository per component. The raw cast lets a Provider of the implementation
      // serve as a Provider of the interface.
      this.bindTripDetailsRepoProvider = DoubleCheck.provider((Provider) tripDetailsRepoImplProvider);
      this.tripDetailsInteractorProvider = DoubleCheck.provider(TripDetailsInteractor_Factory.create(bindTripDetailsRepoProvider));
      this.seatsConfigMapperProvider = DoubleCheck.provider(SeatsConfigMapper_Factory.create());
      // The seats-config repository shares the same SeatsApi adapter, and its binding is memoized
      // by the next line in the same way as the trip-details repository.
      this.seatsConfigRepoImplProvider = SeatsConfigRepoImpl_Factory.create(getSeatsApiProvider, seatsConfigMapperProvider);
      this.bindSeatsConfigRepoProvider = DoubleCheck.provider((Provider) seatsConfigRepoImplProvider);
      this.seatsConfigInteractorProvider = DoubleCheck.provider(SeatsConfigInteractor_Factory.create(bindSeatsConfigRepoProvider));
      // The fully qualified name is required because the simple name
      // TripDetailsErrorMapper_Factory already refers to the data-layer class imported above. This
      // is the presentation-layer mapper given to the view model.
      this.tripDetailsErrorMapperProvider = DoubleCheck.provider(ru.torbetra.train.seats.presentation.loading.TripDetailsErrorMapper_Factory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(trainSeatsLoadingDependenciesParam);
      // InstanceFactory always returns the config object passed to create.
      this.configProvider = InstanceFactory.create(configParam);
      this.trainSeatsLoadingAnalyticsProvider = DoubleCheck.provider(TrainSeatsLoadingAnalytics_Factory.create(getAnalyticsProvider, configProvider));
    }

    @Override
    public TrainSeatsLoadingViewModel getViewModel() {
      // Every call creates a new view model while sharing the memoized interactors, error mapper
      // and analytics. getIo() is read on each call and throws NullPointerException if it returns
      // null. The arguments must follow the constructor's order.
      return new TrainSeatsLoadingViewModel(config, tripDetailsInteractorProvider.get(), seatsConfigInteractorProvider.get(), tripDetailsErrorMapperProvider.get(), Preconditions.checkNotNullFromComponent(trainSeatsLoadingDependencies.getIo()), trainSeatsLoadingAnalyticsProvider.get());
    }
  }
}
