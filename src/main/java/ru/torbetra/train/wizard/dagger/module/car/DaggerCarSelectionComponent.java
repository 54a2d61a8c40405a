/*
 * Builds the object graph for the car selection screen and injects it into CarSelectionFragment. A
 * Builder collects the screen module, the BDUI module and the parent MainActivityComponent, then
 * hands them to CarSelectionComponentImpl. Its initialize method wires every provider once, in
 * dependency order. Values owned by the parent component are fetched through small adapter
 * providers on every request, while screen-level objects are wrapped in DoubleCheck so each is
 * created at most once per component instance. inject() then pulls the adapter, the analytics
 * objects and the presenter from those providers and sets them on the fragment.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeConverter;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.data.BestSeatsRepository;
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionConverter;
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionInteractor;
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig;
import ru.torbetra.train.wizard.model.mapper.PassengerConverter;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.model.order.car.CarSelectionRepository;
import ru.torbetra.train.wizard.model.order.car.CarTypeSelectionFilterStorage;
import ru.torbetra.train.wizard.model.order.car.NewOrderParamsConverter;
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics;
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics_Factory;
import ru.torbetra.train.wizard.ui.main.order.best_seats.mapper.BestSeatsDataMapper;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionAdapter;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionBduiProvider;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionBduiProvider_Factory;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionContract;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment_MembersInjector;
import ru.torbetra.train.wizard.ui.main.order.car.analytics.BookingUpsaleAnalytics;
import ru.torbetra.train.wizard.ui.main.order.car.analytics.CarSelectionAnalytics;

/**
 * Holder for the Builder and the component implementation; the private constructor leaves
 * builder() as the only entry point.
 */
public final class DaggerCarSelectionComponent {
  private DaggerCarSelectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setter is called; each setter rejects null at once through
   * checkNotNull, so a missing value is caught when it is set rather than deep inside the graph.
   */
  public static final class Builder {
    private CarSelectionScreenModule carSelectionScreenModule;

    private CarSelectionBduiModule carSelectionBduiModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder carSelectionScreenModule(CarSelectionScreenModule carSelectionScreenModule) {
      this.carSelectionScreenModule = Preconditions.checkNotNull(carSelectionScreenModule);
      return this;
    }

