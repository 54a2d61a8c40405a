/*
 * Assembles the object graph for the avia booking wizard from four outside sources: two core
 * components, a promo-code API and a wizard module, plus a formatter module that is created by
 * default when not supplied. Builder.build() checks the required inputs and returns a
 * WizardComponentImpl, which holds the wizard-wide providers: the view model, the router and the
 * date and booking-text formatters. From it, detailsComponent() yields a factory for one
 * DetailsComponentImpl per details screen, and stub() yields an EmptyComponentImpl for the plain
 * text, web and error fragments. Both child graphs reuse the parent's memoized providers, so every
 * screen built from one wizard component shares the same router and formatters.
 */
package ru.torbetra.avia.wizard;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.avia.core.data.network.ApiService;
import ru.torbetra.avia.core.di.AviaCoreComponent;
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState;
import ru.torbetra.avia.wizard.screens.AviaWizardViewModel;
import ru.torbetra.avia.wizard.screens.AviaWizardViewModel_Factory;
import ru.torbetra.avia.wizard.screens.WizardRouter;
import ru.torbetra.avia.wizard.screens.details.DetailsComponent;
import ru.torbetra.avia.wizard.screens.details.DetailsConfigFactory;
import ru.torbetra.avia.wizard.screens.details.DetailsConfigFactoryImpl_Factory;
import ru.torbetra.avia.wizard.screens.details.DetailsFragment;
import ru.torbetra.avia.wizard.screens.details.DetailsFragment_MembersInjector;
import ru.torbetra.avia.wizard.screens.details.DetailsInteractor;
import ru.torbetra.avia.wizard.screens.details.DetailsModule_Companion_ProvideInformersFeatureApiFactory;
import ru.torbetra.avia.wizard.screens.details.DetailsModule_Companion_ProvideInformersFeatureUiFactory;
import ru.torbetra.avia.wizard.screens.details.DetailsModule_Companion_ProvideInteractorFactory;
import ru.torbetra.avia.wizard.screens.details.DetailsModule_Companion_ProvideLocaleFactory;
import ru.torbetra.avia.wizard.screens.details.DetailsModule_Companion_ProvidePriceFormatterFactory;
import ru.torbetra.avia.wizard.screens.details.DetailsModule_Companion_ProvideRepoFactory;
import ru.torbetra.avia.wizard.screens.details.DetailsModule_Companion_ProvideServerTypeProviderFactory;
import ru.torbetra.avia.wizard.screens.details.DetailsPresenter;
import ru.torbetra.avia.wizard.screens.details.DetailsRepo;
import ru.torbetra.avia.wizard.screens.details.DetailsView;
import ru.torbetra.avia.wizard.screens.details.analytics.AviaDetailsAnalytics;
import ru.torbetra.avia.wizard.screens.details.analytics.AviaDetailsAnalytics_Factory;
import ru.torbetra.avia.wizard.screens.details.analytics.appmetrica.AviaDetailsAppMetricaAnalytics;
import ru.torbetra.avia.wizard.screens.details.analytics.appmetrica.AviaDetailsAppMetricaAnalytics_Factory;
import ru.torbetra.avia.wizard.screens.details.analytics.userway.AviaDetailsUserWayAnalytics;
import ru.torbetra.avia.wizard.screens.details.analytics.userway.AviaDetailsUserWayAnalytics_Factory;
import ru.torbetra.avia.wizard.screens.details.informer.InformerInteractor;
import ru.torbetra.avia.wizard.screens.details.informer.InformerInteractor_Factory;
import ru.torbetra.avia.wizard.screens.details.informer.InformerRequestBuilder;
import ru.torbetra.avia.wizard.screens.details.informer.InformerRequestBuilder_Factory;
import ru.torbetra.avia.wizard.screens.details.tariffs.domain.ChangeTariffInteractor;
import ru.torbetra.avia.wizard.screens.details.tariffs.domain.ChangeTariffInteractor_Factory;
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel;
import ru.torbetra.avia.wizard.screens.error.BookErrorFragment;
import ru.torbetra.avia.wizard.screens.error.BookErrorFragment_MembersInjector;
import ru.torbetra.avia.wizard.screens.other.TextFragment;
import ru.torbetra.avia.wizard.screens.other.WebFragment;
import ru.torbetra.avia.wizard.screens.other.base.BaseFragment_MembersInjector;
import ru.torbetra.avia.wizard.screens.other.base.EmptyPresenter;
import ru.torbetra.avia.wizard.screens.other.web.BaseWebViewFragment_MembersInjector;
import ru.torbetra.avia.wizard.ui.BookingInfoTextFormatter;
import ru.torbetra.common_app_stores.config.AppStoreConfig;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput;
import ru.torbetra.foundation.formatters.DateWithZoneFormatter;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerDependencies;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerDependencies_Factory;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory_Factory;
import ru.torbetra.promo_code.di.PromocodeApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerWizardComponent {
  // The private constructor leaves builder() as the only entry point; the outer class itself holds
  // no state.
  private DaggerWizardComponent() {
  }

  // Each call returns a fresh, empty Builder, so separate builds never share settings.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the constructor inputs for WizardComponentImpl; the setters fail at once on null, and
  // build() checks that the required ones were set at all.
  public static final class Builder {
    private WizardModule wizardModule;

    private BookingInfoTextFormatterModule bookingInfoTextFormatterModule;

    private TutuCoreComponent tutuCoreComponent;

    private AviaCoreComponent aviaCoreComponent;

    private PromocodeApi promocodeApi;

    private Builder() {
    }

    public Builder wizardModule(WizardModule wizardModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null input fails at the
      // setter call rather than when some provider is first used.
      this.wizardModule = Preconditions.checkNotNull(wizardModule);
      return this;
    }

    public Builder bookingInfoTextFormatterModule(BookingInfoTextFormatterModule bookingInfoTextFormatterModule) {
      this.bookingInfoTextFormatterModule = Preconditions.checkNotNull(bookingInfoTextFormatterModule);
      return this;
    }

    public Builder tutuCoreComponent(TutuCoreComponent tutuCoreComponent) {
      this.tutuCoreComponent = Preconditions.checkNotNull(tutuCoreComponent);
      return this;
    }

    public Builder aviaCoreComponent(AviaCoreComponent aviaCoreComponent) {
      this.aviaCoreComponent = Preconditions.checkNotNull(aviaCoreComponent);
      return this;
    }

    public Builder promocodeApi(PromocodeApi promocodeApi) {
      this.promocodeApi = Preconditions.checkNotNull(promocodeApi);
      return this;
    }

    /**
     * Four inputs are mandatory and one is optional; each call constructs a new
     * WizardComponentImpl, so building twice gives two graphs whose memoized objects (view model,
     * router, formatters) are separate instances.
     */
    public WizardComponent build() {
      Preconditions.checkBuilderRequirement(wizardModule, WizardModule.class);
      // When no formatter module was given, a default one is made here, so callers may skip that
      // setter.
      if (bookingInfoTextFormatterModule == null) {
        this.bookingInfoTextFormatterModule = new BookingInfoTextFormatterModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // required input was never set.
      Preconditions.checkBuilderRequirement(tutuCoreComponent, TutuCoreComponent.class);
      Preconditions.checkBuilderRequirement(aviaCoreComponent, AviaCoreComponent.class);
      Preconditions.checkBuilderRequirement(promocodeApi, PromocodeApi.class);
      return new WizardComponentImpl(wizardModule, bookingInfoTextFormatterModule, tutuCoreComponent, aviaCoreComponent, promocodeApi);
    }
  }

  // Turns the runtime inputs of a details screen into a child graph linked to the given wizard
  // component, so the child can read the parent's providers.
  private static final class DetailsComponentFactory implements DetailsComponent.Factory {
    private final WizardComponentImpl wizardComponentImpl;

    private DetailsComponentFactory(WizardComponentImpl wizardComponentImpl) {
      this.wizardComponentImpl = wizardComponentImpl;
    }

    @Override
    public DetailsComponent create(DetailsView view, TicketDetailsState state,
        AviaTariffInputModel aviaTariffInputModel,
        Function1<InformersFeatureOutput, Unit> informersEventHandler,
        Function1<VoyagersPickerSolutionOutput, Unit> voyagersPickerSolutionOutputConsumer) {
      // These five values come from the calling screen at runtime; each is rejected with
      // NullPointerException before any child provider is wired.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(state);
      Preconditions.checkNotNull(aviaTariffInputModel);
      Preconditions.checkNotNull(informersEventHandler);
      Preconditions.checkNotNull(voyagersPickerSolutionOutputConsumer);
      // A new DetailsComponentImpl per call means its memoized providers (repo, interactors,
      // analytics) are fresh for each screen, while parent-level objects stay shared.
      return new DetailsComponentImpl(wizardComponentImpl, view, state, aviaTariffInputModel, informersEventHandler, voyagersPickerSolutionOutputConsumer);
    }
  }

  // Serves the fragments that need only an EmptyPresenter and, for some, the wizard router; it
  // holds no providers of its own.
  private static final class EmptyComponentImpl implements EmptyComponent {
    private final WizardComponentImpl wizardComponentImpl;

    private final EmptyComponentImpl emptyComponentImpl = this;

    private EmptyComponentImpl(WizardComponentImpl wizardComponentImpl) {
      this.wizardComponentImpl = wizardComponentImpl;
    }

    @Override
    public void inject(TextFragment target) {
      injectTextFragment(target);
    }

    @Override
    public void inject(BookErrorFragment target) {
      injectBookErrorFragment(target);
    }

    @Override
    public void inject(WebFragment target) {
      injectWebFragment(target);
    }

    /**
     * A new EmptyPresenter is made on every injection, but the router comes from the parent's
     * memoized provider, so the error fragment navigates with the same WizardRouter as the other
     * screens.
     */
    private BookErrorFragment injectBookErrorFragment(BookErrorFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, new EmptyPresenter());
      BookErrorFragment_MembersInjector.injectRouter(instance, wizardComponentImpl.provideRouterProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set; TextFragment takes no router here.
     */
    private TextFragment injectTextFragment(TextFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, new EmptyPresenter());
      return instance;
    }

    /**
     * The router is set through the web-view base injector rather than a WebFragment-specific one,
     * using the same shared router instance.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, new EmptyPresenter());
      BaseWebViewFragment_MembersInjector.injectRouter(instance, wizardComponentImpl.provideRouterProvider.get());
      return instance;
    }
  }

  // Holds the wizard-wide graph: memoized providers for objects that must be one per wizard, and
  // thin pass-through providers onto the core components.
  private static final class WizardComponentImpl implements WizardComponent {
    /**
     * Kept as a field because DetailsComponentImpl reads the A/B campaigns manager straight from
     * it during fragment injection.
     */
    private final TutuCoreComponent tutuCoreComponent;

    /**
     * Kept so that detailsPresenter() can fetch the promo-code analytics and feature-flag provider
     * on every presenter creation; neither is cached here.
     */
    private final PromocodeApi promocodeApi;

    private final WizardComponentImpl wizardComponentImpl = this;

    /**
     * Every provider field is assigned in initialize() and read later by both child graphs.
     */
    private Provider<AviaWizardViewModel> aviaWizardViewModelProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<Context> getAppContextProvider;

    private Provider<ApiService> getApiServiceProvider;

    private Provider<AppStoreConfig> getAppStoreConfigProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<ZonedDateTimeParser> provideZonedDateTimeParserProvider;

    private Provider<WizardRouter> provideRouterProvider;

    private Provider<DateWithZoneFormatter> provideDateWithZoneFormatterProvider;

    private Provider<BookingInfoTextFormatter> provideBookingInfoTextFormatterProvider;

    private Provider<Analytics> getAnalyticsProvider;

    /**
     * Stores the two inputs used directly after construction, then wires all providers; nothing is
     * instantiated until a provider's get() is first called.
     */
    private WizardComponentImpl(WizardModule wizardModuleParam,
        BookingInfoTextFormatterModule bookingInfoTextFormatterModuleParam,
        TutuCoreComponent tutuCoreComponentParam, AviaCoreComponent aviaCoreComponentParam,
        PromocodeApi promocodeApiParam) {
      this.tutuCoreComponent = tutuCoreComponentParam;
      this.promocodeApi = promocodeApiParam;
      initialize(wizardModuleParam, bookingInfoTextFormatterModuleParam, tutuCoreComponentParam, aviaCoreComponentParam, promocodeApiParam);
    }

    /**
     * Assignment order matters: a factory receives the current value of each provider field it
     * depends on, so a field must be assigned before any line that passes it along. For example,
     * the date formatter wiring reads the locale, context and parser providers; moving it above
     * them would hand the factory null.
     */
    private void initialize(final WizardModule wizardModuleParam,
        final BookingInfoTextFormatterModule bookingInfoTextFormatterModuleParam,
        final TutuCoreComponent tutuCoreComponentParam, final AviaCoreComponent aviaCoreComponentParam,
        final PromocodeApi promocodeApiParam) {
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(tutuCoreComponentParam);
      // Wrapped in DoubleCheck, so getViewModel() creates the view model once and returns that
      // same instance afterwards.
      this.aviaWizardViewModelProvider = DoubleCheck.provider(AviaWizardViewModel_Factory.create(getAbCampaignsManagerProvider));
      this.getAppContextProvider = new GetAppContextProvider(tutuCoreComponentParam);
      this.getApiServiceProvider = new GetApiServiceProvider(aviaCoreComponentParam);
      this.getAppStoreConfigProvider = new GetAppStoreConfigProvider(tutuCoreComponentParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(tutuCoreComponentParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(tutuCoreComponentParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(tutuCoreComponentParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(tutuCoreComponentParam);
      // One parser per wizard component, shared by the date formatter below and by the details
      // graph's InformerRequestBuilder.
      this.provideZonedDateTimeParserProvider = DoubleCheck.provider(BookingInfoTextFormatterModule_ProvideZonedDateTimeParserFactory.create(bookingInfoTextFormatterModuleParam));
      // A single router per wizard component, shared by the details presenter, the error fragment
      // and the web fragment.
      this.provideRouterProvider = DoubleCheck.provider(WizardModule_ProvideRouterFactory.create(wizardModuleParam));
      // The booking text formatter depends on this formatter, which in turn needs locale, app
      // context and the shared parser, so the first get() on the booking formatter builds the
      // whole chain once.
      this.provideDateWithZoneFormatterProvider = DoubleCheck.provider(BookingInfoTextFormatterModule_ProvideDateWithZoneFormatterFactory.create(bookingInfoTextFormatterModuleParam, getLocaleProvider, getAppContextProvider, provideZonedDateTimeParserProvider));
      this.provideBookingInfoTextFormatterProvider = DoubleCheck.provider(BookingInfoTextFormatterModule_ProvideBookingInfoTextFormatterFactory.create(bookingInfoTextFormatterModuleParam, provideDateWithZoneFormatterProvider));
      // Not memoized here: each get() goes back to the core component's getAnalytics().
      this.getAnalyticsProvider = new GetAnalyticsProvider(tutuCoreComponentParam);
    }

    @Override
    public AviaWizardViewModel getViewModel() {
      // Returns the memoized instance, so repeated calls yield the same view model.
      return aviaWizardViewModelProvider.get();
    }

    @Override
    public DetailsComponent.Factory detailsComponent() {
      // A new factory object on every call is cheap, because it holds only a reference back to
      // this component.
      return new DetailsComponentFactory(wizardComponentImpl);
    }

    @Override
    public EmptyComponent stub() {
      // Each call gives a new EmptyComponentImpl; since it keeps no state beyond this parent,
      // separate stubs behave the same.
      return new EmptyComponentImpl(wizardComponentImpl);
    }

    /**
     * Each Get*Provider below adapts one getter of a core component to a Provider: get() calls the
     * getter again every time with no caching, and checkNotNullFromComponent throws
     * NullPointerException if the getter returns null.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAbCampaignsManagerProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAbCampaignsManager());
      }
    }

    private static final class GetAppContextProvider implements Provider<Context> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAppContextProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext());
      }
    }

    /**
     * The only adapter that reads from the avia core component; all the others read from the
     * general core component.
     */
    private static final class GetApiServiceProvider implements Provider<ApiService> {
      private final AviaCoreComponent aviaCoreComponent;

      GetApiServiceProvider(AviaCoreComponent aviaCoreComponent) {
        this.aviaCoreComponent = aviaCoreComponent;
      }

      @Override
      public ApiService get() {
        return Preconditions.checkNotNullFromComponent(aviaCoreComponent.getApiService());
      }
    }

    private static final class GetAppStoreConfigProvider implements Provider<AppStoreConfig> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAppStoreConfigProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public AppStoreConfig get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppStoreConfig());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetLocaleProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getLocaleProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetDispatchersProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetServerTypeProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerTypeProvider());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final TutuCoreComponent tutuCoreComponent;

      GetOkHttpClientFactoryProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAnalyticsProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics());
      }
    }
  }

  // Per-screen graph for the details fragment: it binds the screen's view, state, tariff input and
  // callbacks, and builds the presenter and the fragment's collaborators on top of the parent's
  // providers.
  private static final class DetailsComponentImpl implements DetailsComponent {
    private final WizardComponentImpl wizardComponentImpl;

    private final DetailsComponentImpl detailsComponentImpl = this;

    /**
     * The view, state and tariff model are also kept as plain fields because detailsPresenter()
     * passes them to the presenter directly rather than through providers.
     */
    private final DetailsView view;

    private final TicketDetailsState state;

    private final AviaTariffInputModel aviaTariffInputModel;

    private Provider<DetailsRepo> provideRepoProvider;

    private Provider<Locale> provideLocaleProvider;

    private Provider<PriceFormatter> providePriceFormatterProvider;

    private Provider<TicketDetailsState> stateProvider;

    private Provider<AviaTariffInputModel> aviaTariffInputModelProvider;

    private Provider<ChangeTariffInteractor> changeTariffInteractorProvider;

    private Provider<InformersFeature.CoreApi> provideInformersFeatureApiProvider;

    private Provider<ServerTypeProvider> provideServerTypeProvider;

    private Provider<InformerRequestBuilder> informerRequestBuilderProvider;

    private Provider<InformerInteractor> informerInteractorProvider;

    private Provider<DetailsInteractor> provideInteractorProvider;

    private Provider<AviaDetailsUserWayAnalytics> aviaDetailsUserWayAnalyticsProvider;

    private Provider<AviaDetailsAppMetricaAnalytics> aviaDetailsAppMetricaAnalyticsProvider;

    private Provider<AviaDetailsAnalytics> aviaDetailsAnalyticsProvider;

    private Provider<Function1<InformersFeatureOutput, Unit>> informersEventHandlerProvider;

    private Provider<InformersFeature.UiApi> provideInformersFeatureUiProvider;

    private Provider<DetailsConfigFactory> bindDetailsConfigFactoryProvider;

    private Provider<VoyagersPickerDependencies> voyagersPickerDependenciesProvider;

    private Provider<Function1<VoyagersPickerSolutionOutput, Unit>> voyagersPickerSolutionOutputProvider;

    private Provider<VoyagersPickerSolutionFactory> voyagersPickerSolutionFactoryProvider;

    /**
     * Stores the values used by detailsPresenter(), then wires the providers; no interactor or
     * repo is created yet.
     */
    private DetailsComponentImpl(WizardComponentImpl wizardComponentImpl, DetailsView viewParam,
        TicketDetailsState stateParam, AviaTariffInputModel aviaTariffInputModelParam,
        Function1<InformersFeatureOutput, Unit> informersEventHandlerParam,
        Function1<VoyagersPickerSolutionOutput, Unit> voyagersPickerSolutionOutputConsumerParam) {
      this.wizardComponentImpl = wizardComponentImpl;
      this.view = viewParam;
      this.state = stateParam;
      this.aviaTariffInputModel = aviaTariffInputModelParam;
      initialize(viewParam, stateParam, aviaTariffInputModelParam, informersEventHandlerParam, voyagersPickerSolutionOutputConsumerParam);
    }

    /**
     * As in the parent, each provider must be assigned before the factories that take it: the
     * state and tariff instance providers and the repo come before the interactors built from
     * them.
     */
    private void initialize(final DetailsView viewParam, final TicketDetailsState stateParam,
        final AviaTariffInputModel aviaTariffInputModelParam,
        final Function1<InformersFeatureOutput, Unit> informersEventHandlerParam,
        final Function1<VoyagersPickerSolutionOutput, Unit> voyagersPickerSolutionOutputConsumerParam) {
      // InstanceFactory wraps the already-checked value, so get() always returns that exact
      // object.
      this.stateProvider = InstanceFactory.create(stateParam);
      // The repo is memoized, so the change-tariff interactor and the details interactor work
      // against the same DetailsRepo instance.
      this.provideRepoProvider = DoubleCheck.provider(DetailsModule_Companion_ProvideRepoFactory.create(wizardComponentImpl.getAppContextProvider, wizardComponentImpl.getApiServiceProvider, wizardComponentImpl.getAppStoreConfigProvider));
      // Locale and price formatter both derive from the parent's LocaleProvider, so prices and
      // other locale-based values use the same source.
      this.provideLocaleProvider = DoubleCheck.provider(DetailsModule_Companion_ProvideLocaleFactory.create(wizardComponentImpl.getLocaleProvider));
      this.providePriceFormatterProvider = DoubleCheck.provider(DetailsModule_Companion_ProvidePriceFormatterFactory.create(wizardComponentImpl.getLocaleProvider));
      this.aviaTariffInputModelProvider = InstanceFactory.create(aviaTariffInputModelParam);
      this.changeTariffInteractorProvider = DoubleCheck.provider(ChangeTariffInteractor_Factory.create(wizardComponentImpl.getDispatchersProvider, provideRepoProvider));
      this.provideServerTypeProvider = DoubleCheck.provider(DetailsModule_Companion_ProvideServerTypeProviderFactory.create(wizardComponentImpl.getServerTypeProvider));
      // The informers API is built from the server type and the parent's HTTP client factory;
      // being memoized, one instance serves this screen.
      this.provideInformersFeatureApiProvider = DoubleCheck.provider(DetailsModule_Companion_ProvideInformersFeatureApiFactory.create(provideServerTypeProvider, wizardComponentImpl.getOkHttpClientFactoryProvider));
      // Takes the parent's memoized parser, the same instance the date formatter uses.
      this.informerRequestBuilderProvider = DoubleCheck.provider(InformerRequestBuilder_Factory.create(wizardComponentImpl.provideZonedDateTimeParserProvider));
      this.informerInteractorProvider = DoubleCheck.provider(InformerInteractor_Factory.create(provideInformersFeatureApiProvider, informerRequestBuilderProvider));
      // The details interactor collects nine dependencies; each memoized one is created the first
      // time this interactor is requested.
      this.provideInteractorProvider = DoubleCheck.provider(DetailsModule_Companion_ProvideInteractorFactory.create(wizardComponentImpl.getAppContextProvider, stateProvider, provideRepoProvider, provideLocaleProvider, providePriceFormatterProvider, aviaTariffInputModelProvider, changeTariffInteractorProvider, informerInteractorProvider, wizardComponentImpl.getAbCampaignsManagerProvider));
      this.aviaDetailsUserWayAnalyticsProvider = DoubleCheck.provider(AviaDetailsUserWayAnalytics_Factory.create());
      this.aviaDetailsAppMetricaAnalyticsProvider = DoubleCheck.provider(AviaDetailsAppMetricaAnalytics_Factory.create());
      // One combined analytics object wraps the two channel-specific analytics instances, each
      // itself created once per screen.
      this.aviaDetailsAnalyticsProvider = DoubleCheck.provider(AviaDetailsAnalytics_Factory.create(aviaDetailsUserWayAnalyticsProvider, aviaDetailsAppMetricaAnalyticsProvider));
      this.informersEventHandlerProvider = InstanceFactory.create(informersEventHandlerParam);
      // The UI side of informers gets the screen's event callback, so informer events go back to
      // whoever called the factory's create().
      this.provideInformersFeatureUiProvider = DoubleCheck.provider(DetailsModule_Companion_ProvideInformersFeatureUiFactory.create(wizardComponentImpl.getAnalyticsProvider, informersEventHandlerProvider));
      this.bindDetailsConfigFactoryProvider = DoubleCheck.provider((Provider) DetailsConfigFactoryImpl_Factory.create());
      // Not wrapped in DoubleCheck, so every get() builds new voyagers-picker dependencies; the
      // solution factory provider below is unscoped for the same reason.
      this.voyagersPickerDependenciesProvider = VoyagersPickerDependencies_Factory.create(wizardComponentImpl.getAnalyticsProvider, wizardComponentImpl.getLocaleProvider, wizardComponentImpl.getDispatchersProvider);
      this.voyagersPickerSolutionOutputProvider = InstanceFactory.create(voyagersPickerSolutionOutputConsumerParam);
      this.voyagersPickerSolutionFactoryProvider = VoyagersPickerSolutionFactory_Factory.create(voyagersPickerDependenciesProvider, voyagersPickerSolutionOutputProvider);
    }

    @Override
    public void inject(DetailsFragment target) {
      injectDetailsFragment(target);
    }

    /**
     * Builds a new presenter on each call; the interactor, router and analytics come from memoized
     * providers, while both promo-code getters are called again and null results throw
     * NullPointerException.
     */
    private DetailsPresenter detailsPresenter() {
      return new DetailsPresenter(view, provideInteractorProvider.get(), state, wizardComponentImpl.provideRouterProvider.get(), aviaDetailsAnalyticsProvider.get(), Preconditions.checkNotNullFromComponent(wizardComponentImpl.promocodeApi.getPromoCodeAnalytics()), Preconditions.checkNotNullFromComponent(wizardComponentImpl.promocodeApi.getPromoCodeFeatureFlagProvider()), aviaTariffInputModel);
    }

    /**
     * Each injection sets a fresh presenter, so injecting the same fragment twice replaces its
     * presenter while the shared collaborators stay the same.
     */
    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, detailsPresenter());
      DetailsFragment_MembersInjector.injectBookingInfoTextFormatter(instance, wizardComponentImpl.provideBookingInfoTextFormatterProvider.get());
      DetailsFragment_MembersInjector.injectInformersFeatureUi(instance, provideInformersFeatureUiProvider.get());
      // Reads the A/B manager directly from the core component; this matches
      // getAbCampaignsManagerProvider, which also calls the same getter on every request.
      DetailsFragment_MembersInjector.injectAbCampaignsManager(instance, Preconditions.checkNotNullFromComponent(wizardComponentImpl.tutuCoreComponent.getAbCampaignsManager()));
      // DoubleCheck.lazy defers creating the config factory until the fragment first calls get(),
      // and then returns that instance every time.
      DetailsFragment_MembersInjector.injectConfigFactory(instance, DoubleCheck.lazy(bindDetailsConfigFactoryProvider));
      // The underlying provider is unscoped, but the Lazy wrapper caches the first result, so each
      // injected fragment gets one picker solution factory, and a later injection gets a new one.
      DetailsFragment_MembersInjector.injectPassengersPickerFactory(instance, DoubleCheck.lazy(voyagersPickerSolutionFactoryProvider));
      return instance;
    }
  }
}
