/*
 * Builds the object graph behind the avia order screen and hands out its AviaOrderViewModel. A
 * caller gets a Factory from factory(), passes an Android Context and an
 * AviaOrderScreenDependencies to create(), and receives a component whose initialize step wires
 * seventy-five providers in dependency order: formatters first, then the card, passenger, payment
 * and bubble builders, then the view-state builder that merges them, then the analytics chain, the
 * document-download chain and finally the view model. Values the host supplies are read through
 * small adapter providers that call the dependencies object on demand. Builders made here are
 * memoized with Dagger's DoubleCheck, so each component holds one instance of each. No builder,
 * formatter or view model is created until getViewModel() asks the top provider for its value.
 */
package ru.torbetra.user_space.presentation.order.avia;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.analytics.OrderDetailsAnalyticsImpl;
import ru.torbetra.user_space.analytics.OrderDetailsAnalyticsImpl_Factory;
import ru.torbetra.user_space.analytics.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.user_space.analytics.appmetrica.AppMetricaAnalyticsTracker_Factory;
import ru.torbetra.user_space.analytics.appmetrica.OrderDetailsAppMetricaAnalyticsSource;
import ru.torbetra.user_space.analytics.appmetrica.OrderDetailsAppMetricaAnalyticsSource_Factory;
import ru.torbetra.user_space.analytics.userway.OrderDetailsUserWayAnalyticsSource;
import ru.torbetra.user_space.analytics.userway.OrderDetailsUserWayAnalyticsSource_Factory;
import ru.torbetra.user_space.analytics.userway.UserWayAnalyticsTracker;
import ru.torbetra.user_space.analytics.userway.UserWayAnalyticsTracker_Factory;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo;
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager;
import ru.torbetra.user_space.di.DownloadModule;
import ru.torbetra.user_space.di.DownloadModule_ProvideUserSpaceDownloadManagerFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaAdditionalServicesPositionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaAdditionalServicesPositionUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaBrandButtonUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaBrandButtonUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaCurrentPaymentUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaCurrentPaymentUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaDocumentTypeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaDocumentTypeUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaExtraLuggageUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaExtraLuggageUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaFullRefundGuaranteeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaFullRefundGuaranteeUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaManageOrderScreenUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaManageOrderScreenUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaNeedToPayUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaNeedToPayUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOnlineRegistrationBlockUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOnlineRegistrationBlockUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOrderInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOrderInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOrderViewStateBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOrderViewStateBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaPassengersInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaPassengersInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaPaymentInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaPaymentInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.UpsaleUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.UpsaleUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.bubble.AviaBubbleMoneyTransferUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.bubble.AviaBubbleMoneyTransferUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.bubble.AviaBubbleTextUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.bubble.AviaBubbleTextUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.bubble.AviaBubbleUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.bubble.AviaBubbleUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaCardUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaCardUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoBlockUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoBlockUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoRouteDescriptionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoRouteDescriptionUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitBadgeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitBadgeUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitDescriptionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitDescriptionUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitPointUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitPointUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitTransferInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitTransferInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoSplitUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaFlightInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaLuggageUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaLuggageUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaOnlineRegistrationUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaOnlineRegistrationUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaPlaneInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaPlaneInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaTransfersCountInfoBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaTransfersCountInfoBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaTransfersUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaTransfersUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.reducers.AviaOrderViewStateReducer;
import ru.torbetra.user_space.presentation.order.avia.model.reducers.AviaOrderViewStateReducer_Factory;
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel;
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.CancellationTimeTextBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.CancellationTimeTextBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.CardRoutePointInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.CardRoutePointInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.CustomerUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.CustomerUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralBubbleMoneyTransferUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralBubbleMoneyTransferUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCurrentPaymentUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCurrentPaymentUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPassengerInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPassengerInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.SubStatusTextUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.SubStatusTextUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.DurationTimeFullNamesFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.DurationTimeFullNamesFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.PassengerDateOfBirthFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.PassengerDateOfBirthFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.SimplePriceFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.SimplePriceFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace;
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate;
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate_Factory;
import ru.torbetra.user_space.solution.OrderFlowConfig;

public final class DaggerAviaOrderComponent {
  /**
   * Private, so the type serves only as a holder for the static factory() entry point and is never
   * instantiated.
   */
  private DaggerAviaOrderComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call. Every component it creates has its own set of
   * memoized providers, so two components never share the builders or view model made inside them;
   * objects that the dependencies object returns may still be shared.
   */
  public static AviaOrderComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Has no fields, so one instance can create any number of independent components.
   */
  private static final class Factory implements AviaOrderComponent.Factory {
    @Override
    public AviaOrderComponent create(Context context, AviaOrderScreenDependencies dependencies) {
      // Fails fast with a NullPointerException on a null Context or dependencies object. A missing
      // argument then surfaces here, before any wiring, and not later inside a provider chain on
      // the first getViewModel() call.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dependencies);
      // A new DownloadModule is made for every component, so the download manager it provides
      // belongs to this component alone; callers cannot pass in a module of their own.
      return new AviaOrderComponentImpl(new DownloadModule(), dependencies, context);
    }
  }

