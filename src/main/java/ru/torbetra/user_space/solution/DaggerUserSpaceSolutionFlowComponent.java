/*
 * Builds and wires the object graph behind the user-space order flow: the hotel, avia and bus
 * order screens, the hotel dialogs, and a coordinator made of per-screen delegates. A caller gets
 * a factory through factory(), passes a config, a solution dependency set and the core API to
 * create, and then calls getFlow on the returned component. initialize sets up a chain of
 * providers, most of which build their object lazily and keep it for the life of the component.
 * The fragment factory and the coordinator therefore receive the same screen IO instances. Outside
 * objects are fetched by small adapter providers that call a getter on the supplied dependency
 * objects and reject null results.
 */
package ru.torbetra.user_space.solution;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.di.UserSpaceCoreApi;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo;
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCase;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCase;
import ru.torbetra.user_space.presentation.base.util.LinkUtil;
import ru.torbetra.user_space.presentation.base.util.LinkUtil_Factory;
import ru.torbetra.user_space.presentation.order.avia.AviaOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.avia.AviaOrderCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenDependencies_Factory;
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenIO;
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenIO_Factory;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenDependencies;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenDependencies_Factory;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenIO;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenIO_Factory;
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenDependencies_Factory;
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenIO;
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenIO_Factory;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenDependencies;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenDependencies_Factory;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenIO;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenIO_Factory;
import ru.torbetra.user_space.presentation.order.bus.BusOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.bus.BusOrderCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenDependencies_Factory;
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenIO;
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenIO_Factory;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenDependencies_Factory;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO_Factory;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenDependencies;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenDependencies_Factory;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenIO;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenIO_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.DocumentsDialogCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.DocumentsDialogCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogDependencies;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogDependencies_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogIO;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogIO_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogDependencies;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogDependencies_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogIO;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogIO_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogDependencies;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogDependencies_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogIO;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogIO_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionDialogDependencies;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionDialogDependencies_Factory;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionIO;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionIO_Factory;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderCoordinatorDelegate_Factory;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenDependencies_Factory;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenIO;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenIO_Factory;

/**
 * Only entry point for building the component; the class is never instantiated and serves as a
 * namespace for factory().
 */
public final class DaggerUserSpaceSolutionFlowComponent {
  /**
   * Private so that callers must go through factory() rather than creating an instance.
   */
  private DaggerUserSpaceSolutionFlowComponent() {
  }

  /**
   * Returns a new stateless Factory on every call. The factory holds no graph of its own, so
   * calling this twice and creating from each gives two fully independent components.
   */
  public static UserSpaceSolutionFlowComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Validates the three external inputs and builds a fresh component with its own module instance.
   * Nothing is shared across create calls, so scoped objects such as screen IOs are unique per
   * created component.
   */
  private static final class Factory implements UserSpaceSolutionFlowComponent.Factory {
    @Override
    public UserSpaceSolutionFlowComponent create(OrderFlowConfig config,
        UserSpaceSolutionDependencies userSpaceSolutionDependencies,
        UserSpaceCoreApi userSpaceCoreApi) {
      // The null checks throw right away at creation time. Without them, a null input would only
      // fail much later, when some provider first called a getter on it, far from the cause.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(userSpaceSolutionDependencies);
      Preconditions.checkNotNull(userSpaceCoreApi);
      // A new UserSpaceSolutionFlowModule is made here rather than taken from the caller, so every
      // component's formatters and flow come from its own module object. The parameter order
      // differs from create's order and must match the constructor below.
      return new UserSpaceSolutionFlowComponentImpl(new UserSpaceSolutionFlowModule(), userSpaceCoreApi, userSpaceSolutionDependencies, config);
    }
  }

  /**
   * Holds every provider of the graph as a field. The fields are filled once in initialize and
   * never reassigned afterwards. getFlow is the only public way in, and the whole graph is built
   * lazily behind it.
   */
  private static final class UserSpaceSolutionFlowComponentImpl implements UserSpaceSolutionFlowComponent {
    private final UserSpaceSolutionFlowComponentImpl userSpaceSolutionFlowComponentImpl = this;

    /**
     * Cached per component. It is built from the twelve screen and dialog dependency providers, so
     * its construction creates each of those dependency objects.
     */
    private Provider<UserSpaceSolutionFragmentFactory> userSpaceSolutionFragmentFactoryProvider;

