/*
 * Builds the injector for PassengersDataFragment. The Builder requires a fragment module, a
 * passengers data module and the parent MainActivityComponent, and creates the agreement and Bdui
 * modules itself when they are not supplied. At construction, initialize wires the Bdui objects
 * behind DoubleCheck providers, so each is created once and then shared for the life of the
 * component. Everything else is rebuilt on each presenter() call: the passenger repository chain,
 * booking interactor, agreement repository and presenter. inject then fills the fragment's fields
 * from the parent plus that new presenter.
 */
package ru.torbetra.train.wizard.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.agreement_opd.data.AgreementRepository;
import ru.torbetra.agreement_opd.data.api.AgreementApi;
import ru.torbetra.agreement_opd.di.AgreementModule;
import ru.torbetra.agreement_opd.di.AgreementModule_ProvideAgreementApiFactory;
import ru.torbetra.agreement_opd.di.AgreementModule_ProvideAgreementRepositoryFactory;
import ru.torbetra.agreement_opd.di.AgreementModule_ProvideOkHttpClientFactory;
import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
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
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiProviderFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiRepoFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiSolutionIOFactory;
import ru.torbetra.train.wizard.dagger.module.PassengersDataFragmentModule;
import ru.torbetra.train.wizard.dagger.module.PassengersDataFragmentModule_ProvideAnalyticsFactory;
import ru.torbetra.train.wizard.dagger.module.PassengersDataFragmentModule_ProvideBookingInteractorFactory;
import ru.torbetra.train.wizard.dagger.module.PassengersDataFragmentModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition;
import ru.torbetra.train.wizard.domain.main.order.BookingInteractor;
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract;
import ru.torbetra.train.wizard.mvp.main.order.passengers.SchoolTariffFactory;
import ru.torbetra.train.wizard.ui.main.order.passengers.PassengersDataFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.PassengersDataFragment_MembersInjector;

public final class DaggerPassengersDataComponent {
  private DaggerPassengersDataComponent() {
  }

  /**
   * Returns an empty builder. Setters can be called in any order, and calling one twice keeps the
   * last value.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The fragment module, the passengers data module and mainActivityComponent are required.
     * agreementModule and bduiPassengersDataScreenModule are optional.
     */
    private PassengersDataFragmentModule passengersDataFragmentModule;

    private PassengersDataModule passengersDataModule;

    private AgreementModule agreementModule;

    private BduiPassengersDataScreenModule bduiPassengersDataScreenModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder passengersDataFragmentModule(
        PassengersDataFragmentModule passengersDataFragmentModule) {
      this.passengersDataFragmentModule = Preconditions.checkNotNull(passengersDataFragmentModule);
      return this;
    }

    public Builder passengersDataModule(PassengersDataModule passengersDataModule) {
      this.passengersDataModule = Preconditions.checkNotNull(passengersDataModule);
      return this;
    }

    public Builder agreementModule(AgreementModule agreementModule) {
      this.agreementModule = Preconditions.checkNotNull(agreementModule);
      return this;
    }