  /**
   * Holds the wiring for one screen instance. Every provider field is assigned exactly once,
   * inside initialize, and is afterwards read only through the chain that getViewModel() starts.
   */
  private static final class AviaOrderComponentImpl implements AviaOrderComponent {
    private final AviaOrderComponentImpl aviaOrderComponentImpl = this;

    /**
     * Fields named get… hold adapters over the dependencies object and are not memoized. Each
     * get() on them asks the host again, so the host decides whether one shared object or a fresh
     * one comes back.
     */
    private Provider<OrderFlowConfig> getOrderFlowConfigProvider;

    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    /**
     * Like most builder fields below, this is wrapped in DoubleCheck: the first get() builds the
     * instance and every later call returns it. Every builder that depends on it therefore shares
     * one instance within the component.
     */
    private Provider<CardRoutePointInfoUiModelBuilder> cardRoutePointInfoUiModelBuilderProvider;

    private Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider;

    private Provider<DurationFormatter> getDurationFormatterProvider;

    private Provider<DurationTimeFullNamesFormatter> durationTimeFullNamesFormatterProvider;

    private Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

    /**
     * Shared by two consumers, the transfers builder and the flight route description builder,
     * which both receive this same memoized provider.
     */
    private Provider<AviaTransfersCountInfoBuilder> aviaTransfersCountInfoBuilderProvider;

    private Provider<AviaTransfersUiModelBuilder> aviaTransfersUiModelBuilderProvider;

    private Provider<AviaLuggageUiModelBuilder> aviaLuggageUiModelBuilderProvider;

    private Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider;

    private Provider<AviaPlaneInfoUiModelBuilder> aviaPlaneInfoUiModelBuilderProvider;

    private Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider;

    /**
     * Reaches the card builder twice: directly, and through the online registration builder.
     * Because the provider is memoized, both paths resolve to the same instance.
     */
    private Provider<AviaOnlineRegistrationBlockUiModelBuilder> aviaOnlineRegistrationBlockUiModelBuilderProvider;

    private Provider<AviaDocumentTypeUiModelBuilder> aviaDocumentTypeUiModelBuilderProvider;

    private Provider<AviaFlightInfoRouteDescriptionUiModelBuilder> aviaFlightInfoRouteDescriptionUiModelBuilderProvider;

    private Provider<AviaFlightInfoSplitBadgeUiModelBuilder> aviaFlightInfoSplitBadgeUiModelBuilderProvider;

    private Provider<AviaFlightInfoSplitDescriptionUiModelBuilder> aviaFlightInfoSplitDescriptionUiModelBuilderProvider;

    private Provider<AviaFlightInfoSplitPointUiModelBuilder> aviaFlightInfoSplitPointUiModelBuilderProvider;

    private Provider<AviaFlightInfoSplitTransferInfoUiModelBuilder> aviaFlightInfoSplitTransferInfoUiModelBuilderProvider;

    private Provider<AviaFlightInfoSplitUiModelBuilder> aviaFlightInfoSplitUiModelBuilderProvider;

    private Provider<AviaFlightInfoBlockUiModelBuilder> aviaFlightInfoBlockUiModelBuilderProvider;

    private Provider<AviaOnlineRegistrationUiModelBuilder> aviaOnlineRegistrationUiModelBuilderProvider;

    private Provider<AviaFlightInfoUiModelBuilder> aviaFlightInfoUiModelBuilderProvider;

    private Provider<AviaCardUiModelBuilder> aviaCardUiModelBuilderProvider;

    private Provider<FullNameFormatter> fullNameFormatterProvider;

    private Provider<PassengerDateOfBirthFormatter> passengerDateOfBirthFormatterProvider;

    private Provider<GeneralPassengerInfoUiModelBuilder> generalPassengerInfoUiModelBuilderProvider;

    private Provider<AviaPassengersInfoUiModelBuilder> aviaPassengersInfoUiModelBuilderProvider;

    private Provider<UpsaleUiModelBuilder> upsaleUiModelBuilderProvider;

    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<SimplePriceFormatter> simplePriceFormatterProvider;

    /**
     * Combines the host's PriceFormatter with the locally built SimplePriceFormatter. Every
     * price-showing builder in this component goes through this single formatter.
     */
    private Provider<OrderPriceFormatter> orderPriceFormatterProvider;