    /**
     * Cached per component. Built from twelve coordinator delegates, each of which holds the IO
     * instance of its own screen, and some of which also hold the parent order screen's IO.
     */
    private Provider<UserSpaceSolutionCoordinator> userSpaceSolutionCoordinatorProvider;

    /**
     * Root of the graph; getFlow reads only this provider, and everything else is created on
     * demand beneath it.
     */
    private Provider<Solution.Flow<UserSpaceSolutionInput, UserSpaceSolutionOutput>> provideFlowProvider;

    /**
     * This provider and the other outside-sourced ones below are plain adapters, not caches. Each
     * get() calls the dependency's getter again, so any reuse of the object depends on what the
     * supplier returns.
     */
    private Provider<UserSpaceFeatureFlagsProvider> getUserSpaceFeatureFlagsProviderProvider;

    private Provider<GetHotelOrderUseCase> getGetHotelOrderUseCaseProvider;

    private Provider<GetHotelOrderCancellationConditionsUseCase> getGetHotelOrderCancellationConditionsUseCaseProvider;

    private Provider<CurrentDateTimeProvider> getCurrentDateTimeProviderProvider;

    private Provider<CancelOrderUseCase> getCancelOrderUseCaseProvider;

    private Provider<Analytics> getAnalyticsProvider;

    /**
     * Always yields the exact config instance given to create, with no copying or wrapping.
     */
    private Provider<OrderFlowConfig> configProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<UserSpaceTutuIdTokenProvider> getTutuIdTokenProvider;

    private Provider<UserSpaceBduiProvider> getBduiProvider;

    /**
     * Shared by eight consumers: the hotel order screen dependencies, the hotel order coordinator
     * delegate, and six dialog or sub-screen coordinator delegates. Because this provider is
     * cached, they all hold one HotelOrderScreenIO for the component.
     */
    private Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider;

    /**
     * Built by the module from the locale provider. It is cached, so the locale is read only once,
     * when the first consumer needs a price formatter.
     */
    private Provider<PriceFormatter> providePriceFormatterProvider;

    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterMonthDateFormatterProvider;

    private Provider<LinkUtil> linkUtilProvider;

    private Provider<HotelOrderScreenDependencies> hotelOrderScreenDependenciesProvider;

    private Provider<ReportingDocumentsDialogIO> reportingDocumentsDialogIOProvider;

    private Provider<ReportingDocumentsDialogDependencies> reportingDocumentsDialogDependenciesProvider;

    private Provider<HelpDialogIO> helpDialogIOProvider;

    private Provider<HelpDialogDependencies> helpDialogDependenciesProvider;

    private Provider<GeneralInfoDialogIO> generalInfoDialogIOProvider;

    private Provider<GeneralInfoDialogDependencies> generalInfoDialogDependenciesProvider;

    private Provider<FilePermissionDescriptionIO> filePermissionDescriptionIOProvider;

    private Provider<FilePermissionDescriptionDialogDependencies> filePermissionDescriptionDialogDependenciesProvider;

    private Provider<HotelManageOrderScreenIO> hotelManageOrderScreenIOProvider;

    private Provider<HotelManageOrderScreenDependencies> hotelManageOrderScreenDependenciesProvider;

    private Provider<HotelCancellationReasonsScreenIO> hotelCancellationReasonsScreenIOProvider;

    private Provider<HotelCancellationReasonsScreenDependencies> hotelCancellationReasonsScreenDependenciesProvider;

    private Provider<AviaOrderRepo> getAviaOrderRepoProvider;

    /**
     * Shared by the avia order screen dependencies, the avia order coordinator delegate and the
     * avia manage-order coordinator delegate, so these three consumers hold the same
     * AviaOrderScreenIO instance.
     */
    private Provider<AviaOrderScreenIO> aviaOrderScreenIOProvider;

    private Provider<DurationFormatter> provideDurationFormatterProvider;

    private Provider<AviaOrderScreenDependencies> aviaOrderScreenDependenciesProvider;

    private Provider<AviaManageOrderScreenIO> aviaManageOrderScreenIOProvider;

    private Provider<AviaManageOrderScreenDependencies> aviaManageOrderScreenDependenciesProvider;

    private Provider<AviaOnlineRegistrationScreenIO> aviaOnlineRegistrationScreenIOProvider;

    private Provider<AviaOnlineRegistrationScreenDependencies> aviaOnlineRegistrationScreenDependenciesProvider;

    private Provider<AviaFlightInfoScreenIO> aviaFlightInfoScreenIOProvider;