    public Builder carSelectionBduiModule(CarSelectionBduiModule carSelectionBduiModule) {
      this.carSelectionBduiModule = Preconditions.checkNotNull(carSelectionBduiModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * The screen module and the parent component are mandatory, and checkBuilderRequirement throws
     * if either was never set. The BDUI module falls back to a fresh default instance. Each call
     * returns a new component with its own cached objects, although the module instances
     * themselves are shared between such components.
     */
    public CarSelectionComponent build() {
      Preconditions.checkBuilderRequirement(carSelectionScreenModule, CarSelectionScreenModule.class);
      if (carSelectionBduiModule == null) {
        this.carSelectionBduiModule = new CarSelectionBduiModule();
      }
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new CarSelectionComponentImpl(carSelectionScreenModule, carSelectionBduiModule, mainActivityComponent);
    }
  }

  /**
   * Owns one Provider per binding. Providers created with DoubleCheck act as per-component
   * singletons, and those reading from MainActivityComponent defer to the parent every time.
   */
  private static final class CarSelectionComponentImpl implements CarSelectionComponent {
    private final CarSelectionComponentImpl carSelectionComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<MtpConfigHolder> mtpConfigHolderProvider;

    private Provider<CarSelectionAnalytics> provideAnalyticsProvider;

    private Provider<NewOrderParams> newOrderParamsProvider;

    private Provider<CarTypeSelectionFilterStorage> provideCarTypeSelectionFilterStorageProvider;

    private Provider<PassengerConverter> providePassengerConverterProvider;

    private Provider<NewOrderParamsConverter> provideNewOrderParamsConverterProvider;

    private Provider<CarSelectionRepository> provideRepositoryProvider;

    private Provider<SchemeConfig> provideSchemeConfigProvider;

    private Provider<CarSchemeConverter> provideCarSchemeConverterProvider;

    private Provider<CarSelectionConverter> provideCarSelectionConverterProvider;

    private Provider<TextUtils> getTextUtilsProvider;

    private Provider<ResourceManager> getFoundationResourceManagerProvider;

    private Provider<BestSeatsDataMapper> provideBestSeatsMapperProvider;

    private Provider<TrainService> getTrainServiceProvider;

    private Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider;

    private Provider<BestSeatsRepository> provideBestSeatsRepoProvider;

    private Provider<CarSelectionInteractor> provideInteractorProvider;

    private Provider<BookingUpsaleAnalytics> provideBookingUpsaleAnalyticsProvider;

    private Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

    private Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<CarSelectionBduiProvider> carSelectionBduiProvider;

    private Provider<CarSelectionContract.Presenter> providePresenterProvider;

    private Provider<CarSelectionAdapter> provideAdapterProvider;

    private CarSelectionComponentImpl(CarSelectionScreenModule carSelectionScreenModuleParam,
        CarSelectionBduiModule carSelectionBduiModuleParam,
        MainActivityComponent mainActivityComponentParam) {

      initialize(carSelectionScreenModuleParam, carSelectionBduiModuleParam, mainActivityComponentParam);

    }

    /**
     * Order matters: each factory's create receives provider fields that must already be assigned,
     * so moving a line below one of its consumers would pass a null provider. No screen object is
     * built here; construction happens lazily on the first get(). For example, the first presenter
     * request walks analytics, then interactor, then repository, then the order-params converter,
     * then the passenger converter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CarSelectionScreenModule carSelectionScreenModuleParam,
        final CarSelectionBduiModule carSelectionBduiModuleParam,
        final MainActivityComponent mainActivityComponentParam) {
      this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
      this.mtpConfigHolderProvider = new MtpConfigHolderProvider(mainActivityComponentParam);
      // Analytics is the only consumer of the MtpConfigHolder taken from the parent.
      this.provideAnalyticsProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideAnalyticsFactory.create(carSelectionScreenModuleParam, mtpConfigHolderProvider));
      this.newOrderParamsProvider = new NewOrderParamsProvider(mainActivityComponentParam);
      this.provideCarTypeSelectionFilterStorageProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideCarTypeSelectionFilterStorageFactory.create(carSelectionScreenModuleParam));
      this.providePassengerConverterProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvidePassengerConverterFactory.create(carSelectionScreenModuleParam));
      // The passenger converter is cached, so the NewOrderParamsConverter and the repository on
      // the next line receive the same instance.
      this.provideNewOrderParamsConverterProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideNewOrderParamsConverterFactory.create(carSelectionScreenModuleParam, providePassengerConverterProvider));
      // The repository combines the parent's order params, the filter storage and both converters;
      // it is one of the interactor's inputs.
      this.provideRepositoryProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideRepositoryFactory.create(carSelectionScreenModuleParam, newOrderParamsProvider, provideCarTypeSelectionFilterStorageProvider, provideNewOrderParamsConverterProvider, providePassengerConverterProvider));
      // The scheme config depends on the Context and is shared by the car selection converter and
      // the adapter.
      this.provideSchemeConfigProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideSchemeConfigFactory.create(carSelectionScreenModuleParam, getContextProvider));
      this.getTextUtilsProvider = new GetTextUtilsProvider(mainActivityComponentParam);
      this.provideCarSchemeConverterProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideCarSchemeConverterFactory.create(carSelectionScreenModuleParam));
      // The car selection converter combines the scheme config, the parent's TextUtils and the car
      // scheme converter.
      this.provideCarSelectionConverterProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideCarSelectionConverterFactory.create(carSelectionScreenModuleParam, provideSchemeConfigProvider, getTextUtilsProvider, provideCarSchemeConverterProvider));
      this.getFoundationResourceManagerProvider = new GetFoundationResourceManagerProvider(mainActivityComponentParam);
      // The best-seats mapper takes the Context, the order params, TextUtils and the foundation
      // ResourceManager, all from the parent except where cached here.
      this.provideBestSeatsMapperProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideBestSeatsMapperFactory.create(carSelectionScreenModuleParam, getContextProvider, newOrderParamsProvider, getTextUtilsProvider, getFoundationResourceManagerProvider));
      this.getTrainServiceProvider = new GetTrainServiceProvider(mainActivityComponentParam);
      this.selectedSeatsContainerProvider = new SelectedSeatsContainerProvider(mainActivityComponentParam);
      // The best-seats repository reads the train service, the order params and the parent's
      // transfer pair of selected seats containers.
      this.provideBestSeatsRepoProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideBestSeatsRepoFactory.create(carSelectionScreenModuleParam, getTrainServiceProvider, newOrderParamsProvider, selectedSeatsContainerProvider));
      // The interactor gathers the repository, the converter, TextUtils and both best-seats
      // collaborators. Being cached, it is the single instance behind the presenter.
      this.provideInteractorProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideInteractorFactory.create(carSelectionScreenModuleParam, provideRepositoryProvider, provideCarSelectionConverterProvider, getTextUtilsProvider, provideBestSeatsMapperProvider, provideBestSeatsRepoProvider));
      this.provideBookingUpsaleAnalyticsProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideBookingUpsaleAnalyticsFactory.create(carSelectionScreenModuleParam));
      this.promoCodeAnalyticsProvider = new PromoCodeAnalyticsProvider(mainActivityComponentParam);
      this.promoCodeFeatureFlagProvider = new PromoCodeFeatureFlagProviderProvider(mainActivityComponentParam);
      // BDUI chain: the config and the IO have no inputs, the dependencies add the Context and the
      // locale, and the repo joins the config and the dependencies.
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(CarSelectionBduiModule_ProvideBduiSolutionConfigFactory.create(carSelectionBduiModuleParam));
      this.getLocaleProvider = new GetLocaleProviderProvider(mainActivityComponentParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(CarSelectionBduiModule_ProvideBduiSolutionIOFactory.create(carSelectionBduiModuleParam));
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(CarSelectionBduiModule_ProvideBduiSolutionDependenciesFactory.create(carSelectionBduiModuleParam, getContextProvider, getLocaleProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(CarSelectionBduiModule_ProvideBduiRepoFactory.create(carSelectionBduiModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // CarSelectionBduiProvider reuses the same cached config, dependencies and repo, so it, the
      // presenter and the adapter all see one BDUI setup per component.
      this.carSelectionBduiProvider = DoubleCheck.provider(CarSelectionBduiProvider_Factory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
      // The presenter receives eleven inputs. BestSeatsAnalytics comes from an unscoped factory
      // rather than a cached provider, while the BduiSolutionIO passed here is the same cached
      // instance used by the BDUI dependencies.
      this.providePresenterProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvidePresenterFactory.create(carSelectionScreenModuleParam, provideAnalyticsProvider, provideInteractorProvider, BestSeatsAnalytics_Factory.create(), provideBookingUpsaleAnalyticsProvider, newOrderParamsProvider, promoCodeAnalyticsProvider, promoCodeFeatureFlagProvider, carSelectionBduiProvider, provideBduiSolutionIOProvider, getContextProvider));
      // The adapter takes the presenter provider, so the presenter it receives is the same cached
      // instance the fragment later gets.
      this.provideAdapterProvider = DoubleCheck.provider(CarSelectionScreenModule_ProvideAdapterFactory.create(carSelectionScreenModuleParam, providePresenterProvider, getTextUtilsProvider, provideSchemeConfigProvider, carSelectionBduiProvider));
    }

    /**
     * Entry point called by the fragment; it delegates to the member-injection helper and discards
     * the returned instance.
     */
    @Override
    public void inject(CarSelectionFragment carSelectionFragment) {
      injectCarSelectionFragment(carSelectionFragment);
    }

    /**
     * Adapter injection runs first and its get() already creates the presenter through the adapter
     * factory. The later presenter injection therefore returns that cached object.
     * BestSeatsAnalytics is built directly here, so injecting the same fragment twice gives it a
     * new analytics object but the same adapter, booking-upsale analytics and presenter.
     */
    private CarSelectionFragment injectCarSelectionFragment(CarSelectionFragment instance) {
      CarSelectionFragment_MembersInjector.injectCarSelectionAdapter(instance, provideAdapterProvider.get());
      CarSelectionFragment_MembersInjector.injectBestSeatsAnalytics(instance, new BestSeatsAnalytics());
      CarSelectionFragment_MembersInjector.injectBookingUpsaleAnalytics(instance, provideBookingUpsaleAnalyticsProvider.get());
      CarSelectionFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component to a Provider. checkNotNullFromComponent throws if the parent
     * returns null. Nothing is cached here, so the lifetime of each value is decided by the
     * parent. The Context feeds the scheme config, the best-seats mapper, the BDUI dependencies
     * and the presenter.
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
     * Parent-backed provider read only by the analytics factory; a null from the parent fails on
     * first analytics creation.
     */
    private static final class MtpConfigHolderProvider implements Provider<MtpConfigHolder> {
      private final MainActivityComponent mainActivityComponent;

      MtpConfigHolderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public MtpConfigHolder get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder());
      }
    }

    /**
     * The order params are read on each get() by the repository, the best-seats mapper, the
     * best-seats repository and the presenter factories.
     */
    private static final class NewOrderParamsProvider implements Provider<NewOrderParams> {
      private final MainActivityComponent mainActivityComponent;

      NewOrderParamsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public NewOrderParams get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams());
      }
    }

