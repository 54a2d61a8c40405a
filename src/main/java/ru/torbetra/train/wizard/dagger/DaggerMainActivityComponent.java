/*
 * Wires the main-activity dependency graph with Dagger. A Builder collects two optional modules
 * and two required parent dependencies, and build() passes them to MainActivityComponentImpl. That
 * implementation creates its memoized providers once in initialize(), forwards most provision
 * methods to AppComponent or PromocodeApi, and fills the fields of activities, fragments and view
 * holders through the MembersInjector helpers. Objects wrapped in DoubleCheck live as long as one
 * component instance, so the activity, its tab fragments, the bottom navigation presenter and each
 * URL handler see the same params, router and holders. plus() opens a
 * TrainOrderDetailsComponentImpl child that reuses the parent's AppComponent, and two small
 * Provider adapters turn AppComponent getters into providers.
 */
package ru.torbetra.train.wizard.dagger;

import android.content.Context;

import androidx.work.WorkerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource;
import ru.torbetra.app_stores_services_api.domain.PushInteractor;
import ru.torbetra.appconfig.api.domain.AppConfigurator;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.common_app_stores.config.AppStoreConfig;
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesInitializer;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.core.currency.CurrencyService;
import ru.torbetra.core.data.api.corona.CoronaApi;
import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.customer_info.domain.WizardCustomerInteractor;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.links.parsers.LinkParser;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.di.PromocodeApi;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.model.storage.TemporaryDataStorage;
import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent;
import ru.torbetra.train.order_details.base.TrainOrderDetailsModule;
import ru.torbetra.train.order_details.base.TrainOrderDetailsModule_ProvideBindHelperFactory;
import ru.torbetra.train.order_details.base.TrainOrderDetailsModule_ProvideRouterFactory;
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter;
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper;
import ru.torbetra.train.order_details.refund.SelectTicketPresenter;
import ru.torbetra.train.wizard.dagger.module.ExternalUrlModule;
import ru.torbetra.train.wizard.dagger.module.ExternalUrlModule_ProvideExternalUrlHandlerFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideBookingResultFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideEmailInformantFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideLocalCiceroneHolderFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideMtpConfigHolderFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideNavigatorHolderFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideNewOrderParamsFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideRouterFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideScheduleSearchParamsFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideSearchIdProviderFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvideSelectedSeatsContainerFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvidesTrainPromocodeInteractorFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvidesWizardPassengersMemoryDataSourceFactory;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule_ProvidesWizardPassengersRepositoryFactory;
import ru.torbetra.train.wizard.data.WizardPassengersDataSource;
import ru.torbetra.train.wizard.data.WizardPassengersRepository;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor;
import ru.torbetra.train.wizard.domain.main.price.TrainPriceInteractor;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.model.profile.EmailInformant;
import ru.torbetra.train.wizard.model.server.ServerDataSynchronizator;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;
import ru.torbetra.train.wizard.model.system.SystemSettings;
import ru.torbetra.train.wizard.mvp.main.call.CallPresenter;
import ru.torbetra.train.wizard.mvp.main.faq.FaqPresenter;
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationPresenter;
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataPresenter;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultPresenter;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryPresenter;
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersSeatsSelectionPresenter;
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookPresenter;
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersPresenter;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarPresenter;
import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarPresenter;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsPresenter;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsPresenter;
import ru.torbetra.train.wizard.mvp.main.search.rating.RatingPresenter;
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository;
import ru.torbetra.train.wizard.mvp.navigation.BottomNavigationPresenter;
import ru.torbetra.train.wizard.navigator.LocalCiceroneHolder;
import ru.torbetra.train.wizard.navigator.NavigatorHolder;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.ui.main.common.InjectMainActivity;
import ru.torbetra.train.wizard.ui.main.common.InjectMainActivity_MembersInjector;
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper;
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper_MembersInjector;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarInfoViewHolder;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView;
import ru.torbetra.train.wizard.ui.main.search.calendar.MonthBodyViewHolder;
import ru.torbetra.train.wizard.ui.main.search.calendar.MonthBodyViewHolder_MembersInjector;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionPresenter;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment_MembersInjector;
import ru.torbetra.train.wizard.ui.navigation.InjectTabContainerFragment;
import ru.torbetra.train.wizard.ui.navigation.InjectTabContainerFragment_MembersInjector;
import ru.torbetra.train.wizard.ui.navigation.TabContainerViewModel;
import ru.torbetra.train.wizard.util.ExternalUrlHandler;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerMainActivityComponent {
  // The constructor is private, so the outer class is never instantiated; it only hosts the
  // builder and the nested implementations, and builder() is the single way in.
  private DaggerMainActivityComponent() {
  }

  // Returns a fresh Builder on each call and shares nothing between builders, so each build()
  // chain yields an independent graph with its own memoized instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one component. Setters may be called in any order and more than once,
  // and the last value wins; validation happens only in build().
  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private ExternalUrlModule externalUrlModule;

    private AppComponent appComponent;

    private PromocodeApi promocodeApi;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad argument fails at the call site.
     * Leaving this setter uncalled is allowed, and build() then creates a default module.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Same rule as the module setter above: null throws here, and omission means build() supplies
     * a no-argument ExternalUrlModule.
     */
    public Builder externalUrlModule(ExternalUrlModule externalUrlModule) {
      this.externalUrlModule = Preconditions.checkNotNull(externalUrlModule);
      return this;
    }

    /**
     * Required. build() throws IllegalStateException if this is never set, because nearly every
     * provision method and injector below reads from it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Also required. Only promoCodeAnalytics() and promoCodeFeatureFlagProvider() read from it,
     * but build() still refuses to proceed without it.
     */
    public Builder promocodeApi(PromocodeApi promocodeApi) {
      this.promocodeApi = Preconditions.checkNotNull(promocodeApi);
      return this;
    }

    /**
     * Fills absent modules with default instances, then checks the two required dependencies
     * before constructing the implementation. Example:
     * builder().appComponent(a).promocodeApi(p).build() succeeds with default modules. Omitting
     * promocodeApi(p) makes checkBuilderRequirement throw IllegalStateException naming
     * PromocodeApi, and no component is created.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (externalUrlModule == null) {
        this.externalUrlModule = new ExternalUrlModule();
      }
      // The checks run after module defaulting, so a missing module never causes failure; only the
      // two parent dependencies can.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(promocodeApi, PromocodeApi.class);
      return new MainActivityComponentImpl(mainActivityModule, externalUrlModule, appComponent, promocodeApi);
    }
  }

  // Holds one graph. Because each DoubleCheck keeps its first result, two calls to bookingResult()
  // on the same instance return the same object. A second component built from a new Builder gets
  // its own objects.
  private static final class MainActivityComponentImpl implements MainActivityComponent {
    private final AppComponent appComponent;

    /**
     * A self reference that plus() hands to child components, so they can reach appComponent
     * through this instance.
     */
    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    /**
     * Kept because externalUrlHandler() asks this module for a new handler on every call rather
     * than caching one.
     */
    private final ExternalUrlModule externalUrlModule;

    /**
     * Read only by the two promo code provision methods; all other parent lookups go through
     * appComponent.
     */
    private final PromocodeApi promocodeApi;

    /**
     * Not memoized itself: each get() asks AppComponent again. It exists to feed the
     * ScheduleSearchParams factory in initialize().
     */
    private Provider<Prefs> getPrefsProvider;

    /**
     * Memoized, so InjectMainActivity, every ExternalUrlHandler and scheduleSearchParams() all
     * receive the one instance it creates.
     */
    private Provider<ScheduleSearchParams> provideScheduleSearchParamsProvider;

    private Provider<TrainService> getTrainServiceProvider;

    private Provider<NewOrderParams> provideNewOrderParamsProvider;

    /**
     * The same memoized BookingResult is passed to the NewOrderParams factory, injected into the
     * activity and returned by bookingResult().
     */
    private Provider<BookingResult> provideBookingResultProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    /**
     * Memoized. The activity and every BottomNavigationPresenter built here share this one Router.
     */
    private Provider<Router> provideRouterProvider;

    private Provider<MtpConfigHolder> provideMtpConfigHolderProvider;

    /**
     * Memoized, so every InjectTabContainerFragment injected by this component receives the same
     * holder.
     */
    private Provider<LocalCiceroneHolder> provideLocalCiceroneHolderProvider;

    private Provider<SearchIdProvider> provideSearchIdProvider;

    private Provider<TransferPair<SelectedSeatsContainer>> provideSelectedSeatsContainerProvider;

    private Provider<EmailInformant> provideEmailInformantProvider;

    /**
     * Built from the module and getTrainServiceProvider, memoized, and returned by
     * trainPromocodeInteractor().
     */
    private Provider<TrainCertificateInteractor> providesTrainPromocodeInteractorProvider;

    private Provider<WizardPassengersDataSource> providesWizardPassengersMemoryDataSourceProvider;

    /**
     * Wraps the single memoized memory data source from the field above, so every repository read
     * within this component goes through that one source.
     */
    private Provider<WizardPassengersRepository> providesWizardPassengersRepositoryProvider;

    /**
     * Stores the three references that later methods read directly, then calls initialize(). The
     * module parameter is used only inside initialize() and is not kept as a field.
     */
    private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam,
        ExternalUrlModule externalUrlModuleParam, AppComponent appComponentParam,
        PromocodeApi promocodeApiParam) {
      this.appComponent = appComponentParam;
      this.externalUrlModule = externalUrlModuleParam;
      this.promocodeApi = promocodeApiParam;
      initialize(mainActivityModuleParam, externalUrlModuleParam, appComponentParam, promocodeApiParam);

    }

    /**
     * Not scoped: each call makes a new presenter, but all of them get the memoized Router.
     * Navigation from the presenter therefore reaches the same router the activity receives in
     * injectInjectMainActivity.
     */
    private BottomNavigationPresenter bottomNavigationPresenter() {
      return new BottomNavigationPresenter(provideRouterProvider.get());
    }

    /**
     * Also not scoped. Each call builds a new view model from the memoized NewOrderParams plus
     * AbCampaignsManager and AuthService read from AppComponent at that moment. A null from either
     * getter throws NullPointerException.
     */
    private TabContainerViewModel tabContainerViewModel() {
      return new TabContainerViewModel(Preconditions.checkNotNullFromComponent(appComponent.getAbCampaignsManager()), provideNewOrderParamsProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
    }

    /**
     * Builds every provider once, in an order that matters where one factory consumes another
     * provider: getPrefsProvider before the ScheduleSearchParams factory, getTrainServiceProvider
     * before the certificate interactor, BookingResult before NewOrderParams, and the memory data
     * source before the repository. Moving a consumer above its input would pass a still-null
     * field to the factory. DoubleCheck defers creation until the first get(), so no module object
     * is built here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final ExternalUrlModule externalUrlModuleParam, final AppComponent appComponentParam,
        final PromocodeApi promocodeApiParam) {
      this.getPrefsProvider = new GetPrefsProvider(appComponentParam);
      this.provideScheduleSearchParamsProvider = DoubleCheck.provider(MainActivityModule_ProvideScheduleSearchParamsFactory.create(mainActivityModuleParam, getPrefsProvider));
      this.getTrainServiceProvider = new GetTrainServiceProvider(appComponentParam);
      // Held in a local as well as the field, so the NewOrderParams factory receives exactly the
      // wrapper the field holds. Both paths therefore share one BookingResult.
      Provider<BookingResult> provideBookingResultProvider = DoubleCheck.provider(MainActivityModule_ProvideBookingResultFactory.create(mainActivityModuleParam));
      this.provideBookingResultProvider = provideBookingResultProvider;
      this.provideNewOrderParamsProvider = DoubleCheck.provider(MainActivityModule_ProvideNewOrderParamsFactory.create(mainActivityModuleParam, provideBookingResultProvider));
      this.provideNavigatorHolderProvider = DoubleCheck.provider(MainActivityModule_ProvideNavigatorHolderFactory.create(mainActivityModuleParam));
      this.provideRouterProvider = DoubleCheck.provider(MainActivityModule_ProvideRouterFactory.create(mainActivityModuleParam));
      this.provideMtpConfigHolderProvider = DoubleCheck.provider(MainActivityModule_ProvideMtpConfigHolderFactory.create(mainActivityModuleParam));
      this.provideLocalCiceroneHolderProvider = DoubleCheck.provider(MainActivityModule_ProvideLocalCiceroneHolderFactory.create(mainActivityModuleParam));
      this.provideSearchIdProvider = DoubleCheck.provider(MainActivityModule_ProvideSearchIdProviderFactory.create(mainActivityModuleParam));
      this.provideSelectedSeatsContainerProvider = DoubleCheck.provider(MainActivityModule_ProvideSelectedSeatsContainerFactory.create(mainActivityModuleParam));
      this.provideEmailInformantProvider = DoubleCheck.provider(MainActivityModule_ProvideEmailInformantFactory.create(mainActivityModuleParam));
      // Depends on getTrainServiceProvider, which was assigned earlier in this method. The
      // DoubleCheck wrapper means the TrainService is requested when the interactor is first
      // built, not on later calls.
      this.providesTrainPromocodeInteractorProvider = DoubleCheck.provider(MainActivityModule_ProvidesTrainPromocodeInteractorFactory.create(mainActivityModuleParam, getTrainServiceProvider));
      this.providesWizardPassengersMemoryDataSourceProvider = DoubleCheck.provider(MainActivityModule_ProvidesWizardPassengersMemoryDataSourceFactory.create(mainActivityModuleParam));
      // Must follow the memory data source line, since it receives that memoized provider as its
      // input.
      this.providesWizardPassengersRepositoryProvider = DoubleCheck.provider(MainActivityModule_ProvidesWizardPassengersRepositoryFactory.create(mainActivityModuleParam, providesWizardPassengersMemoryDataSourceProvider));
    }

    /**
     * Like every forwarding getter below, this asks AppComponent on each call and caches nothing
     * here. checkNotNullFromComponent turns a null result into a NullPointerException, so callers
     * never get null from these methods.
     */
    @Override
    public InstallationTokenProxyFactory getInstallationTokenProxyFactory() {
      return Preconditions.checkNotNullFromComponent(appComponent.getInstallationTokenProxyFactory());
    }

    @Override
    public InstallTokenServiceFactory getInstallTokenServiceFactory() {
      return Preconditions.checkNotNullFromComponent(appComponent.getInstallTokenServiceFactory());
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      return Preconditions.checkNotNullFromComponent(appComponent.getOkHttpClientFactory());
    }

    @Override
    public Analytics getAnalytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }

    @Override
    public StationRepository getStationRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getStationRepository());
    }

    @Override
    public RxSchedulers getRxScheduler() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRxScheduler());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDispatchersProvider());
    }

    @Override
    public InstallTokenService getInstallTokenService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getInstallTokenService());
    }

    /**
     * Reads the same source as getTrainServiceProvider, so the certificate interactor and direct
     * callers both get what AppComponent returns for TrainService.
     */
    @Override
    public TrainService getTrainService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTrainService());
    }

    @Override
    public UserService getUserService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserService());
    }

    @Override
    public TutuServiceHolder getTutuService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTutuService());
    }

    @Override
    public CoronaApi getCoronaApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCoronaApi());
    }

    @Override
    public ServerDataSynchronizator getServerDataSynchronizator() {
      return Preconditions.checkNotNullFromComponent(appComponent.getServerDataSynchronizator());
    }

    @Override
    public AuthorizationManipulator getAuthorizationManipulator() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAuthorizationManipulator());
    }

    @Override
    public ResourceManager getResourceManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.getResourceManager());
    }

    /**
     * Written with its full package because the imported ResourceManager name already refers to
     * the train core type returned by getResourceManager().
     */
    @Override
    public ru.torbetra.foundation.solution.manager.ResourceManager getFoundationResourceManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFoundationResourceManager());
    }

    @Override
    public TextUtils getTextUtils() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTextUtils());
    }

    @Override
    public DateTimeUtils getDateTimeUtils() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDateTimeUtils());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }

    @Override
    public WizardCustomerInteractor getWizardCustomerInteractor() {
      return Preconditions.checkNotNullFromComponent(appComponent.getWizardCustomerInteractor());
    }

    /**
     * Same source as GetPrefsProvider and the Prefs injected into InjectMainActivity and
     * CarImageLoaderHelper.
     */
    @Override
    public Prefs getPrefs() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPrefs());
    }

    @Override
    public TemporaryDataStorage getTemoraryDataStorage() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTemoraryDataStorage());
    }

    @Override
    public SystemSettings getSystemSettings() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSystemSettings());
    }

    @Override
    public AuthService getAuthService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
    }

    @Override
    public LocaleService getLocaleService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLocaleService());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLocaleProvider());
    }

    @Override
    public CurrencyService getCurrencyService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCurrencyService());
    }

    @Override
    public ServerConfig getServerConfig() {
      return Preconditions.checkNotNullFromComponent(appComponent.getServerConfig());
    }

    @Override
    public FoundationServerTypeProvider getServerTypeProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getServerTypeProvider());
    }

    @Override
    public AppConfigurator getAppConfigurator() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppConfigurator());
    }

    @Override
    public TrainPriceInteractor getTrainPriceInteractor() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTrainPriceInteractor());
    }

    @Override
    public ConfigStorage getConfigStorage() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConfigStorage());
    }

    @Override
    public UserUuidCache getUserUuidCache() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserUuidCache());
    }

    @Override
    public AbCampaignsManager getAbCampaignsManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAbCampaignsManager());
    }

    @Override
    public SystemEnvironment getSystemEnvironment() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSystemEnvironment());
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getApplicationInfoProvider());
    }

    /**
     * Passes AppComponent's list reference through. An empty list passes the null check unchanged;
     * only null throws.
     */
    @Override
    public List<WorkerFactory> getPushWorkerFactories() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPushWorkerFactories());
    }

    @Override
    public PushPreferencesDataSource getPushPreferencesDataSource() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPushPreferencesDataSource());
    }

    @Override
    public CommonAppStoresServicesInitializer getCommonAppStoresServicesInitializer() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCommonAppStoresServicesInitializer());
    }

    @Override
    public PushInteractor getPushInteractor() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPushInteractor());
    }

    @Override
    public AuthDataProvider getAuthDataProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAuthDataProvider());
    }

    @Override
    public LinkParser getLinkParser() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLinkParser());
    }

    /**
     * Sets nothing on the target. Like the other empty overloads below, it returns at once, so
     * targets passed here receive no members from this component.
     */
    @Override
    public void inject(SelectTicketPresenter target) {
    }

    @Override
    public void inject(CallPresenter target) {
    }

    @Override
    public void inject(FaqPresenter target) {
    }

    @Override
    public void inject(ConfirmationPresenter target) {
    }

    @Override
    public void inject(PassengersDataPresenter target) {
    }

    @Override
    public void inject(PaymentResultPresenter target) {
    }

    @Override
    public void inject(PhotoGalleryPresenter target) {
    }

    @Override
    public void inject(ParametersSeatsSelectionPresenter target) {
    }

    @Override
    public void inject(SmartbookPresenter target) {
    }

    @Override
    public void inject(TariffTypeNumbersPresenter target) {
    }

    @Override
    public void inject(DateSelectionCalendarPresenter target) {
    }

    @Override
    public void inject(ScheduleCalendarPresenter target) {
    }

    @Override
    public void inject(RequestTrainDetailsPresenter target) {
    }

    @Override
    public void inject(RequestTrainListAndTrainDetailsPresenter target) {
    }

    @Override
    public void inject(RatingPresenter target) {
    }

    @Override
    public void inject(BottomNavigationPresenter target) {
    }

    @Override
    public void inject(CarInfoViewHolder target) {
    }

    @Override
    public void inject(CarSchemeView target) {
    }

    /**
     * Delegates to the private helper, which fills TextUtils and ResourceManager from
     * AppComponent.
     */
    @Override
    public void inject(MonthBodyViewHolder target) {
      injectMonthBodyViewHolder(target);
    }

    @Override
    public void inject(CarImageLoaderHelper target) {
      injectCarImageLoaderHelper(target);
    }

    @Override
    public void inject(MainScreenProgressFragment target) {
      injectMainScreenProgressFragment(target);
    }

    @Override
    public void inject(StationsCorrectionPresenter target) {
    }

    /**
     * Fills the activity's members; see injectInjectMainActivity for the order and which values
     * are shared.
     */
    @Override
    public void inject(InjectMainActivity target) {
      injectInjectMainActivity(target);
    }

    @Override
    public void inject(InjectTabContainerFragment target) {
      injectInjectTabContainerFragment(target);
    }

    /**
     * Returns the memoized instance: the same object injected into InjectMainActivity and passed
     * to every ExternalUrlHandler. Repeated calls never create a second one.
     */
    @Override
    public ScheduleSearchParams scheduleSearchParams() {
      return provideScheduleSearchParamsProvider.get();
    }

    @Override
    public NewOrderParams newOrderParams() {
      return provideNewOrderParamsProvider.get();
    }

    @Override
    public MtpConfigHolder mtpConfigHolder() {
      return provideMtpConfigHolderProvider.get();
    }

    @Override
    public SearchIdProvider searchIdProvider() {
      return provideSearchIdProvider.get();
    }

    /**
     * Returns the same BookingResult instance the NewOrderParams factory received and the activity
     * was injected with.
     */
    @Override
    public BookingResult bookingResult() {
      return provideBookingResultProvider.get();
    }

    /**
     * Not cached: each call builds a new handler through the module. It passes fresh reads of
     * RxSchedulers, StationRepository and Context from AppComponent, plus the memoized
     * ScheduleSearchParams and NewOrderParams. Two handlers are therefore different objects that
     * act on the same params instances. A null from any AppComponent getter throws before the
     * module method runs.
     */
    @Override
    public ExternalUrlHandler externalUrlHandler() {
      return ExternalUrlModule_ProvideExternalUrlHandlerFactory.provideExternalUrlHandler(externalUrlModule, Preconditions.checkNotNullFromComponent(appComponent.getRxScheduler()), provideScheduleSearchParamsProvider.get(), provideNewOrderParamsProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getStationRepository()), Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    @Override
    public TransferPair<SelectedSeatsContainer> selectedSeatsContainer() {
      return provideSelectedSeatsContainerProvider.get();
    }

    @Override
    public EmailInformant emailInformant() {
      return provideEmailInformantProvider.get();
    }

    @Override
    public TrainCertificateInteractor trainPromocodeInteractor() {
      return providesTrainPromocodeInteractorProvider.get();
    }

    /**
     * Memoized, so every caller shares one repository and, through it, the single memory data
     * source.
     */
    @Override
    public WizardPassengersRepository wizardPassengersRepository() {
      return providesWizardPassengersRepositoryProvider.get();
    }

    /**
     * Built with new on every call, so each caller gets its own AppStoreConfig; no module or
     * parent dependency is involved.
     */
    @Override
    public AppStoreConfig storesConfigProvider() {
      return new AppStoreConfig();
    }

    /**
     * Served by PromocodeApi rather than AppComponent, with the same null rule as the forwarding
     * getters.
     */
    @Override
    public PromoCodeAnalytics promoCodeAnalytics() {
      return Preconditions.checkNotNullFromComponent(promocodeApi.getPromoCodeAnalytics());
    }

    @Override
    public PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider() {
      return Preconditions.checkNotNullFromComponent(promocodeApi.getPromoCodeFeatureFlagProvider());
    }

    /**
     * Rejects a null module with NullPointerException, then creates a new child on each call.
     * Children do not share state with each other, but they all reach this component's
     * AppComponent through mainActivityComponentImpl.
     */
    @Override
    public TrainOrderDetailsComponent plus(TrainOrderDetailsModule trainOrderDetailsModule) {
      Preconditions.checkNotNull(trainOrderDetailsModule);
      return new TrainOrderDetailsComponentImpl(mainActivityComponentImpl, trainOrderDetailsModule);
    }

    /**
     * Sets the two members in a fixed order, both read from AppComponent, and returns the same
     * instance.
     */
    private MonthBodyViewHolder injectMonthBodyViewHolder(MonthBodyViewHolder instance) {
      MonthBodyViewHolder_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.getTextUtils()));
      MonthBodyViewHolder_MembersInjector.injectResourceManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceManager()));
      return instance;
    }

    /**
     * Supplies Context and Prefs from AppComponent. A null from either throws, and if Prefs fails,
     * Context is already set.
     */
    private CarImageLoaderHelper injectCarImageLoaderHelper(CarImageLoaderHelper instance) {
      CarImageLoaderHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
      CarImageLoaderHelper_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.getPrefs()));
      return instance;
    }

    /**
     * Only TextUtils is injected; the fragment receives no other member from this component.
     */
    private MainScreenProgressFragment injectMainScreenProgressFragment(
        MainScreenProgressFragment instance) {
      MainScreenProgressFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.getTextUtils()));
      return instance;
    }

    /**
     * Populates thirteen members. The memoized values (search and order params, booking result,
     * navigator holder, router, MTP config holder) are the same objects other consumers of this
     * component receive, while the presenter and URL handler are built new for this call. Example:
     * the BottomNavigationPresenter created here holds the same Router passed through
     * injectRouter, so both steer one router. A null from any AppComponent getter stops injection
     * part way, leaving earlier members set.
     */
    private InjectMainActivity injectInjectMainActivity(InjectMainActivity instance) {
      InjectMainActivity_MembersInjector.injectScheduleSearchParams(instance, provideScheduleSearchParamsProvider.get());
      InjectMainActivity_MembersInjector.injectNewOrderParams(instance, provideNewOrderParamsProvider.get());
      InjectMainActivity_MembersInjector.injectBookingResult(instance, provideBookingResultProvider.get());
      InjectMainActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      InjectMainActivity_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.getPrefs()));
      InjectMainActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      InjectMainActivity_MembersInjector.injectPresenter(instance, bottomNavigationPresenter());
      InjectMainActivity_MembersInjector.injectTemporaryDataStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.getTemoraryDataStorage()));
      InjectMainActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.getUserService()));
      InjectMainActivity_MembersInjector.injectRxSchedulers(instance, Preconditions.checkNotNullFromComponent(appComponent.getRxScheduler()));
      // externalUrlHandler() runs after the params are injected and reuses the same memoized
      // instances, so the activity and its handler work on one ScheduleSearchParams and one
      // NewOrderParams.
      InjectMainActivity_MembersInjector.injectExternalUrlHandler(instance, externalUrlHandler());
      InjectMainActivity_MembersInjector.injectLinkParser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLinkParser()));
      InjectMainActivity_MembersInjector.injectMtpConfigHolder(instance, provideMtpConfigHolderProvider.get());
      return instance;
    }

    /**
     * Gives the fragment the memoized LocalCiceroneHolder and MtpConfigHolder, so every tab
     * fragment injected by this component shares them, and the MtpConfigHolder is also the
     * activity's. The view model is new for each fragment.
     */
    private InjectTabContainerFragment injectInjectTabContainerFragment(
        InjectTabContainerFragment instance) {
      InjectTabContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalCiceroneHolderProvider.get());
      InjectTabContainerFragment_MembersInjector.injectConfigStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.getConfigStorage()));
      InjectTabContainerFragment_MembersInjector.injectMtpConfigHolder(instance, provideMtpConfigHolderProvider.get());
      InjectTabContainerFragment_MembersInjector.injectViewModel(instance, tabContainerViewModel());
      return instance;
    }
  }

  // Child scope for order details. It keeps no providers of its own: every method either calls
  // TrainOrderDetailsModule or forwards to the parent's AppComponent. Nothing here is memoized, so
  // repeated calls return whatever the module or parent gives each time.
  private static final class TrainOrderDetailsComponentImpl implements TrainOrderDetailsComponent {
    private final MainActivityComponentImpl mainActivityComponentImpl;

    private final TrainOrderDetailsComponentImpl trainOrderDetailsComponentImpl = this;

    private final TrainOrderDetailsModule trainOrderDetailsModule;

    private TrainOrderDetailsComponentImpl(MainActivityComponentImpl mainActivityComponentImpl,
        TrainOrderDetailsModule trainOrderDetailsModuleParam) {
      this.mainActivityComponentImpl = mainActivityComponentImpl;
      this.trainOrderDetailsModule = trainOrderDetailsModuleParam;

    }

    /**
     * Calls the module on every request; any sharing of the router is decided by the module alone.
     */
    @Override
    public TrainOrderDetailsRouter getRouter() {
      return TrainOrderDetailsModule_ProvideRouterFactory.provideRouter(trainOrderDetailsModule);
    }

    /**
     * Reads through the parent's appComponent field, so this returns what the parent's
     * getTrainService() would, under the same null rule.
     */
    @Override
    public TrainService getService() {
      return Preconditions.checkNotNullFromComponent(mainActivityComponentImpl.appComponent.getTrainService());
    }

    @Override
    public Prefs getPrefs() {
      return Preconditions.checkNotNullFromComponent(mainActivityComponentImpl.appComponent.getPrefs());
    }

    @Override
    public OrderDetailsBindHelper getBindHelper() {
      // Builds the bind helper from the module, with Context and TextUtils read now from
      // AppComponent. A null from either throws before the module runs.
      return TrainOrderDetailsModule_ProvideBindHelperFactory.provideBindHelper(trainOrderDetailsModule, Preconditions.checkNotNullFromComponent(mainActivityComponentImpl.appComponent.getContext()), Preconditions.checkNotNullFromComponent(mainActivityComponentImpl.appComponent.getTextUtils()));
    }

    @Override
    public TextUtils getTextUtils() {
      return Preconditions.checkNotNullFromComponent(mainActivityComponentImpl.appComponent.getTextUtils());
    }

    @Override
    public ResourceManager getResourceManager() {
      return Preconditions.checkNotNullFromComponent(mainActivityComponentImpl.appComponent.getResourceManager());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(mainActivityComponentImpl.appComponent.getContext());
    }
  }

  // Adapts AppComponent.getPrefs() to the Provider interface so it can be handed to a factory.
  // Each get() reads again and throws NullPointerException on null.
  private static final class GetPrefsProvider implements Provider<Prefs> {
    private final AppComponent appComponent;

    GetPrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Prefs get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPrefs());
    }
  }

  // The same adapter pattern for TrainService, used only to feed the certificate interactor's
  // factory in initialize().
  private static final class GetTrainServiceProvider implements Provider<TrainService> {
    private final AppComponent appComponent;

    GetTrainServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrainService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTrainService());
    }
  }
}