    public Builder bduiPassengersDataScreenModule(
        BduiPassengersDataScreenModule bduiPassengersDataScreenModule) {
      this.bduiPassengersDataScreenModule = Preconditions.checkNotNull(bduiPassengersDataScreenModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public PassengersDataComponent build() {
      Preconditions.checkBuilderRequirement(passengersDataFragmentModule, PassengersDataFragmentModule.class);
      Preconditions.checkBuilderRequirement(passengersDataModule, PassengersDataModule.class);
      // If the two optional modules were not set, each is default-constructed here, so build()
      // never passes them as null. The required checks throw IllegalStateException when a required
      // module is missing.
      if (agreementModule == null) {
        this.agreementModule = new AgreementModule();
      }
      if (bduiPassengersDataScreenModule == null) {
        this.bduiPassengersDataScreenModule = new BduiPassengersDataScreenModule();
      }
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new PassengersDataComponentImpl(passengersDataFragmentModule, passengersDataModule, agreementModule, bduiPassengersDataScreenModule, mainActivityComponent);
    }
  }

  private static final class PassengersDataComponentImpl implements PassengersDataComponent {
    private final PassengersDataComponentImpl passengersDataComponentImpl = this;

    private final PassengersDataFragmentModule passengersDataFragmentModule;

    private final MainActivityComponent mainActivityComponent;

    /**
     * These provider fields are not final because they are assigned in initialize() rather than in
     * the constructor. They are non-null once construction returns.
     */
    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<Context> getContextProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<BduiProvider<TrainUsersDataBduiAreaPosition>> provideBduiProvider;

    private final PassengersDataModule passengersDataModule;

    private final AgreementModule agreementModule;

    private PassengersDataComponentImpl(
        PassengersDataFragmentModule passengersDataFragmentModuleParam,
        PassengersDataModule passengersDataModuleParam,
        AgreementModule agreementModuleParam,
        BduiPassengersDataScreenModule bduiPassengersDataScreenModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      // The plain fields are stored before initialize runs, though initialize reads only its
      // parameters. The Bdui module is not kept as a field because only the providers built from
      // it need it.
      this.mainActivityComponent = mainActivityComponentParam;
      this.passengersDataFragmentModule = passengersDataFragmentModuleParam;
      this.passengersDataModule = passengersDataModuleParam;
      this.agreementModule = agreementModuleParam;
      initialize(passengersDataFragmentModuleParam, passengersDataModuleParam, agreementModuleParam, bduiPassengersDataScreenModuleParam, mainActivityComponentParam);
    }

    private AdditionalData additionalData() {
      // A new AdditionalData is built from the parent's Context on every call, and this happens
      // once per namedUserService() call.
      return PassengersDataModule_ProvideAdditionalDataFactory.provideAdditionalData(passengersDataModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()));
    }

    private UserService namedUserService() {
      // This UserService is assembled locally from parent configuration and factories, and is
      // distinct from mainActivityComponent.getUserService(), which bookingInteractor() uses. A
      // new one is built each time the repository chain is built.
      return PassengersDataModule_ProvideUserServiceFactory.provideUserService(passengersDataModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getServerConfig()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthService()), additionalData(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getInstallTokenServiceFactory()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getOkHttpClientFactory()));
    }

    private PassengersResponseMapper<Passenger> passengersResponseMapperOfPassenger() {
      // Age type data is produced by a separate module call here and again in
      // passengersEntityMapperOfPassenger(). The response mapper and the entity mapper therefore
      // each receive their own result.
      return PassengersDataModule_ProvideResponseMapperFactory.provideResponseMapper(passengersDataModule, PassengersDataModule_ProvideAgeTypeDataFactory.provideAgeTypeData(passengersDataModule));
    }

    private PassengersNetworkDataSource<Passenger> passengersNetworkDataSourceOfPassenger() {
      // The network source pairs the locally built UserService with the response mapper that
      // converts server responses to Passenger.
      return PassengersDataModule_ProvideNetworkDataSourceFactory.provideNetworkDataSource(passengersDataModule, namedUserService(), passengersResponseMapperOfPassenger());
    }

