/*
 * Builds and wires the object graph that CheckoutVoyagersFragment needs, ending in a
 * ViewModelProvider.Factory injected into the fragment. Callers get a Builder, supply
 * PassengersModule, PassengersDataModule and TutuCoreComponent, then call build(), which fails if
 * any of the three is missing. On every inject call, the component walks one chain: a reducer and
 * a middleware are combined into a store, and the store is wrapped in the view-model factory. The
 * middleware depends on a repo that joins a network source (user service plus response mapper)
 * with a cache source (DAO plus entity mapper). Nothing is cached between calls, so each injection
 * constructs the whole chain anew, and values read from the core component are null-checked on
 * every read.
 */
package ru.torbetra.checkout.integration.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import ru.torbetra.checkout.integration.presentation.voyagers.CheckoutVoyagersFragment;
import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.core.presentation.Mvi;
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
import ru.torbetra.passengers.list.PassengersModule;
import ru.torbetra.passengers.list.PassengersModule_ProvideGrouperFactory;
import ru.torbetra.passengers.list.PassengersModule_ProvideMiddleware$tutu_passengers_releaseFactory;
import ru.torbetra.passengers.list.PassengersModule_ProvideReducerFactory;
import ru.torbetra.passengers.list.PassengersModule_ProvideStoreFactory;
import ru.torbetra.passengers.list.PassengersModule_ProvideViewModelFactoryFactory;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSource;
import ru.torbetra.passengers.list.data.cache.db.PassengersDao;
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapper;
import ru.torbetra.passengers.list.data.mappers.PassengersResponseMapper;
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSource;
import ru.torbetra.passengers.list.presentation.BasePassengersFragment_MembersInjector;
import ru.torbetra.passengers.list.presentation.PassengersAction;
import ru.torbetra.passengers.list.presentation.PassengersViewState;
import ru.torbetra.passengers.list.presentation.analytics.PassengersUserWayAnalytics;

public final class DaggerCheckoutVoyagersComponent {
  /**
   * Not instantiable; the only entry point is builder().
   */
  private DaggerCheckoutVoyagersComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds never share half-filled state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each dependency field stays null until its setter runs; build() relies on that null to
     * detect a missing dependency.
     */
    private PassengersModule passengersModule;

    private PassengersDataModule passengersDataModule;

    private TutuCoreComponent tutuCoreComponent;

    private Builder() {
    }

    public Builder passengersModule(PassengersModule passengersModule) {
      // Null is rejected here, at the call site, rather than later in build(); calling a setter
      // again simply replaces the earlier value.
      this.passengersModule = Preconditions.checkNotNull(passengersModule);
      return this;
    }

    public Builder passengersDataModule(PassengersDataModule passengersDataModule) {
      this.passengersDataModule = Preconditions.checkNotNull(passengersDataModule);
      return this;
    }

    public Builder tutuCoreComponent(TutuCoreComponent tutuCoreComponent) {
      this.tutuCoreComponent = Preconditions.checkNotNull(tutuCoreComponent);
      return this;
    }

