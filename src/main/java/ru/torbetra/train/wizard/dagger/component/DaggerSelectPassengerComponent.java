/*
 * Wires the two passenger-list fragments to an MVI store built from PassengersModule,
 * PassengersDataModule and TutuCoreComponent. Data flows upward in three stages. First, the core
 * component supplies the app context, server config, auth service, HTTP and install-token
 * factories, and analytics. Next, the data module turns these into a network source and a
 * DAO-backed cache source, which it combines into a PassengersRepo. Finally, the module builds a
 * reducer and a middleware over that repo, joins them into a store, and wraps the store in a
 * ViewModelProvider.Factory for the fragments. No stage is cached, so each injection rebuilds the
 * whole chain.
 */
package ru.torbetra.train.wizard.dagger.component;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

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
import ru.torbetra.train.wizard.ui.main.order.passengers.autofill.NewWizardPassengersFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment_MembersInjector;

public final class DaggerSelectPassengerComponent {
  private DaggerSelectPassengerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SelectPassengerComponentImpl implements SelectPassengerComponent {
    private final SelectPassengerComponentImpl selectPassengerComponentImpl = this;

    private final PassengersModule passengersModule;

    private final PassengersDataModule passengersDataModule;

    private final TutuCoreComponent tutuCoreComponent;

    private SelectPassengerComponentImpl(PassengersDataModule passengersDataModuleParam,
        PassengersModule passengersModuleParam, TutuCoreComponent tutuCoreComponentParam) {
      this.passengersModule = passengersModuleParam;
      this.passengersDataModule = passengersDataModuleParam;
      this.tutuCoreComponent = tutuCoreComponentParam;
    }

    /**
     * The reducer receives a grouper produced by the same module, and both come fresh from the
     * module on every call.
     */
    private Mvi.Reducer<PassengersViewState, PassengersAction> reducerOfPassengersViewStateAndPassengersAction(
        ) {
      return PassengersModule_ProvideReducerFactory.provideReducer(passengersModule, PassengersModule_ProvideGrouperFactory.provideGrouper(passengersModule));
    }

    /**
     * AdditionalData is derived from the application context and is used only as an input to
     * namedUserService below.
     */
    private AdditionalData additionalData() {
      return PassengersDataModule_ProvideAdditionalDataFactory.provideAdditionalData(passengersDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
    }

    /**
     * Combines server config, auth service, AdditionalData and two factories into the UserService
     * used for passenger requests. Every core-component value is null-checked, so a missing
     * binding fails here with a NullPointerException.
     */
    private UserService namedUserService() {
      return PassengersDataModule_ProvideUserServiceFactory.provideUserService(passengersDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()), additionalData(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getInstallTokenServiceFactory()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
    }

    /**
     * The response mapper and the entity mapper each call provideAgeTypeData separately. They
     * share one age-type instance only if the module returns the same object both times.
     */
    private PassengersResponseMapper<Passenger> passengersResponseMapperOfPassenger() {
      return PassengersDataModule_ProvideResponseMapperFactory.provideResponseMapper(passengersDataModule, PassengersDataModule_ProvideAgeTypeDataFactory.provideAgeTypeData(passengersDataModule));
    }

    /**
     * The network source pairs the user service, which makes the requests, with the response
     * mapper, which turns the replies into Passenger values.
     */
    private PassengersNetworkDataSource<Passenger> passengersNetworkDataSourceOfPassenger() {
      return PassengersDataModule_ProvideNetworkDataSourceFactory.provideNetworkDataSource(passengersDataModule, namedUserService(), passengersResponseMapperOfPassenger());
    }

    /**
     * The DAO is built from the application context. passengersCacheDataSourceOfPassenger then
     * pairs it with the entity mapper.
     */
    private PassengersDao passengersDao() {
      return PassengersDataModule_ProvidesDaoFactory.providesDao(passengersDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
    }

    private PassengersEntityMapper<Passenger> passengersEntityMapperOfPassenger() {
      return PassengersDataModule_ProvideEntityMapperFactory.provideEntityMapper(passengersDataModule, PassengersDataModule_ProvideAgeTypeDataFactory.provideAgeTypeData(passengersDataModule));
    }

    private PassengersCacheDataSource<Passenger> passengersCacheDataSourceOfPassenger() {
      return PassengersDataModule_ProvideCacheDataSourceFactory.provideCacheDataSource(passengersDataModule, passengersDao(), passengersEntityMapperOfPassenger());
    }

    /**
     * Building the repo triggers the whole data chain above: the user service, both mappers and
     * the DAO. It also takes the auth service directly.
     */
    private PassengersRepo<Passenger> passengersRepoOfPassenger() {
      return PassengersDataModule_ProvideRepoFactory.provideRepo(passengersDataModule, passengersNetworkDataSourceOfPassenger(), passengersCacheDataSourceOfPassenger(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()));
    }

    /**
     * Constructed directly rather than through a module method, wrapping the core analytics
     * service.
     */
    private PassengersUserWayAnalytics passengersUserWayAnalytics() {
      return new PassengersUserWayAnalytics(Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics()));
    }

    private Mvi.Middleware<PassengersAction, PassengersViewState> middlewareOfPassengersActionAndPassengersViewState(
        ) {
      // The auth service is fetched from the core component again here, separately from the fetch
      // inside passengersRepoOfPassenger. The middleware and the repo share one instance only if
      // the core component returns the same object each time.
      return PassengersModule_ProvideMiddleware$tutu_passengers_releaseFactory.provideMiddleware$tutu_passengers_release(passengersModule, passengersRepoOfPassenger(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()), passengersUserWayAnalytics());
    }

    private Mvi.Store<PassengersAction, PassengersViewState> storeOfPassengersActionAndPassengersViewState(
        ) {
      // The reducer is evaluated before the middleware, so the grouper is built before the
      // repository chain.
      return PassengersModule_ProvideStoreFactory.provideStore(passengersModule, reducerOfPassengersViewStateAndPassengersAction(), middlewareOfPassengersActionAndPassengersViewState());
    }

    /**
     * Every call creates a new store and everything beneath it. Two fragments injected by one
     * component therefore never share a store through this factory.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PassengersModule_ProvideViewModelFactoryFactory.provideViewModelFactory(passengersModule, storeOfPassengersActionAndPassengersViewState());
    }

    @Override
    public void inject(SelectPassengerFragment fragment) {
      injectSelectPassengerFragment(fragment);
    }

    @Override
    public void inject(NewWizardPassengersFragment fragment) {
      injectNewWizardPassengersFragment(fragment);
    }

    /**
     * The view-model factory is set through the base-class injector common to both fragments. Only
     * this fragment additionally receives the auth service.
     */
    private SelectPassengerFragment injectSelectPassengerFragment(
        SelectPassengerFragment instance) {
      BasePassengersFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      SelectPassengerFragment_MembersInjector.injectAuthService(instance, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()));
      return instance;
    }

    /**
     * Gets only the base-class view-model factory; unlike SelectPassengerFragment, it receives no
     * auth service.
     */
    private NewWizardPassengersFragment injectNewWizardPassengersFragment(
        NewWizardPassengersFragment instance) {
      BasePassengersFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  public static final class Builder {
    private PassengersDataModule passengersDataModule;

    private PassengersModule passengersModule;

    private TutuCoreComponent tutuCoreComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once via checkNotNull; repeated calls keep the last value.
     */
    public Builder passengersDataModule(PassengersDataModule passengersDataModule) {
      this.passengersDataModule = Preconditions.checkNotNull(passengersDataModule);
      return this;
    }

    public Builder passengersModule(PassengersModule passengersModule) {
      this.passengersModule = Preconditions.checkNotNull(passengersModule);
      return this;
    }

    public Builder tutuCoreComponent(TutuCoreComponent tutuCoreComponent) {
      this.tutuCoreComponent = Preconditions.checkNotNull(tutuCoreComponent);
      return this;
    }

    /**
     * All three inputs are mandatory, and a missing one throws IllegalStateException. Note that
     * the constructor takes the data module first, which differs from the order of the setters.
     */
    public SelectPassengerComponent build() {
      Preconditions.checkBuilderRequirement(passengersDataModule, PassengersDataModule.class);
      Preconditions.checkBuilderRequirement(passengersModule, PassengersModule.class);
      Preconditions.checkBuilderRequirement(tutuCoreComponent, TutuCoreComponent.class);
      return new SelectPassengerComponentImpl(passengersDataModule, passengersModule, tutuCoreComponent);
    }
  }
}