    private PassengersDao passengersDao() {
      // The DAO comes from the module using the parent's Context, and is requested anew each time
      // the cache source is built.
      return PassengersDataModule_ProvidesDaoFactory.providesDao(passengersDataModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()));
    }

    private PassengersEntityMapper<Passenger> passengersEntityMapperOfPassenger() {
      return PassengersDataModule_ProvideEntityMapperFactory.provideEntityMapper(passengersDataModule, PassengersDataModule_ProvideAgeTypeDataFactory.provideAgeTypeData(passengersDataModule));
    }

    private PassengersCacheDataSource<Passenger> passengersCacheDataSourceOfPassenger() {
      // The cache source pairs the DAO with the entity mapper that converts stored rows to
      // Passenger.
      return PassengersDataModule_ProvideCacheDataSourceFactory.provideCacheDataSource(passengersDataModule, passengersDao(), passengersEntityMapperOfPassenger());
    }

    private PassengersRepo<Passenger> passengersRepoOfPassenger() {
      // The repository combines the network source, the cache source and the parent's auth
      // service. One call to this method builds the whole chain, from AdditionalData to the DAO,
      // from scratch.
      return PassengersDataModule_ProvideRepoFactory.provideRepo(passengersDataModule, passengersNetworkDataSourceOfPassenger(), passengersCacheDataSourceOfPassenger(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthService()));
    }

    private BookingInteractor bookingInteractor() {
      // The booking interactor uses the parent's train service, Rx scheduler and user service, and
      // is rebuilt per presenter.
      return PassengersDataFragmentModule_ProvideBookingInteractorFactory.provideBookingInteractor(passengersDataFragmentModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getUserService()));
    }

    private OkHttpClient namedOkHttpClient() {
      // The agreement HTTP client is made by the agreement module from the parent's OkHttpClient
      // factory. The agreement API and repository below are layered on it in that order.
      return AgreementModule_ProvideOkHttpClientFactory.provideOkHttpClient(agreementModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getOkHttpClientFactory()));
    }

    private AgreementApi agreementApi() {
      return AgreementModule_ProvideAgreementApiFactory.provideAgreementApi(agreementModule, namedOkHttpClient());
    }

    private AgreementRepository agreementRepository() {
      // The agreement repository needs both the API and the parent's auth service. Like the other
      // local objects, it is not cached.
      return AgreementModule_ProvideAgreementRepositoryFactory.provideAgreementRepository(agreementModule, agreementApi(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthService()));
    }

    private PassengersDataContract.Presenter presenter() {
      // Each call yields a new presenter with new repositories, booking interactor and agreement
      // repository. In contrast, provideBduiProvider.get() and provideBduiSolutionIOProvider.get()
      // return the instances cached at first use, so presenters from the same component share
      // them. SchoolTariffFactory is constructed directly. Analytics is requested from the module
      // here and again at field injection, so the two receive the results of separate calls.
      return PassengersDataFragmentModule_ProvidesPresenterFactory.providesPresenter(passengersDataFragmentModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthorizationManipulator()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getWizardCustomerInteractor()), passengersRepoOfPassenger(), bookingInteractor(), Preconditions.checkNotNullFromComponent(mainActivityComponent.bookingResult()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getConfigStorage()), Preconditions.checkNotNullFromComponent(mainActivityComponent.wizardPassengersRepository()), agreementRepository(), PassengersDataFragmentModule_ProvideAnalyticsFactory.provideAnalytics(passengersDataFragmentModule), Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeAnalytics()), Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeFeatureFlagProvider()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()), provideBduiProvider.get(), provideBduiSolutionIOProvider.get(), new SchoolTariffFactory());
    }

    private void initialize(final PassengersDataFragmentModule passengersDataFragmentModuleParam,
        final PassengersDataModule passengersDataModuleParam,
        final AgreementModule agreementModuleParam,
        final BduiPassengersDataScreenModule bduiPassengersDataScreenModuleParam,
        final MainActivityComponent mainActivityComponentParam) {
      // DoubleCheck.provider memoizes: the first get() runs the factory, and later calls return
      // that same object, even under concurrent calls. The order matters because each factory
      // captures the provider fields that already exist. Assigning a dependent before its
      // dependencies would pass it null.
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiSolutionConfigFactory.create(bduiPassengersDataScreenModuleParam));
      // The Context and LocaleProvider adapters are not memoized. Every get() asks the parent
      // again.
      this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(mainActivityComponentParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiSolutionIOFactory.create(bduiPassengersDataScreenModuleParam));
      // This line needs provideBduiSolutionIOProvider already assigned on the line above. The same
      // memoized IO object goes both into these dependencies and into the presenter.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiSolutionDependenciesFactory.create(bduiPassengersDataScreenModuleParam, getContextProvider, getLocaleProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiRepoFactory.create(bduiPassengersDataScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // The BduiProvider receives the same memoized config and dependencies that the repo
      // received, so all Bdui objects in this component see one config and one dependencies
      // object.
      this.provideBduiProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiProviderFactory.create(bduiPassengersDataScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
    }

    @Override
    public void inject(PassengersDataFragment fragment) {
      injectPassengersDataFragment(fragment);
    }

    private PassengersDataFragment injectPassengersDataFragment(PassengersDataFragment instance) {
      // Fields are set in this order, and the presenter, with its full dependency chain, is built
      // during the injectPresenter call. Each inject call creates a new presenter for the given
      // fragment.
      PassengersDataFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      PassengersDataFragment_MembersInjector.injectResourceManager(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
      PassengersDataFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getPrefs()));
      PassengersDataFragment_MembersInjector.injectConfigStorage(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getConfigStorage()));
      PassengersDataFragment_MembersInjector.injectPresenter(instance, presenter());
      PassengersDataFragment_MembersInjector.injectLocaleService(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getLocaleService()));
      PassengersDataFragment_MembersInjector.injectAnalytics(instance, PassengersDataFragmentModule_ProvideAnalyticsFactory.provideAnalytics(passengersDataFragmentModule));
      return instance;
    }

    /**
     * Adapts the parent's getContext() to a Provider, so the Bdui factories can ask for a Context
     * lazily. A null from the parent makes get() throw NullPointerException.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final MainActivityComponent mainActivityComponent;

      GetContextProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext());
      }
    }

    /**
     * Adapts the parent's getLocaleProvider() to a Provider in the same way. Each get() queries
     * the parent, and a null result throws NullPointerException.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final MainActivityComponent mainActivityComponent;

      GetLocaleProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getLocaleProvider());
      }
    }
  }
}