    public CheckoutVoyagersComponent build() {
      // All three dependencies are mandatory; build() throws naming the first missing class in
      // this check order (data module, module, core component) before any object is created.
      Preconditions.checkBuilderRequirement(passengersDataModule, PassengersDataModule.class);
      Preconditions.checkBuilderRequirement(passengersModule, PassengersModule.class);
      Preconditions.checkBuilderRequirement(tutuCoreComponent, TutuCoreComponent.class);
      // The component keeps these references for its lifetime and calls into them again on every
      // injection.
      return new CheckoutVoyagersComponentImpl(passengersModule, passengersDataModule, tutuCoreComponent);
    }
  }

  private static final class CheckoutVoyagersComponentImpl implements CheckoutVoyagersComponent {
    private final PassengersDataModule passengersDataModule;

    private final PassengersModule passengersModule;

    private final TutuCoreComponent tutuCoreComponent;

    private final CheckoutVoyagersComponentImpl checkoutVoyagersComponentImpl = this;

    private CheckoutVoyagersComponentImpl(PassengersModule passengersModule,
        PassengersDataModule passengersDataModule, TutuCoreComponent tutuCoreComponent) {

      this.passengersModule = passengersModule;
      this.passengersDataModule = passengersDataModule;
      this.tutuCoreComponent = tutuCoreComponent;
    }

    private Mvi.Reducer<PassengersViewState, PassengersAction> reducerOfPassengersViewStateAndPassengersAction(
        ) {
      // A grouper is obtained from the module on each call and handed only to this reducer.
      return PassengersModule_ProvideReducerFactory.provideReducer(passengersModule, PassengersModule_ProvideGrouperFactory.provideGrouper(passengersModule));
    }

    private AdditionalData additionalData() {
      // checkNotNullFromComponent throws if the core component returns a null app context, so a
      // broken core component fails here rather than deeper in the chain.
      return PassengersDataModule_ProvideAdditionalDataFactory.provideAdditionalData(passengersDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
    }

    private UserService namedUserService() {
      // The user service is assembled from five inputs; four come from the core component, and
      // additionalData() builds a fresh AdditionalData on each call.
      return PassengersDataModule_ProvideUserServiceFactory.provideUserService(passengersDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()), additionalData(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getInstallTokenServiceFactory()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
    }

    private PassengersResponseMapper<Passenger> passengersResponseMapperOfPassenger(
        ) {
      // Age-type data is requested here and again for the entity mapper, so the response mapper
      // and entity mapper each receive their own separately provided value.
      return PassengersDataModule_ProvideResponseMapperFactory.provideResponseMapper(passengersDataModule, PassengersDataModule_ProvideAgeTypeDataFactory.provideAgeTypeData(passengersDataModule));
    }

    private PassengersNetworkDataSource<Passenger> passengersNetworkDataSourceOfPassenger(
        ) {
      // The network source pairs the user service with the response mapper; both are built on
      // every call.
      return PassengersDataModule_ProvideNetworkDataSourceFactory.provideNetworkDataSource(passengersDataModule, namedUserService(), passengersResponseMapperOfPassenger());
    }

    private PassengersDao passengersDao() {
      // The app context is read from the core component a second time here, independently of
      // additionalData().
      return PassengersDataModule_ProvidesDaoFactory.providesDao(passengersDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
    }

    private PassengersEntityMapper<Passenger> passengersEntityMapperOfPassenger(
        ) {
      return PassengersDataModule_ProvideEntityMapperFactory.provideEntityMapper(passengersDataModule, PassengersDataModule_ProvideAgeTypeDataFactory.provideAgeTypeData(passengersDataModule));
    }

    private PassengersCacheDataSource<Passenger> passengersCacheDataSourceOfPassenger(
        ) {
      // The cache source wraps a newly provided DAO and entity mapper.
      return PassengersDataModule_ProvideCacheDataSourceFactory.provideCacheDataSource(passengersDataModule, passengersDao(), passengersEntityMapperOfPassenger());
    }

    private PassengersRepo<Passenger> passengersRepoOfPassenger() {
      // The repo combines the network and cache sources with the auth service; each call
      // constructs both sources, so repos from separate calls share none of these objects.
      return PassengersDataModule_ProvideRepoFactory.provideRepo(passengersDataModule, passengersNetworkDataSourceOfPassenger(), passengersCacheDataSourceOfPassenger(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()));
    }

    private PassengersUserWayAnalytics passengersUserWayAnalytics() {
      // Built directly with its constructor rather than through a module method, using the core
      // component's analytics.
      return new PassengersUserWayAnalytics(Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics()));
    }

    private Mvi.Middleware<PassengersAction, PassengersViewState> middlewareOfPassengersActionAndPassengersViewState(
        ) {
      // The auth service is read from the core component again here, separately from the read made
      // for the repo.
      return PassengersModule_ProvideMiddleware$tutu_passengers_releaseFactory.provideMiddleware$tutu_passengers_release(passengersModule, passengersRepoOfPassenger(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()), passengersUserWayAnalytics());
    }

    private Mvi.Store<PassengersAction, PassengersViewState> storeOfPassengersActionAndPassengersViewState(
        ) {
      // Reducer and middleware are built fresh, so each injected fragment gets its own store and
      // state.
      return PassengersModule_ProvideStoreFactory.provideStore(passengersModule, reducerOfPassengersViewStateAndPassengersAction(), middlewareOfPassengersActionAndPassengersViewState());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The factory holds this store, so view models it creates work on this injection's store.
      return PassengersModule_ProvideViewModelFactoryFactory.provideViewModelFactory(passengersModule, storeOfPassengersActionAndPassengersViewState());
    }

    @Override
    public void inject(CheckoutVoyagersFragment fragment) {
      // Delegates to the member injector; its returned fragment is discarded.
      injectCheckoutVoyagersFragment(fragment);
    }

    private CheckoutVoyagersFragment injectCheckoutVoyagersFragment(
        CheckoutVoyagersFragment instance) {
      // viewModelFactory is the only member set, through the injector for BasePassengersFragment,
      // so the fragment's other fields are not touched here.
      BasePassengersFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }
}