    private Provider<AviaFlightInfoScreenDependencies> aviaFlightInfoScreenDependenciesProvider;

    private Provider<BusOrderScreenIO> busOrderScreenIOProvider;

    private Provider<BusOrderRepo> getBusOrderRepoProvider;

    private Provider<BusOrderScreenDependencies> busOrderScreenDependenciesProvider;

    private Provider<HotelOrderCoordinatorDelegate> hotelOrderCoordinatorDelegateProvider;

    private Provider<AviaOrderCoordinatorDelegate> aviaOrderCoordinatorDelegateProvider;

    private Provider<BusOrderCoordinatorDelegate> busOrderCoordinatorDelegateProvider;

    private Provider<DocumentsDialogCoordinatorDelegate> documentsDialogCoordinatorDelegateProvider;

    private Provider<HelpDialogCoordinatorDelegate> helpDialogCoordinatorDelegateProvider;

    private Provider<FilePermissionDescriptionCoordinatorDelegate> filePermissionDescriptionCoordinatorDelegateProvider;

    private Provider<HotelManageOrderCoordinatorDelegate> hotelManageOrderCoordinatorDelegateProvider;

    private Provider<HotelCancellationReasonsCoordinatorDelegate> hotelCancellationReasonsCoordinatorDelegateProvider;

    private Provider<GeneralInfoDialogCoordinatorDelegate> generalInfoDialogCoordinatorDelegateProvider;

    private Provider<AviaManageOrderCoordinatorDelegate> aviaManageOrderCoordinatorDelegateProvider;

    private Provider<AviaOnlineRegistrationCoordinatorDelegate> aviaOnlineRegistrationCoordinatorDelegateProvider;

    private Provider<AviaFlightInfoCoordinatorDelegate> aviaFlightInfoCoordinatorDelegateProvider;

    /**
     * Supplied by the outside dependencies and passed to the flow as its input source, so whatever
     * the caller emits on that shared flow reaches the flow built here.
     */
    private Provider<MutableSharedFlow<UserSpaceSolutionInput>> getInputStreamProvider;

    /**
     * Callback from the outside dependencies, passed to the flow as the place its output values
     * are delivered.
     */
    private Provider<Function1<UserSpaceSolutionOutput, Unit>> getOutputHandlerProvider;

    /**
     * Private and reached only through Factory.create, which has already rejected null inputs;
     * initialize relies on that and does no null checks of its own.
     */
    private UserSpaceSolutionFlowComponentImpl(UserSpaceSolutionFlowModule userSpaceSolutionFlowModuleParam,
        UserSpaceCoreApi userSpaceCoreApiParam,
        UserSpaceSolutionDependencies userSpaceSolutionDependenciesParam,
        OrderFlowConfig configParam) {
      // All wiring happens here and no objects are created yet. Each assignment only builds a
      // provider, and real instances appear on the first get() down the chain.
      initialize(userSpaceSolutionFlowModuleParam, userSpaceCoreApiParam, userSpaceSolutionDependenciesParam, configParam);
    }

    /**
     * The first call builds the flow together with the fragment factory, the coordinator and
     * everything they need. Later calls return that same cached Flow, so two calls on one
     * component give identical objects.
     */
    @Override
    public Solution.Flow<UserSpaceSolutionInput, UserSpaceSolutionOutput> getFlow() {
      // Any NullPointerException from an outside getter returning null surfaces here, at the first
      // call, because the adapter providers check their results lazily.
      return provideFlowProvider.get();
    }