    private Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider;

    private Provider<GeneralCurrentPaymentUiModelBuilder> generalCurrentPaymentUiModelBuilderProvider;

    private Provider<AviaCurrentPaymentUiModelBuilder> aviaCurrentPaymentUiModelBuilderProvider;

    private Provider<GeneralCancelledPaymentRefundUiModelBuilder> generalCancelledPaymentRefundUiModelBuilderProvider;

    /**
     * Unlike its neighbours, this field is not memoized, so each get() on it yields a new
     * CancellationTimeTextBuilder.
     */
    private Provider<CancellationTimeTextBuilder> cancellationTimeTextBuilderProvider;

    private Provider<AviaNeedToPayUiModelBuilder> aviaNeedToPayUiModelBuilderProvider;

    private Provider<GeneralPaymentDocumentsUiModelBuilder> generalPaymentDocumentsUiModelBuilderProvider;

    private Provider<AviaPaymentInfoUiModelBuilder> aviaPaymentInfoUiModelBuilderProvider;

    private Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

    private Provider<AviaFullRefundGuaranteeUiModelBuilder> aviaFullRefundGuaranteeUiModelBuilderProvider;

    private Provider<AviaExtraLuggageUiModelBuilder> aviaExtraLuggageUiModelBuilderProvider;

    private Provider<AviaOrderInfoUiModelBuilder> aviaOrderInfoUiModelBuilderProvider;

    private Provider<CustomerUiModelBuilder> customerUiModelBuilderProvider;

    private Provider<AviaBrandButtonUiModelBuilder> aviaBrandButtonUiModelBuilderProvider;

    private Provider<CurrentDateTimeProvider> getCurrentDateTimeProvider;

    private Provider<GeneralBubbleMoneyTransferUiModelBuilder> generalBubbleMoneyTransferUiModelBuilderProvider;

    private Provider<AviaBubbleMoneyTransferUiModelBuilder> aviaBubbleMoneyTransferUiModelBuilderProvider;

    private Provider<AviaBubbleTextUiModelBuilder> aviaBubbleTextUiModelBuilderProvider;

    private Provider<AviaBubbleUiModelBuilder> aviaBubbleUiModelBuilderProvider;

    private Provider<SubStatusTextUiModelBuilder> subStatusTextUiModelBuilderProvider;

    private Provider<AviaAdditionalServicesPositionUiModelBuilder> aviaAdditionalServicesPositionUiModelBuilderProvider;

    private Provider<AviaManageOrderScreenUiModelBuilder> aviaManageOrderScreenUiModelBuilderProvider;

    private Provider<OrderOfflineModeUiModelBuilder> orderOfflineModeUiModelBuilderProvider;

    private Provider<AviaOrderViewStateBuilder> aviaOrderViewStateBuilderProvider;

    private Provider<AviaOrderViewStateReducer> aviaOrderViewStateReducerProvider;

    private Provider<AviaOrderRepo> getAviaOrderRepoProvider;

    private Provider<UserSpaceBduiProvider> getBduiProvider;

    private Provider<AviaOrderScreenIO> getAviaOrderScreenIOProvider;

    private Provider<DispatchersProvider> provideDispatchersProvider;

    /**
     * Built on a DispatchersProvider created inside this component, not on one taken from the
     * dependencies object.
     */
    private Provider<AnalyticsScope> provideAnalyticsScopeProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<OrderDetailsAppMetricaAnalyticsSource> orderDetailsAppMetricaAnalyticsSourceProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<OrderDetailsUserWayAnalyticsSource> orderDetailsUserWayAnalyticsSourceProvider;

    private Provider<OrderDetailsAnalyticsImpl> orderDetailsAnalyticsImplProvider;

    /**
     * Always returns the exact Context passed to create().
     */
    private Provider<Context> contextProvider;

    private Provider<UserSpaceTutuIdTokenProvider> getTutuIdTokenProvider;

    private Provider<UserSpaceDownloadManager> provideUserSpaceDownloadManagerProvider;

    /**
     * Parameterised with AviaDocumentsScreenPlace, which ties the download delegate to the avia
     * documents screen place type.
     */
    private Provider<DownloadDocumentViewModelDelegate<AviaDocumentsScreenPlace>> downloadDocumentViewModelDelegateProvider;

    /**
     * Top of the graph and the only provider read outside initialize, by getViewModel().
     */
    private Provider<AviaOrderViewModel> aviaOrderViewModelProvider;