    /**
     * TextUtils comes from the parent and is passed to the car selection converter, the best-seats
     * mapper, the interactor and the adapter.
     */
    private static final class GetTextUtilsProvider implements Provider<TextUtils> {
      private final MainActivityComponent mainActivityComponent;

      GetTextUtilsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TextUtils get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils());
      }
    }

    /**
     * The foundation ResourceManager is used only by the best-seats mapper.
     */
    private static final class GetFoundationResourceManagerProvider implements Provider<ResourceManager> {
      private final MainActivityComponent mainActivityComponent;

      GetFoundationResourceManagerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getFoundationResourceManager());
      }
    }

    /**
     * The train service reaches this screen only through the best-seats repository.
     */
    private static final class GetTrainServiceProvider implements Provider<TrainService> {
      private final MainActivityComponent mainActivityComponent;

      GetTrainServiceProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TrainService get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService());
      }
    }

    /**
     * Supplies the parent's TransferPair of SelectedSeatsContainer to the best-seats repository;
     * the generic type must match the parent's accessor exactly.
     */
    private static final class SelectedSeatsContainerProvider implements Provider<TransferPair<SelectedSeatsContainer>> {
      private final MainActivityComponent mainActivityComponent;

      SelectedSeatsContainerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TransferPair<SelectedSeatsContainer> get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer());
      }
    }

    /**
     * Promo-code analytics is passed straight to the presenter factory without local caching.
     */
    private static final class PromoCodeAnalyticsProvider implements Provider<PromoCodeAnalytics> {
      private final MainActivityComponent mainActivityComponent;

      PromoCodeAnalyticsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public PromoCodeAnalytics get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeAnalytics());
      }
    }

    /**
     * The feature flag provider is handed to the presenter, so flag lookups go to whatever
     * instance the parent returns.
     */
    private static final class PromoCodeFeatureFlagProviderProvider implements Provider<PromoCodeFeatureFlagProvider> {
      private final MainActivityComponent mainActivityComponent;

      PromoCodeFeatureFlagProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public PromoCodeFeatureFlagProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeFeatureFlagProvider());
      }
    }

    /**
     * The locale provider feeds only the BDUI dependencies. Those are cached, so the locale
     * provider is read once per component, when the dependencies are first built.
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