    /**
     * Order of assignments matters: each factory create call captures the current value of the
     * provider fields passed to it, not the field itself. If a line were moved above the
     * assignment of a provider it uses, that factory would capture null and fail on first use.
     */
    private void initialize(final UserSpaceSolutionFlowModule userSpaceSolutionFlowModuleParam,
        final UserSpaceCoreApi userSpaceCoreApiParam,
        final UserSpaceSolutionDependencies userSpaceSolutionDependenciesParam,
        final OrderFlowConfig configParam) {
      // Adapters over the outside dependency objects come first because nearly every screen
      // dependency below takes analytics, config, locale or the core use cases.
      this.getAnalyticsProvider = new GetAnalyticsProvider(userSpaceSolutionDependenciesParam);
      // Wraps the given config as a provider so it can be passed to factories alongside the other
      // providers.
      this.configProvider = InstanceFactory.create(configParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(userSpaceSolutionDependenciesParam);
      this.getGetHotelOrderUseCaseProvider = new GetGetHotelOrderUseCaseProvider(userSpaceCoreApiParam);
      this.getCurrentDateTimeProviderProvider = new GetCurrentDateTimeProviderProvider(userSpaceCoreApiParam);
      this.getTutuIdTokenProvider = new GetTutuIdTokenProviderProvider(userSpaceSolutionDependenciesParam);
      this.getBduiProvider = new GetBduiProviderProvider(userSpaceSolutionDependenciesParam);
      // DoubleCheck makes the wrapped factory run at most once per component and then returns the
      // cached object. The check is thread-safe, so concurrent first calls still share one
      // instance.
      this.hotelOrderScreenIOProvider = DoubleCheck.provider(HotelOrderScreenIO_Factory.create());
      // Both formatters take getLocaleProvider, so it must be assigned before them. They are
      // cached, so one price formatter and one date formatter are shared by every screen that asks
      // for them.
      this.providePriceFormatterProvider = DoubleCheck.provider(UserSpaceSolutionFlowModule_ProvidePriceFormatterFactory.create(userSpaceSolutionFlowModuleParam, getLocaleProvider));
      this.provideThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(UserSpaceSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory.create(userSpaceSolutionFlowModuleParam, getLocaleProvider));
      // One cached LinkUtil for the component, reused by the hotel, dialog, avia and bus screen
      // dependencies.
      this.linkUtilProvider = DoubleCheck.provider(LinkUtil_Factory.create());
      // Assigned here because it is needed only by the hotel order screen dependencies on the next
      // line.
      this.getUserSpaceFeatureFlagsProviderProvider = new GetUserSpaceFeatureFlagsProviderProvider(userSpaceSolutionDependenciesParam);
      // Hotel order screen dependencies combine twelve providers, including the shared hotel IO,
      // the formatters and LinkUtil. Each is resolved only when this object is first requested.
      this.hotelOrderScreenDependenciesProvider = DoubleCheck.provider(HotelOrderScreenDependencies_Factory.create(getAnalyticsProvider, configProvider, getLocaleProvider, getGetHotelOrderUseCaseProvider, getCurrentDateTimeProviderProvider, getTutuIdTokenProvider, getBduiProvider, hotelOrderScreenIOProvider, providePriceFormatterProvider, provideThreeLetterMonthDateFormatterProvider, linkUtilProvider, getUserSpaceFeatureFlagsProviderProvider));
      this.reportingDocumentsDialogIOProvider = DoubleCheck.provider(ReportingDocumentsDialogIO_Factory.create());
      // Each dialog gets its own cached IO, and its dependencies are built from that IO. The same
      // IO is later handed to the matching coordinator delegate.
      this.reportingDocumentsDialogDependenciesProvider = DoubleCheck.provider(ReportingDocumentsDialogDependencies_Factory.create(reportingDocumentsDialogIOProvider, linkUtilProvider));
      this.helpDialogIOProvider = DoubleCheck.provider(HelpDialogIO_Factory.create());
      this.helpDialogDependenciesProvider = DoubleCheck.provider(HelpDialogDependencies_Factory.create(helpDialogIOProvider));
      this.generalInfoDialogIOProvider = DoubleCheck.provider(GeneralInfoDialogIO_Factory.create());
      this.generalInfoDialogDependenciesProvider = DoubleCheck.provider(GeneralInfoDialogDependencies_Factory.create(generalInfoDialogIOProvider, linkUtilProvider));
      this.filePermissionDescriptionIOProvider = DoubleCheck.provider(FilePermissionDescriptionIO_Factory.create());
      this.filePermissionDescriptionDialogDependenciesProvider = DoubleCheck.provider(FilePermissionDescriptionDialogDependencies_Factory.create(filePermissionDescriptionIOProvider));
      this.hotelManageOrderScreenIOProvider = DoubleCheck.provider(HotelManageOrderScreenIO_Factory.create());
      // These two core use case adapters are assigned just before their first consumer. The
      // cancel-order use case is later also passed to the cancellation reasons screen.
      this.getGetHotelOrderCancellationConditionsUseCaseProvider = new GetGetHotelOrderCancellationConditionsUseCaseProvider(userSpaceCoreApiParam);
      this.getCancelOrderUseCaseProvider = new GetCancelOrderUseCaseProvider(userSpaceCoreApiParam);
      // Hotel manage-order dependencies take the cancellation conditions and cancel use cases, the
      // shared price formatter, analytics and LinkUtil, along with the screen's own IO.
      this.hotelManageOrderScreenDependenciesProvider = DoubleCheck.provider(HotelManageOrderScreenDependencies_Factory.create(hotelManageOrderScreenIOProvider, getLocaleProvider, getGetHotelOrderCancellationConditionsUseCaseProvider, getCancelOrderUseCaseProvider, providePriceFormatterProvider, getAnalyticsProvider, linkUtilProvider));
      this.hotelCancellationReasonsScreenIOProvider = DoubleCheck.provider(HotelCancellationReasonsScreenIO_Factory.create());
      this.hotelCancellationReasonsScreenDependenciesProvider = DoubleCheck.provider(HotelCancellationReasonsScreenDependencies_Factory.create(hotelCancellationReasonsScreenIOProvider, getAnalyticsProvider, getCancelOrderUseCaseProvider));
      this.getAviaOrderRepoProvider = new GetAviaOrderRepoProvider(userSpaceCoreApiParam);
      this.aviaOrderScreenIOProvider = DoubleCheck.provider(AviaOrderScreenIO_Factory.create());
      // Duration formatter takes only the module and no locale, unlike the price and date
      // formatters. It is used only by the avia order screen.
      this.provideDurationFormatterProvider = DoubleCheck.provider(UserSpaceSolutionFlowModule_ProvideDurationFormatterFactory.create(userSpaceSolutionFlowModuleParam));
      // Avia order screen dependencies reuse the same cached formatters, LinkUtil, analytics and
      // locale adapters as the hotel and bus screens, so the objects are shared across products.
      this.aviaOrderScreenDependenciesProvider = DoubleCheck.provider(AviaOrderScreenDependencies_Factory.create(configProvider, getAviaOrderRepoProvider, aviaOrderScreenIOProvider, getAnalyticsProvider, getLocaleProvider, getCurrentDateTimeProviderProvider, getTutuIdTokenProvider, getBduiProvider, providePriceFormatterProvider, provideThreeLetterMonthDateFormatterProvider, provideDurationFormatterProvider, linkUtilProvider));
      this.aviaManageOrderScreenIOProvider = DoubleCheck.provider(AviaManageOrderScreenIO_Factory.create());
      this.aviaManageOrderScreenDependenciesProvider = DoubleCheck.provider(AviaManageOrderScreenDependencies_Factory.create(aviaManageOrderScreenIOProvider));
      this.aviaOnlineRegistrationScreenIOProvider = DoubleCheck.provider(AviaOnlineRegistrationScreenIO_Factory.create());
      this.aviaOnlineRegistrationScreenDependenciesProvider = DoubleCheck.provider(AviaOnlineRegistrationScreenDependencies_Factory.create(getAnalyticsProvider, aviaOnlineRegistrationScreenIOProvider));
      this.aviaFlightInfoScreenIOProvider = DoubleCheck.provider(AviaFlightInfoScreenIO_Factory.create());
      this.aviaFlightInfoScreenDependenciesProvider = DoubleCheck.provider(AviaFlightInfoScreenDependencies_Factory.create(getAnalyticsProvider, aviaFlightInfoScreenIOProvider));
      this.busOrderScreenIOProvider = DoubleCheck.provider(BusOrderScreenIO_Factory.create());
      this.getBusOrderRepoProvider = new GetBusOrderRepoProvider(userSpaceCoreApiParam);
      // Bus order dependencies need both the bus IO and the bus order repo, so those two must be
      // assigned above this line.
      this.busOrderScreenDependenciesProvider = DoubleCheck.provider(BusOrderScreenDependencies_Factory.create(configProvider, busOrderScreenIOProvider, getAnalyticsProvider, getBusOrderRepoProvider, getLocaleProvider, getCurrentDateTimeProviderProvider, provideThreeLetterMonthDateFormatterProvider, getTutuIdTokenProvider, getBduiProvider, providePriceFormatterProvider, linkUtilProvider));
      // The fragment factory is assembled only after all twelve screen and dialog dependency
      // providers exist, because each one is captured here.
      this.userSpaceSolutionFragmentFactoryProvider = DoubleCheck.provider(UserSpaceSolutionFragmentFactory_Factory.create(hotelOrderScreenDependenciesProvider, reportingDocumentsDialogDependenciesProvider, helpDialogDependenciesProvider, generalInfoDialogDependenciesProvider, filePermissionDescriptionDialogDependenciesProvider, hotelManageOrderScreenDependenciesProvider, hotelCancellationReasonsScreenDependenciesProvider, aviaOrderScreenDependenciesProvider, aviaManageOrderScreenDependenciesProvider, aviaOnlineRegistrationScreenDependenciesProvider, aviaFlightInfoScreenDependenciesProvider, busOrderScreenDependenciesProvider));
      // Each order coordinator delegate receives the same cached IO provider that its screen
      // dependencies received, which pairs the screen side with the coordinator side.
      this.hotelOrderCoordinatorDelegateProvider = DoubleCheck.provider(HotelOrderCoordinatorDelegate_Factory.create(hotelOrderScreenIOProvider));
      this.aviaOrderCoordinatorDelegateProvider = DoubleCheck.provider(AviaOrderCoordinatorDelegate_Factory.create(aviaOrderScreenIOProvider));
      this.busOrderCoordinatorDelegateProvider = DoubleCheck.provider(BusOrderCoordinatorDelegate_Factory.create(busOrderScreenIOProvider));
      // Dialog delegates take two IOs, their own and the hotel order IO. Example: the documents
      // delegate holds the ReportingDocumentsDialogIO also given to
      // ReportingDocumentsDialogDependencies, plus the HotelOrderScreenIO shared with the hotel
      // order screen.
      this.documentsDialogCoordinatorDelegateProvider = DoubleCheck.provider(DocumentsDialogCoordinatorDelegate_Factory.create(reportingDocumentsDialogIOProvider, hotelOrderScreenIOProvider));
      this.helpDialogCoordinatorDelegateProvider = DoubleCheck.provider(HelpDialogCoordinatorDelegate_Factory.create(helpDialogIOProvider, hotelOrderScreenIOProvider));
      this.filePermissionDescriptionCoordinatorDelegateProvider = DoubleCheck.provider(FilePermissionDescriptionCoordinatorDelegate_Factory.create(filePermissionDescriptionIOProvider, hotelOrderScreenIOProvider));
      this.hotelManageOrderCoordinatorDelegateProvider = DoubleCheck.provider(HotelManageOrderCoordinatorDelegate_Factory.create(hotelManageOrderScreenIOProvider, hotelOrderScreenIOProvider));
      this.hotelCancellationReasonsCoordinatorDelegateProvider = DoubleCheck.provider(HotelCancellationReasonsCoordinatorDelegate_Factory.create(hotelCancellationReasonsScreenIOProvider, hotelOrderScreenIOProvider));
      this.generalInfoDialogCoordinatorDelegateProvider = DoubleCheck.provider(GeneralInfoDialogCoordinatorDelegate_Factory.create(generalInfoDialogIOProvider, hotelOrderScreenIOProvider));
      // The avia manage-order delegate is paired with the avia order IO as well as its own. The
      // online registration and flight info delegates below take only their own IO.
      this.aviaManageOrderCoordinatorDelegateProvider = DoubleCheck.provider(AviaManageOrderCoordinatorDelegate_Factory.create(aviaManageOrderScreenIOProvider, aviaOrderScreenIOProvider));
      this.aviaOnlineRegistrationCoordinatorDelegateProvider = DoubleCheck.provider(AviaOnlineRegistrationCoordinatorDelegate_Factory.create(aviaOnlineRegistrationScreenIOProvider));
      this.aviaFlightInfoCoordinatorDelegateProvider = DoubleCheck.provider(AviaFlightInfoCoordinatorDelegate_Factory.create(aviaFlightInfoScreenIOProvider));
      // The coordinator needs all twelve delegate providers, so it must come after every delegate
      // assignment above.
      this.userSpaceSolutionCoordinatorProvider = DoubleCheck.provider(UserSpaceSolutionCoordinator_Factory.create(hotelOrderCoordinatorDelegateProvider, aviaOrderCoordinatorDelegateProvider, busOrderCoordinatorDelegateProvider, documentsDialogCoordinatorDelegateProvider, helpDialogCoordinatorDelegateProvider, filePermissionDescriptionCoordinatorDelegateProvider, hotelManageOrderCoordinatorDelegateProvider, hotelCancellationReasonsCoordinatorDelegateProvider, generalInfoDialogCoordinatorDelegateProvider, aviaManageOrderCoordinatorDelegateProvider, aviaOnlineRegistrationCoordinatorDelegateProvider, aviaFlightInfoCoordinatorDelegateProvider));
      // Input stream and output handler adapters are assigned last because only the flow itself
      // uses them.
      this.getInputStreamProvider = new GetInputStreamProvider(userSpaceSolutionDependenciesParam);
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(userSpaceSolutionDependenciesParam);
      // Final wiring: the flow is built by the module from the fragment factory, the coordinator,
      // the input stream and the output handler. It is cached, which is why getFlow returns the
      // same instance each time.
      this.provideFlowProvider = DoubleCheck.provider(UserSpaceSolutionFlowModule_ProvideFlowFactory.create(userSpaceSolutionFlowModuleParam, userSpaceSolutionFragmentFactoryProvider, userSpaceSolutionCoordinatorProvider, getInputStreamProvider, getOutputHandlerProvider));
    }

    /**
     * Pattern shared by all nested adapters: hold one outside object, and on each get() call one
     * getter on it and pass the result through a null check. Nothing is cached.
     */
    private static final class GetUserSpaceFeatureFlagsProviderProvider implements Provider<UserSpaceFeatureFlagsProvider> {
      private final UserSpaceSolutionDependencies userSpaceSolutionDependencies;

      GetUserSpaceFeatureFlagsProviderProvider(
          UserSpaceSolutionDependencies userSpaceSolutionDependencies) {
        this.userSpaceSolutionDependencies = userSpaceSolutionDependencies;
      }

      @Override
      public UserSpaceFeatureFlagsProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the dependency returns null, so
        // a missing feature flags provider fails when the hotel order screen dependencies are
        // first built.
        return Preconditions.checkNotNullFromComponent(userSpaceSolutionDependencies.getUserSpaceFeatureFlagsProvider());
      }
    }