    /**
     * Receives arguments that Factory.create has already null-checked and defers all wiring to
     * initialize. Only provider objects are made there; nothing they supply is built eagerly.
     */
    private AviaOrderComponentImpl(DownloadModule downloadModuleParam,
        AviaOrderScreenDependencies aviaOrderScreenDependenciesParam, Context contextParam) {

      initialize(downloadModuleParam, aviaOrderScreenDependenciesParam, contextParam);

    }

    /**
     * Statements run in dependency order, and that order matters. Each factory captures the
     * provider reference it is given at the moment of the call, so passing a field before its own
     * assignment would hand the factory null, and this would fail only when that branch is first
     * resolved. When adding a binding, assign it above every line that passes it on. The unchecked
     * suppression covers the raw javax.inject.Provider cast in the view model line.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DownloadModule downloadModuleParam,
        final AviaOrderScreenDependencies aviaOrderScreenDependenciesParam,
        final Context contextParam) {
      // Host values are wrapped in adapters that keep the dependencies object and call its getter
      // only on get(), so none of the host's getters runs during initialize.
      this.getOrderFlowConfigProvider = new GetOrderFlowConfigProvider(aviaOrderScreenDependenciesParam);
      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(aviaOrderScreenDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(aviaOrderScreenDependenciesParam);
      // Must be assigned before the card route point builder on the next line, because that
      // builder's factory receives this field. It also feeds the split point, order info and both
      // bubble builders: five consumers sharing one memoized instance.
      this.orderDateTimeFormatterProvider = DoubleCheck.provider(OrderDateTimeFormatter_Factory.create(getLocaleProvider));
      this.cardRoutePointInfoUiModelBuilderProvider = DoubleCheck.provider(CardRoutePointInfoUiModelBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, orderDateTimeFormatterProvider));
      // The host's DurationFormatter is needed only by the days-hours-minutes formatter two lines
      // down, so it is assigned just before that.
      this.getDurationFormatterProvider = new GetDurationFormatterProvider(aviaOrderScreenDependenciesParam);
      this.durationTimeFullNamesFormatterProvider = DoubleCheck.provider(DurationTimeFullNamesFormatter_Factory.create());
      // Combines the host DurationFormatter with the local full-names formatter. Four builders
      // hold this provider: transfers, route description, split description and split transfer
      // info.
      this.daysHoursMinutesDurationFormatterProvider = DoubleCheck.provider(DaysHoursMinutesDurationFormatter_Factory.create(getDurationFormatterProvider, durationTimeFullNamesFormatterProvider));
      this.aviaTransfersCountInfoBuilderProvider = DoubleCheck.provider(AviaTransfersCountInfoBuilder_Factory.create());
      // Needs both the duration formatter and the transfers count builder, which is why those two
      // fields are assigned directly above.
      this.aviaTransfersUiModelBuilderProvider = DoubleCheck.provider(AviaTransfersUiModelBuilder_Factory.create(daysHoursMinutesDurationFormatterProvider, aviaTransfersCountInfoBuilderProvider));
      // These no-argument factories (luggage, route locality, plane info, action buttons,
      // registration block, document type) give leaf builders with no injected collaborators, so
      // they may appear anywhere above their first consumer.
      this.aviaLuggageUiModelBuilderProvider = DoubleCheck.provider(AviaLuggageUiModelBuilder_Factory.create());
      this.routeNameLocalityUiModelBuilderProvider = DoubleCheck.provider(RouteNameLocalityUiModelBuilder_Factory.create());
      this.aviaPlaneInfoUiModelBuilderProvider = DoubleCheck.provider(AviaPlaneInfoUiModelBuilder_Factory.create());
      this.actionButtonsUiModelBuilderProvider = DoubleCheck.provider(ActionButtonsUiModelBuilder_Factory.create());
      this.aviaOnlineRegistrationBlockUiModelBuilderProvider = DoubleCheck.provider(AviaOnlineRegistrationBlockUiModelBuilder_Factory.create());
      this.aviaDocumentTypeUiModelBuilderProvider = DoubleCheck.provider(AviaDocumentTypeUiModelBuilder_Factory.create());
      // Takes three collaborators already assigned above: the host's three-letter-month formatter,
      // the days-hours-minutes formatter and the transfers count builder.
      this.aviaFlightInfoRouteDescriptionUiModelBuilderProvider = DoubleCheck.provider(AviaFlightInfoRouteDescriptionUiModelBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, daysHoursMinutesDurationFormatterProvider, aviaTransfersCountInfoBuilderProvider));
      this.aviaFlightInfoSplitBadgeUiModelBuilderProvider = DoubleCheck.provider(AviaFlightInfoSplitBadgeUiModelBuilder_Factory.create());
      this.aviaFlightInfoSplitDescriptionUiModelBuilderProvider = DoubleCheck.provider(AviaFlightInfoSplitDescriptionUiModelBuilder_Factory.create(daysHoursMinutesDurationFormatterProvider));
      this.aviaFlightInfoSplitPointUiModelBuilderProvider = DoubleCheck.provider(AviaFlightInfoSplitPointUiModelBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, orderDateTimeFormatterProvider));
      this.aviaFlightInfoSplitTransferInfoUiModelBuilderProvider = DoubleCheck.provider(AviaFlightInfoSplitTransferInfoUiModelBuilder_Factory.create(daysHoursMinutesDurationFormatterProvider));
      // Composes the four split sub-builders (badge, description, point, transfer info). All four
      // must be assigned above this line, which is why they come immediately before it.
      this.aviaFlightInfoSplitUiModelBuilderProvider = DoubleCheck.provider(AviaFlightInfoSplitUiModelBuilder_Factory.create(aviaFlightInfoSplitBadgeUiModelBuilderProvider, aviaFlightInfoSplitDescriptionUiModelBuilderProvider, aviaFlightInfoSplitPointUiModelBuilderProvider, aviaFlightInfoSplitTransferInfoUiModelBuilderProvider));
      // Receives the same route locality provider that the card builder later receives, so the
      // flight info block and the card share one RouteNameLocalityUiModelBuilder.
      this.aviaFlightInfoBlockUiModelBuilderProvider = DoubleCheck.provider(AviaFlightInfoBlockUiModelBuilder_Factory.create(routeNameLocalityUiModelBuilderProvider, aviaFlightInfoRouteDescriptionUiModelBuilderProvider, aviaFlightInfoSplitUiModelBuilderProvider));
      this.aviaOnlineRegistrationUiModelBuilderProvider = DoubleCheck.provider(AviaOnlineRegistrationUiModelBuilder_Factory.create(aviaOnlineRegistrationBlockUiModelBuilderProvider));
      // Joins the flight info block builder and the online registration builder, which makes this
      // the deepest branch feeding the card builder.
      this.aviaFlightInfoUiModelBuilderProvider = DoubleCheck.provider(AviaFlightInfoUiModelBuilder_Factory.create(aviaFlightInfoBlockUiModelBuilderProvider, aviaOnlineRegistrationUiModelBuilderProvider));
      // Aggregates nine builders. Every argument field must already hold a provider at this point,
      // and the card builder is itself the first of the fifteen inputs to the view-state builder
      // further down.
      this.aviaCardUiModelBuilderProvider = DoubleCheck.provider(AviaCardUiModelBuilder_Factory.create(cardRoutePointInfoUiModelBuilderProvider, aviaTransfersUiModelBuilderProvider, aviaLuggageUiModelBuilderProvider, routeNameLocalityUiModelBuilderProvider, aviaPlaneInfoUiModelBuilderProvider, actionButtonsUiModelBuilderProvider, aviaOnlineRegistrationBlockUiModelBuilderProvider, aviaDocumentTypeUiModelBuilderProvider, aviaFlightInfoUiModelBuilderProvider));
      // The full-name formatter has two consumers: the passenger info builder two lines down and
      // the customer builder later on.
      this.fullNameFormatterProvider = DoubleCheck.provider(FullNameFormatter_Factory.create());
      // Uses both the three-letter-month formatter and the host locale, the second of the two
      // consumers of the locale adapter.
      this.passengerDateOfBirthFormatterProvider = DoubleCheck.provider(PassengerDateOfBirthFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider, getLocaleProvider));
      this.generalPassengerInfoUiModelBuilderProvider = DoubleCheck.provider(GeneralPassengerInfoUiModelBuilder_Factory.create(fullNameFormatterProvider, passengerDateOfBirthFormatterProvider));
      // Adds only an avia layer over the general passenger info builder; it has no other
      // collaborators.
      this.aviaPassengersInfoUiModelBuilderProvider = DoubleCheck.provider(AviaPassengersInfoUiModelBuilder_Factory.create(generalPassengerInfoUiModelBuilderProvider));
      this.upsaleUiModelBuilderProvider = DoubleCheck.provider(UpsaleUiModelBuilder_Factory.create());
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(aviaOrderScreenDependenciesParam);
      this.simplePriceFormatterProvider = DoubleCheck.provider(SimplePriceFormatter_Factory.create());
      // Seven builders hold this provider: payment position, general current payment, cancelled
      // payment refund, need-to-pay, payment info, general money-transfer bubble and bubble text.
      // All seven share one OrderPriceFormatter per component.
      this.orderPriceFormatterProvider = DoubleCheck.provider(OrderPriceFormatter_Factory.create(getPriceFormatterProvider, simplePriceFormatterProvider));
      this.paymentPositionUiModelBuilderProvider = DoubleCheck.provider(PaymentPositionUiModelBuilder_Factory.create(orderPriceFormatterProvider));
      this.generalCurrentPaymentUiModelBuilderProvider = DoubleCheck.provider(GeneralCurrentPaymentUiModelBuilder_Factory.create(orderPriceFormatterProvider));
      // Wraps the general current payment builder, so the avia and general variants format amounts
      // the same way, through the shared price formatter.
      this.aviaCurrentPaymentUiModelBuilderProvider = DoubleCheck.provider(AviaCurrentPaymentUiModelBuilder_Factory.create(generalCurrentPaymentUiModelBuilderProvider));
      this.generalCancelledPaymentRefundUiModelBuilderProvider = DoubleCheck.provider(GeneralCancelledPaymentRefundUiModelBuilder_Factory.create(orderPriceFormatterProvider));
      // Left unwrapped, so each get() builds a fresh CancellationTimeTextBuilder from the
      // three-letter-month formatter. Its only consumer here is the need-to-pay builder on the
      // next line.
      this.cancellationTimeTextBuilderProvider = CancellationTimeTextBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider);
      this.aviaNeedToPayUiModelBuilderProvider = DoubleCheck.provider(AviaNeedToPayUiModelBuilder_Factory.create(orderPriceFormatterProvider, cancellationTimeTextBuilderProvider));
      this.generalPaymentDocumentsUiModelBuilderProvider = DoubleCheck.provider(GeneralPaymentDocumentsUiModelBuilder_Factory.create());
      // Gathers six collaborators for the payment section. The payment documents builder it
      // receives is the same memoized instance that the bubble builder gets later.
      this.aviaPaymentInfoUiModelBuilderProvider = DoubleCheck.provider(AviaPaymentInfoUiModelBuilder_Factory.create(orderPriceFormatterProvider, paymentPositionUiModelBuilderProvider, aviaCurrentPaymentUiModelBuilderProvider, generalCancelledPaymentRefundUiModelBuilderProvider, aviaNeedToPayUiModelBuilderProvider, generalPaymentDocumentsUiModelBuilderProvider));
      this.contactsUiModelBuilderProvider = DoubleCheck.provider(ContactsUiModelBuilder_Factory.create());
      this.aviaFullRefundGuaranteeUiModelBuilderProvider = DoubleCheck.provider(AviaFullRefundGuaranteeUiModelBuilder_Factory.create());
      this.aviaExtraLuggageUiModelBuilderProvider = DoubleCheck.provider(AviaExtraLuggageUiModelBuilder_Factory.create());
      // Needs only the order date-time formatter, so the order info section formats dates the same
      // way as the route points and the bubbles.
      this.aviaOrderInfoUiModelBuilderProvider = DoubleCheck.provider(AviaOrderInfoUiModelBuilder_Factory.create(orderDateTimeFormatterProvider));
      this.customerUiModelBuilderProvider = DoubleCheck.provider(CustomerUiModelBuilder_Factory.create(fullNameFormatterProvider));
      this.aviaBrandButtonUiModelBuilderProvider = DoubleCheck.provider(AviaBrandButtonUiModelBuilder_Factory.create());
      // The host's current date-time source feeds only the general money-transfer bubble builder
      // on the next line.
      this.getCurrentDateTimeProvider = new GetCurrentDateTimeProviderProvider(aviaOrderScreenDependenciesParam);
      // Combines price and date-time formatting with the current time. This is the only builder
      // here that reads the host clock.
      this.generalBubbleMoneyTransferUiModelBuilderProvider = DoubleCheck.provider(GeneralBubbleMoneyTransferUiModelBuilder_Factory.create(orderPriceFormatterProvider, orderDateTimeFormatterProvider, getCurrentDateTimeProvider));
      this.aviaBubbleMoneyTransferUiModelBuilderProvider = DoubleCheck.provider(AviaBubbleMoneyTransferUiModelBuilder_Factory.create(generalBubbleMoneyTransferUiModelBuilderProvider));
      this.aviaBubbleTextUiModelBuilderProvider = DoubleCheck.provider(AviaBubbleTextUiModelBuilder_Factory.create(orderDateTimeFormatterProvider, orderPriceFormatterProvider));
      // Merges the money-transfer and text bubble builders with the payment documents builder
      // already passed to the payment info builder.
      this.aviaBubbleUiModelBuilderProvider = DoubleCheck.provider(AviaBubbleUiModelBuilder_Factory.create(aviaBubbleMoneyTransferUiModelBuilderProvider, aviaBubbleTextUiModelBuilderProvider, generalPaymentDocumentsUiModelBuilderProvider));
      this.subStatusTextUiModelBuilderProvider = DoubleCheck.provider(SubStatusTextUiModelBuilder_Factory.create());
      this.aviaAdditionalServicesPositionUiModelBuilderProvider = DoubleCheck.provider(AviaAdditionalServicesPositionUiModelBuilder_Factory.create());
      this.aviaManageOrderScreenUiModelBuilderProvider = DoubleCheck.provider(AviaManageOrderScreenUiModelBuilder_Factory.create());
      this.orderOfflineModeUiModelBuilderProvider = DoubleCheck.provider(OrderOfflineModeUiModelBuilder_Factory.create());
      // Takes fifteen section builders and is where the card, passengers, upsale, payment,
      // contacts, refund guarantee, extra luggage, order info, customer, brand button, bubble,
      // sub-status, additional services, manage-order and offline sections meet. Adding a section
      // means assigning its provider above and adding it to this argument list.
      this.aviaOrderViewStateBuilderProvider = DoubleCheck.provider(AviaOrderViewStateBuilder_Factory.create(aviaCardUiModelBuilderProvider, aviaPassengersInfoUiModelBuilderProvider, upsaleUiModelBuilderProvider, aviaPaymentInfoUiModelBuilderProvider, contactsUiModelBuilderProvider, aviaFullRefundGuaranteeUiModelBuilderProvider, aviaExtraLuggageUiModelBuilderProvider, aviaOrderInfoUiModelBuilderProvider, customerUiModelBuilderProvider, aviaBrandButtonUiModelBuilderProvider, aviaBubbleUiModelBuilderProvider, subStatusTextUiModelBuilderProvider, aviaAdditionalServicesPositionUiModelBuilderProvider, aviaManageOrderScreenUiModelBuilderProvider, orderOfflineModeUiModelBuilderProvider));
      // The reducer has no injected collaborators, so its position only has to precede the view
      // model line.
      this.aviaOrderViewStateReducerProvider = DoubleCheck.provider(AviaOrderViewStateReducer_Factory.create());
      // Repository, server-driven UI provider and screen IO come straight from the host. They are
      // passed only to the view model and to no builder.
      this.getAviaOrderRepoProvider = new GetAviaOrderRepoProvider(aviaOrderScreenDependenciesParam);
      this.getBduiProvider = new GetBduiProviderProvider(aviaOrderScreenDependenciesParam);
      this.getAviaOrderScreenIOProvider = new GetAviaOrderScreenIOProvider(aviaOrderScreenDependenciesParam);
      // Created from the companion of ScreenAnalyticsModule and not taken from the dependencies
      // object, so each component gets its own DispatchersProvider, which the analytics scope on
      // the next line is built on.
      this.provideDispatchersProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory.create());
      this.provideAnalyticsScopeProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory.create(provideDispatchersProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(aviaOrderScreenDependenciesParam);
      // The AppMetrica and UserWay trackers both read the same host Analytics adapter. Each
      // order-details source then wraps its own tracker.
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsAppMetricaAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsAppMetricaAnalyticsSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsUserWayAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsUserWayAnalyticsSource_Factory.create(userWayAnalyticsTrackerProvider));
      // Joins the analytics scope with both order-details sources into one analytics object for
      // the view model.
      this.orderDetailsAnalyticsImplProvider = DoubleCheck.provider(OrderDetailsAnalyticsImpl_Factory.create(provideAnalyticsScopeProvider, orderDetailsAppMetricaAnalyticsSourceProvider, orderDetailsUserWayAnalyticsSourceProvider));
      // Adapts the Context given to create() into a provider so the module's factory can take it
      // like any other dependency.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.getTutuIdTokenProvider = new GetTutuIdTokenProviderProvider(aviaOrderScreenDependenciesParam);
      // Calls into the DownloadModule instance made in Factory.create, giving it the Context and
      // the host token provider. Memoizing keeps one download manager per component.
      this.provideUserSpaceDownloadManagerProvider = DoubleCheck.provider(DownloadModule_ProvideUserSpaceDownloadManagerFactory.create(downloadModuleParam, contextProvider, getTutuIdTokenProvider));
      // The download delegate depends only on that manager, so document downloads for this screen
      // all go through one manager instance.
      this.downloadDocumentViewModelDelegateProvider = DoubleCheck.provider(DownloadDocumentViewModelDelegate_Factory.create(provideUserSpaceDownloadManagerProvider));
      // Assembles the view model from eight providers. The analytics provider is passed through a
      // raw javax.inject.Provider cast, and it stays the same memoized DoubleCheck instance.
      this.aviaOrderViewModelProvider = DoubleCheck.provider(AviaOrderViewModel_Factory.create(getOrderFlowConfigProvider, aviaOrderViewStateBuilderProvider, aviaOrderViewStateReducerProvider, getAviaOrderRepoProvider, getBduiProvider, getAviaOrderScreenIOProvider, (javax.inject.Provider) orderDetailsAnalyticsImplProvider, downloadDocumentViewModelDelegateProvider));
    }

    /**
     * The first call resolves the whole chain and builds every object the view model needs. Later
     * calls on the same component return that same AviaOrderViewModel: two calls give one
     * instance, while two components from separate create() calls give two.
     */
    @Override
    public AviaOrderViewModel getViewModel() {
      return aviaOrderViewModelProvider.get();
    }

