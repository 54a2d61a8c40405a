/*
 * Wires a RequestTrainDetailsFragment with TextUtils and a presenter, and passes the parent's
 * selected-seats container through. Nothing is cached: each private method builds its object on
 * the spot by calling the others. As a result, presenter() assembles a fresh chain every time,
 * made of a passenger repository (network and cache data sources), a best-seats repository and a
 * transfer-details delegate. Everything that the two modules do not make comes from
 * MainActivityComponent and is null-checked. The Builder must receive both modules and the parent
 * before build().
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.passengers.list.PassengersDataModule;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideAdditionalDataFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideAgeTypeDataFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideCacheDataSourceFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideEntityMapperFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideNetworkDataSourceFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideRepoFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideResponseMapperFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvideUserServiceFactory;
import ru.torbetra.passengers.list.PassengersDataModule_ProvidesDaoFactory;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSource;
import ru.torbetra.passengers.list.data.cache.db.PassengersDao;
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapper;
import ru.torbetra.passengers.list.data.mappers.PassengersResponseMapper;
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSource;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RequestTrainDetailsModule;
import ru.torbetra.train.wizard.dagger.module.RequestTrainDetailsModule_ProvideBestSeatsRepoFactory;
import ru.torbetra.train.wizard.dagger.module.RequestTrainDetailsModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.data.BestSeatsRepository;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.TrainTransferDetailsRequestDelegate;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment_MembersInjector;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment_MembersInjector;

public final class DaggerRequestTrainDetailsComponent {
  private DaggerRequestTrainDetailsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RequestTrainDetailsModule requestTrainDetailsModule;

    private PassengersDataModule passengersDataModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder requestTrainDetailsModule(RequestTrainDetailsModule requestTrainDetailsModule) {
      this.requestTrainDetailsModule = Preconditions.checkNotNull(requestTrainDetailsModule);
      return this;
    }

    public Builder passengersDataModule(PassengersDataModule passengersDataModule) {
      this.passengersDataModule = Preconditions.checkNotNull(passengersDataModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * Each of the three checks throws an IllegalStateException if its setter was skipped, so the
     * impl never sees a missing module or parent.
     */
    public RequestTrainDetailsComponent build() {
      Preconditions.checkBuilderRequirement(requestTrainDetailsModule, RequestTrainDetailsModule.class);
      Preconditions.checkBuilderRequirement(passengersDataModule, PassengersDataModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new RequestTrainDetailsComponentImpl(requestTrainDetailsModule, passengersDataModule, mainActivityComponent);
    }
  }

  private static final class RequestTrainDetailsComponentImpl implements RequestTrainDetailsComponent {
    /**
     * The modules are stored rather than used in the constructor, because every object is created
     * later, inside the helper methods, when a fragment is injected.
     */
    private final RequestTrainDetailsModule requestTrainDetailsModule;

    private final MainActivityComponent mainActivityComponent;

    private final PassengersDataModule passengersDataModule;

    private final RequestTrainDetailsComponentImpl requestTrainDetailsComponentImpl = this;

    private RequestTrainDetailsComponentImpl(RequestTrainDetailsModule requestTrainDetailsModuleParam,
        PassengersDataModule passengersDataModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.requestTrainDetailsModule = requestTrainDetailsModuleParam;
      this.mainActivityComponent = mainActivityComponentParam;
      this.passengersDataModule = passengersDataModuleParam;


    }

    /**
     * The parent's Context is read on each call, and a new AdditionalData results. It is used only
     * by namedUserService().
     */
    private AdditionalData additionalData() {
      return PassengersDataModule_ProvideAdditionalDataFactory.provideAdditionalData(passengersDataModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()));
    }

    private UserService namedUserService() {
      // Combines the server config, auth service, additional data, install-token service factory
      // and OkHttp client factory. Each call makes a new UserService and a new AdditionalData.
      return PassengersDataModule_ProvideUserServiceFactory.provideUserService(passengersDataModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getServerConfig()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthService()), additionalData(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getInstallTokenServiceFactory()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getOkHttpClientFactory()));
    }

    private PassengersResponseMapper<Passenger> passengersResponseMapperOfPassenger() {
      // Age-type data is produced anew for each mapper. The response mapper here and the entity
      // mapper below therefore each hold their own instance.
      return PassengersDataModule_ProvideResponseMapperFactory.provideResponseMapper(passengersDataModule, PassengersDataModule_ProvideAgeTypeDataFactory.provideAgeTypeData(passengersDataModule));
    }

    private PassengersNetworkDataSource<Passenger> passengersNetworkDataSourceOfPassenger() {
      // The network half of the passenger repository, made from the user service and the response
      // mapper.
      return PassengersDataModule_ProvideNetworkDataSourceFactory.provideNetworkDataSource(passengersDataModule, namedUserService(), passengersResponseMapperOfPassenger());
    }

    private PassengersDao passengersDao() {
      // The DAO is obtained from the module with the parent's Context on every call, not shared
      // between repositories.
      return PassengersDataModule_ProvidesDaoFactory.providesDao(passengersDataModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()));
    }

    private PassengersEntityMapper<Passenger> passengersEntityMapperOfPassenger() {
      return PassengersDataModule_ProvideEntityMapperFactory.provideEntityMapper(passengersDataModule, PassengersDataModule_ProvideAgeTypeDataFactory.provideAgeTypeData(passengersDataModule));
    }

    private PassengersCacheDataSource<Passenger> passengersCacheDataSourceOfPassenger() {
      return PassengersDataModule_ProvideCacheDataSourceFactory.provideCacheDataSource(passengersDataModule, passengersDao(), passengersEntityMapperOfPassenger());
    }

    private PassengersRepo<Passenger> passengersRepoOfPassenger() {
      // One call builds the whole passenger chain from scratch: the user service, both mappers,
      // the DAO and both data sources, plus the auth service from the parent.
      return PassengersDataModule_ProvideRepoFactory.provideRepo(passengersDataModule, passengersNetworkDataSourceOfPassenger(), passengersCacheDataSourceOfPassenger(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthService()));
    }

    private BestSeatsRepository bestSeatsRepository() {
      // Built from the parent's order params, train service and selected-seats container. These
      // are the same parent objects the presenter also receives, so both see one shared state.
      return RequestTrainDetailsModule_ProvideBestSeatsRepoFactory.provideBestSeatsRepo(requestTrainDetailsModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer()));
    }

    private TrainTransferDetailsRequestDelegate trainTransferDetailsRequestDelegate() {
      // Created with new rather than through a module, using the parent's train service and Rx
      // scheduler.
      return new TrainTransferDetailsRequestDelegate(Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()));
    }

    private RequestTrainDetailsContract.Presenter presenter() {
      // Each call returns a new presenter with new repositories and a new delegate. A fragment
      // injected twice, or two fragments, therefore get separate presenters. Any null from the
      // parent throws a NullPointerException before the module method runs.
      return RequestTrainDetailsModule_ProvidesPresenterFactory.providesPresenter(requestTrainDetailsModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), passengersRepoOfPassenger(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthorizationManipulator()), bestSeatsRepository(), trainTransferDetailsRequestDelegate(), Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder()), Preconditions.checkNotNullFromComponent(mainActivityComponent.searchIdProvider()));
    }

    @Override
    public TransferPair<SelectedSeatsContainer> selectedSeatsContainer() {
      // Passes the parent's container through unchanged, so callers see the same object the
      // best-seats repository uses, with a null check.
      return Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer());
    }

    @Override
    public void inject(RequestTrainDetailsFragment fragment) {
      injectRequestTrainDetailsFragment(fragment);
    }

    private RequestTrainDetailsFragment injectRequestTrainDetailsFragment(
        RequestTrainDetailsFragment instance) {
      // The TextUtils member handled by MainScreenProgressFragment's injector is set first. Then
      // the presenter is built and set, and any missing parent binding throws at this point.
      MainScreenProgressFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      RequestTrainDetailsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