    /**
     * Adapters over UserSpaceCoreApi pull use cases, repos and the date-time provider from the
     * core module rather than building them here.
     */
    private static final class GetGetHotelOrderUseCaseProvider implements Provider<GetHotelOrderUseCase> {
      private final UserSpaceCoreApi userSpaceCoreApi;

      GetGetHotelOrderUseCaseProvider(UserSpaceCoreApi userSpaceCoreApi) {
        this.userSpaceCoreApi = userSpaceCoreApi;
      }

      @Override
      public GetHotelOrderUseCase get() {
        return Preconditions.checkNotNullFromComponent(userSpaceCoreApi.getGetHotelOrderUseCase());
      }
    }

    private static final class GetGetHotelOrderCancellationConditionsUseCaseProvider implements Provider<GetHotelOrderCancellationConditionsUseCase> {
      private final UserSpaceCoreApi userSpaceCoreApi;

      GetGetHotelOrderCancellationConditionsUseCaseProvider(UserSpaceCoreApi userSpaceCoreApi) {
        this.userSpaceCoreApi = userSpaceCoreApi;
      }

      @Override
      public GetHotelOrderCancellationConditionsUseCase get() {
        // Read only when hotel manage-order dependencies are first built; a null result from the
        // core API throws at that point.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreApi.getGetHotelOrderCancellationConditionsUseCase());
      }
    }