    /**
     * Each nested Get… class adapts one getter of the dependencies object to a Provider. It stores
     * the dependencies reference and calls the getter on every get(), without caching.
     */
    private static final class GetOrderFlowConfigProvider implements Provider<OrderFlowConfig> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetOrderFlowConfigProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public OrderFlowConfig get() {
        // checkNotNullFromComponent throws a NullPointerException when the host returns null. A
        // missing dependency therefore fails when its branch is first resolved, not in create().
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getOrderFlowConfig());
      }
    }

    /**
     * Read by five builders: card route point, route description, split point, date of birth and
     * cancellation time. Every get() they make calls the host getter again.
     */
    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetThreeLetterMonthDateFormatterProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        // A null from the host makes this throw, so it breaks the route, passenger and
        // cancellation-time branches that depend on it.
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getThreeLetterMonthDateFormatter());
      }
    }

    /**
     * Feeds the order date-time formatter and the passenger date-of-birth formatter, the only two
     * locale consumers in the graph.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetLocaleProviderProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // Queried anew on every get(), so which locale comes back is up to the host's getter.
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getLocaleProvider());
      }
    }

    /**
     * Supplies the host DurationFormatter to the days-hours-minutes formatter, its only consumer
     * here.
     */
    private static final class GetDurationFormatterProvider implements Provider<DurationFormatter> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetDurationFormatterProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public DurationFormatter get() {
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getDurationFormatter());
      }
    }

    /**
     * Supplies the host PriceFormatter to the order price formatter, the only direct consumer;
     * every other price output goes through that formatter.
     */
    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetPriceFormatterProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public PriceFormatter get() {
        // A null here makes the first resolution of the order price formatter throw, and with it
        // every payment and bubble builder that needs prices.
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getPriceFormatter());
      }
    }

    /**
     * Supplies the host clock to the general money-transfer bubble builder, the only
     * time-dependent builder in this graph.
     */
    private static final class GetCurrentDateTimeProviderProvider implements Provider<CurrentDateTimeProvider> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetCurrentDateTimeProviderProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public CurrentDateTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getCurrentDateTimeProvider());
      }
    }

    /**
     * Passes the host's order repository straight to the view model; no builder reads it.
     */
    private static final class GetAviaOrderRepoProvider implements Provider<AviaOrderRepo> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetAviaOrderRepoProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public AviaOrderRepo get() {
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getAviaOrderRepo());
      }
    }

    /**
     * Passes the host's server-driven UI provider straight to the view model.
     */
    private static final class GetBduiProviderProvider implements Provider<UserSpaceBduiProvider> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetBduiProviderProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public UserSpaceBduiProvider get() {
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getBduiProvider());
      }
    }

    /**
     * Passes the host's screen IO object straight to the view model.
     */
    private static final class GetAviaOrderScreenIOProvider implements Provider<AviaOrderScreenIO> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetAviaOrderScreenIOProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public AviaOrderScreenIO get() {
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getAviaOrderScreenIO());
      }
    }

    /**
     * Shared by the AppMetrica and UserWay trackers; each tracker's own provider is memoized, but
     * this adapter calls getAnalytics() on every get().
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetAnalyticsProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getAnalytics());
      }
    }

    /**
     * Supplies the host token provider to the download manager factory, together with the Context.
     */
    private static final class GetTutuIdTokenProviderProvider implements Provider<UserSpaceTutuIdTokenProvider> {
      private final AviaOrderScreenDependencies aviaOrderScreenDependencies;

      GetTutuIdTokenProviderProvider(AviaOrderScreenDependencies aviaOrderScreenDependencies) {
        this.aviaOrderScreenDependencies = aviaOrderScreenDependencies;
      }

      @Override
      public UserSpaceTutuIdTokenProvider get() {
        // If the host returns null, the first resolution of the download manager throws, and with
        // it the download delegate and the view model.
        return Preconditions.checkNotNullFromComponent(aviaOrderScreenDependencies.getTutuIdTokenProvider());
      }
    }
  }
}