    private static final class GetCurrentDateTimeProviderProvider implements Provider<CurrentDateTimeProvider> {
      private final UserSpaceCoreApi userSpaceCoreApi;

      GetCurrentDateTimeProviderProvider(UserSpaceCoreApi userSpaceCoreApi) {
        this.userSpaceCoreApi = userSpaceCoreApi;
      }

      @Override
      public CurrentDateTimeProvider get() {
        // Shared by the hotel, avia and bus screen dependencies; each of those calls this getter
        // once when it is first created.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreApi.getCurrentDateTimeProvider());
      }
    }

    private static final class GetCancelOrderUseCaseProvider implements Provider<CancelOrderUseCase> {
      private final UserSpaceCoreApi userSpaceCoreApi;

      GetCancelOrderUseCaseProvider(UserSpaceCoreApi userSpaceCoreApi) {
        this.userSpaceCoreApi = userSpaceCoreApi;
      }

      @Override
      public CancelOrderUseCase get() {
        // Consumed by both the hotel manage-order and cancellation reasons dependencies, so the
        // core API's getter may be called twice, once per consumer.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreApi.getCancelOrderUseCase());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final UserSpaceSolutionDependencies userSpaceSolutionDependencies;

      GetAnalyticsProvider(UserSpaceSolutionDependencies userSpaceSolutionDependencies) {
        this.userSpaceSolutionDependencies = userSpaceSolutionDependencies;
      }

      @Override
      public Analytics get() {
        // Analytics goes to seven consumers: the hotel, hotel manage-order, cancellation reasons,
        // avia, online registration, flight info and bus dependencies. Each first build of those
        // triggers one call to this getter.
        return Preconditions.checkNotNullFromComponent(userSpaceSolutionDependencies.getAnalytics());
      }
    }

    private static final class GetAviaOrderRepoProvider implements Provider<AviaOrderRepo> {
      private final UserSpaceCoreApi userSpaceCoreApi;

      GetAviaOrderRepoProvider(UserSpaceCoreApi userSpaceCoreApi) {
        this.userSpaceCoreApi = userSpaceCoreApi;
      }

      @Override
      public AviaOrderRepo get() {
        // Only the avia order screen dependencies consume this repo.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreApi.getAviaOrderRepo());
      }
    }

    private static final class GetBusOrderRepoProvider implements Provider<BusOrderRepo> {
      private final UserSpaceCoreApi userSpaceCoreApi;

      GetBusOrderRepoProvider(UserSpaceCoreApi userSpaceCoreApi) {
        this.userSpaceCoreApi = userSpaceCoreApi;
      }

      @Override
      public BusOrderRepo get() {
        // Only the bus order screen dependencies consume this repo; a null result fails their
        // first build.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreApi.getBusOrderRepo());
      }
    }

    private static final class GetTutuIdTokenProviderProvider implements Provider<UserSpaceTutuIdTokenProvider> {
      private final UserSpaceSolutionDependencies userSpaceSolutionDependencies;

      GetTutuIdTokenProviderProvider(UserSpaceSolutionDependencies userSpaceSolutionDependencies) {
        this.userSpaceSolutionDependencies = userSpaceSolutionDependencies;
      }

      @Override
      public UserSpaceTutuIdTokenProvider get() {
        // Token provider used by the hotel, avia and bus order screens; it is fetched anew for
        // each of them.
        return Preconditions.checkNotNullFromComponent(userSpaceSolutionDependencies.getTutuIdTokenProvider());
      }
    }

    private static final class GetBduiProviderProvider implements Provider<UserSpaceBduiProvider> {
      private final UserSpaceSolutionDependencies userSpaceSolutionDependencies;

      GetBduiProviderProvider(UserSpaceSolutionDependencies userSpaceSolutionDependencies) {
        this.userSpaceSolutionDependencies = userSpaceSolutionDependencies;
      }

      @Override
      public UserSpaceBduiProvider get() {
        // Passed to the same three order screens as the token provider.
        return Preconditions.checkNotNullFromComponent(userSpaceSolutionDependencies.getBduiProvider());
      }
    }

    private static final class GetInputStreamProvider implements Provider<MutableSharedFlow<UserSpaceSolutionInput>> {
      private final UserSpaceSolutionDependencies userSpaceSolutionDependencies;

      GetInputStreamProvider(UserSpaceSolutionDependencies userSpaceSolutionDependencies) {
        this.userSpaceSolutionDependencies = userSpaceSolutionDependencies;
      }

      @Override
      public MutableSharedFlow<UserSpaceSolutionInput> get() {
        // Fetched once when the flow is first built; the flow then holds the returned shared flow
        // for its lifetime.
        return Preconditions.checkNotNullFromComponent(userSpaceSolutionDependencies.getInputStream());
      }
    }

    private static final class GetOutputHandlerProvider implements Provider<Function1<UserSpaceSolutionOutput, Unit>> {
      private final UserSpaceSolutionDependencies userSpaceSolutionDependencies;

      GetOutputHandlerProvider(UserSpaceSolutionDependencies userSpaceSolutionDependencies) {
        this.userSpaceSolutionDependencies = userSpaceSolutionDependencies;
      }

      @Override
      public Function1<UserSpaceSolutionOutput, Unit> get() {
        // Fetched once when the flow is first built, like the input stream above.
        return Preconditions.checkNotNullFromComponent(userSpaceSolutionDependencies.getOutputHandler());
      }
    }

    /**
     * Locale adapter with the most consumers: the two module formatters, plus the hotel, hotel
     * manage-order, avia and bus dependencies.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final UserSpaceSolutionDependencies userSpaceSolutionDependencies;

      GetLocaleProviderProvider(UserSpaceSolutionDependencies userSpaceSolutionDependencies) {
        this.userSpaceSolutionDependencies = userSpaceSolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        // The formatters are cached, so after they are built, a changed locale from this getter
        // reaches only objects created later.
        return Preconditions.checkNotNullFromComponent(userSpaceSolutionDependencies.getLocaleProvider());
      }
    }
  }
}
