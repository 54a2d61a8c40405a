/*
 * Wires the object graph behind the hotel order screen and hands out one HotelOrderViewModel per
 * component. A caller gets a Factory from factory() and calls create with an application Context
 * and a HotelOrderScreenDependencies. That builds a HotelOrderComponentImpl, whose initialize
 * links about sixty providers, though nothing is constructed yet. Eleven small nested providers
 * forward to the dependencies object for services the screen does not build itself. Most local
 * providers are cached with DoubleCheck, so one formatter or builder instance is shared by every
 * builder that needs it. The first getViewModel call pulls the whole chain into existence, from
 * the formatters up through the view-state builder to the view model.
 */
package ru.torbetra.user_space.presentation.order.hotel;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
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
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCase;
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager;
import ru.torbetra.user_space.di.DownloadModule;
import ru.torbetra.user_space.di.DownloadModule_ProvideUserSpaceDownloadManagerFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory;
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.CancellationTimeTextBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.CancellationTimeTextBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.CardDigitsFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.CardDigitsFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.SimplePriceFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.SimplePriceFormatter_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.CustomerWishesBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.CustomerWishesBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelAccommodationRulesUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelAccommodationRulesUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancellationPeriodBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancellationPeriodBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancelledPaymentUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancelledPaymentUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCardUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCardUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCheckInGuaranteeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCheckInGuaranteeUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelContactsBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelContactsBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCurrentPaymentUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCurrentPaymentUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCustomerUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCustomerUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelDepositUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelDepositUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelDocumentsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelDocumentsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelErrorStatusUiBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelErrorStatusUiBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelGuestsInfoBlockUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelGuestsInfoBlockUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelManageOrderPageInfoUiBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelManageOrderPageInfoUiBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOnSiteFeesUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOnSiteFeesUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOrderAppealUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOrderAppealUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOrderInfoBlockUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOrderInfoBlockUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOrderViewStateBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOrderViewStateBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelPaymentInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelPaymentInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelPeriodOfStayBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelPeriodOfStayBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelRefundConditionsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelRefundConditionsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelReviewInfoUiBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelReviewInfoUiBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.PossibleToCancelTextBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.PossibleToCancelTextBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.RoomDialogInfoBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.RoomDialogInfoBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleDocumentsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleDocumentsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleMoneyTransferTitleBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleMoneyTransferTitleBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleMoneyTransferUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleMoneyTransferUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleParamsBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleParamsBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleRefundConditionsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleRefundConditionsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleTextUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleTextUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.MoreGuestsFormatter;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.MoreGuestsFormatter_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.RefundConditionsTitleFormatter;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.RefundConditionsTitleFormatter_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.reducers.HotelOrderViewStateReducer;
import ru.torbetra.user_space.presentation.order.hotel.model.reducers.HotelOrderViewStateReducer_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel;
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel_Factory;
import ru.torbetra.user_space.solution.OrderFlowConfig;

/**
 * Warnings are suppressed for the whole class because the view model wiring in initialize passes a
 * provider through a raw, unchecked cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHotelOrderComponent {
  // The constructor is private and empty, so the class cannot be instantiated; components are only
  // reached through factory().
  private DaggerHotelOrderComponent() {
  }

  // Each call returns a new stateless Factory. Components built from the same or different
  // factories share no cached instances.
  public static HotelOrderComponent.Factory factory() {
    return new Factory();
  }

  // Entry point for building a component. It checks both inputs and supplies the DownloadModule
  // itself, so callers never pass one.
  private static final class Factory implements HotelOrderComponent.Factory {
    @Override
    public HotelOrderComponent create(Context applicationContext,
        HotelOrderScreenDependencies hotelOrderScreenDependencies) {
      // Both arguments are checked before any wiring, so a null Context or dependencies object
      // fails here with a NullPointerException instead of later, at the first get() that needs it.
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(hotelOrderScreenDependencies);
      // A new DownloadModule is made for every component, so the download manager it provides is
      // never shared between two components. The constructor takes the module first and the
      // context last, unlike the create parameters.
      return new HotelOrderComponentImpl(new DownloadModule(), hotelOrderScreenDependencies, applicationContext);
    }
  }

  // Holds one provider field per binding. Providers wrapped in DoubleCheck create their value on
  // the first get() and return that same object afterwards, so each such object is a single
  // instance per component and is shared by all its consumers.
  private static final class HotelOrderComponentImpl implements HotelOrderComponent {
    private final HotelOrderComponentImpl hotelOrderComponentImpl = this;

    /**
     * Wraps the application Context given to create; it is read only by the download manager
     * factory.
     */
    private Provider<Context> contextProvider;

    private Provider<OrderFlowConfig> getOrderFlowConfigProvider;

    private Provider<GetHotelOrderUseCase> getGetHotelOrderUseCaseProvider;

    private Provider<UserSpaceTutuIdTokenProvider> getTutuIdTokenProvider;

    /**
     * Cached, so the screen uses one download manager for the component's whole life. It is built
     * from the module, the context and the token provider.
     */
    private Provider<UserSpaceDownloadManager> provideUserSpaceDownloadManagerProvider;

    private Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider;

    private Provider<FullNameFormatter> fullNameFormatterProvider;

    private Provider<HotelCustomerUiModelBuilder> hotelCustomerUiModelBuilderProvider;

    private Provider<HotelAccommodationRulesUiModelBuilder> hotelAccommodationRulesUiModelBuilderProvider;

    private Provider<HotelCheckInGuaranteeUiModelBuilder> hotelCheckInGuaranteeUiModelBuilderProvider;

    private Provider<HotelOrderInfoBlockUiModelBuilder> hotelOrderInfoBlockUiModelBuilderProvider;

    private Provider<MoreGuestsFormatter> moreGuestsFormatterProvider;

    private Provider<HotelGuestsInfoBlockUiModelBuilder> hotelGuestsInfoBlockUiModelBuilderProvider;

    private Provider<CustomerWishesBuilder> customerWishesBuilderProvider;

    private Provider<HotelErrorStatusUiBuilder> hotelErrorStatusUiBuilderProvider;

    private Provider<RefundConditionsTitleFormatter> refundConditionsTitleFormatterProvider;

    private Provider<PossibleToCancelTextBuilder> possibleToCancelTextBuilderProvider;

    /**
     * Not wrapped in DoubleCheck. Its only consumer, the cancellation period builder, is cached,
     * so in practice it is built once.
     */
    private Provider<CancellationTimeTextBuilder> cancellationTimeTextBuilderProvider;

    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<SimplePriceFormatter> simplePriceFormatterProvider;

    /**
     * The most shared binding in the graph: the payment, deposit, on-site fee, refund,
     * cancellation and bubble builders all receive this one provider, and with caching they all
     * get the same OrderPriceFormatter.
     */
    private Provider<OrderPriceFormatter> orderPriceFormatterProvider;

    private Provider<HotelCancellationPeriodBuilder> hotelCancellationPeriodBuilderProvider;

    private Provider<CurrentDateTimeProvider> getCurrentDateTimeProvider;

    private Provider<CancellationDateTextFormatter> cancellationDateTextFormatterProvider;

    private Provider<HotelRefundConditionsUiModelBuilder> hotelRefundConditionsUiModelBuilderProvider;

    private Provider<HotelContactsBuilder> hotelContactsBuilderProvider;

    private Provider<HotelPeriodOfStayBuilder> hotelPeriodOfStayBuilderProvider;

    private Provider<RoomDialogInfoBuilder> roomDialogInfoBuilderProvider;

    private Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider;

    private Provider<HotelCardUiModelBuilder> hotelCardUiModelBuilderProvider;

    private Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider;

    private Provider<HotelCurrentPaymentUiModelBuilder> hotelCurrentPaymentUiModelBuilderProvider;

    private Provider<HotelDepositUiModelBuilder> hotelDepositUiModelBuilderProvider;

    /**
     * Also unscoped. Its one consumer is the cached payment info builder, so this builder is
     * created once, when that builder is created.
     */
    private Provider<HotelOnSiteFeesUiModelBuilder> hotelOnSiteFeesUiModelBuilderProvider;

    private Provider<CardDigitsFormatter> cardDigitsFormatterProvider;

    private Provider<GeneralCancelledPaymentRefundUiModelBuilder> generalCancelledPaymentRefundUiModelBuilderProvider;

    private Provider<HotelCancelledPaymentUiModelBuilder> hotelCancelledPaymentUiModelBuilderProvider;

    private Provider<HotelDocumentsUiModelBuilder> hotelDocumentsUiModelBuilderProvider;

    private Provider<HotelPaymentInfoUiModelBuilder> hotelPaymentInfoUiModelBuilderProvider;

    private Provider<HotelManageOrderPageInfoUiBuilder> hotelManageOrderPageInfoUiBuilderProvider;

    private Provider<HotelReviewInfoUiBuilder> hotelReviewInfoUiBuilderProvider;

    private Provider<HotelOrderAppealUiModelBuilder> hotelOrderAppealUiModelBuilderProvider;

    private Provider<UserSpaceFeatureFlagsProvider> getFeatureFlagsProvider;

    private Provider<HotelBubbleMoneyTransferTitleBuilder> hotelBubbleMoneyTransferTitleBuilderProvider;

    private Provider<HotelBubbleMoneyTransferUiModelBuilder> hotelBubbleMoneyTransferUiModelBuilderProvider;

    private Provider<HotelBubbleTextUiModelBuilder> hotelBubbleTextUiModelBuilderProvider;

    /**
     * Unscoped like the two above. Only the cached bubble builder consumes it.
     */
    private Provider<HotelBubbleRefundConditionsUiModelBuilder> hotelBubbleRefundConditionsUiModelBuilderProvider;

    private Provider<HotelBubbleDocumentsUiModelBuilder> hotelBubbleDocumentsUiModelBuilderProvider;

    private Provider<HotelBubbleParamsBuilder> hotelBubbleParamsBuilderProvider;

    private Provider<HotelBubbleUiModelBuilder> hotelBubbleUiModelBuilderProvider;

    private Provider<OrderOfflineModeUiModelBuilder> orderOfflineModeUiModelBuilderProvider;

    private Provider<HotelOrderViewStateBuilder> hotelOrderViewStateBuilderProvider;

    private Provider<HotelOrderViewStateReducer> hotelOrderViewStateReducerProvider;

    private Provider<UserSpaceBduiProvider> getBduiProvider;

    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<AnalyticsScope> provideAnalyticsScopeProvider;

    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<OrderDetailsAppMetricaAnalyticsSource> orderDetailsAppMetricaAnalyticsSourceProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<OrderDetailsUserWayAnalyticsSource> orderDetailsUserWayAnalyticsSourceProvider;

    /**
     * Combines the analytics scope with the AppMetrica and UserWay sources into the single
     * analytics object handed to the view model.
     */
    private Provider<OrderDetailsAnalyticsImpl> orderDetailsAnalyticsImplProvider;

    private Provider<HotelOrderScreenIO> getHotelOrderScreenIOProvider;

    /**
     * Top of the graph. getViewModel reads only this field, and everything else in the component
     * exists to satisfy it.
     */
    private Provider<HotelOrderViewModel> hotelOrderViewModelProvider;

    /**
     * All wiring happens in initialize. The constructor keeps no reference to its parameters,
     * apart from what the providers capture.
     */
    private HotelOrderComponentImpl(DownloadModule downloadModuleParam,
        HotelOrderScreenDependencies hotelOrderScreenDependenciesParam, Context applicationContextParam) {
      initialize(downloadModuleParam, hotelOrderScreenDependenciesParam, applicationContextParam);
    }

    /**
     * Order matters: each factory create call receives the current value of a provider field, so a
     * field must be assigned before any line that passes it on. If the two lines were swapped, the
     * later factory would capture null and fail on its first get(). No object is constructed in
     * this method; it only links providers.
     */
    private void initialize(final DownloadModule downloadModuleParam,
        final HotelOrderScreenDependencies hotelOrderScreenDependenciesParam,
        final Context applicationContextParam) {
      // The forwarding providers just store the dependencies object. The matching getter is called
      // only when a consumer asks for the value.
      this.getOrderFlowConfigProvider = new GetOrderFlowConfigProvider(hotelOrderScreenDependenciesParam);
      this.getGetHotelOrderUseCaseProvider = new GetGetHotelOrderUseCaseProvider(hotelOrderScreenDependenciesParam);
      // InstanceFactory returns the given Context on every get(). It needs no caching because it
      // already holds the instance.
      this.contextProvider = InstanceFactory.create(applicationContextParam);
      this.getTutuIdTokenProvider = new GetTutuIdTokenProviderProvider(hotelOrderScreenDependenciesParam);
      // The token provider is read from the dependencies only when the download manager is first
      // built, not at this point.
      this.provideUserSpaceDownloadManagerProvider = DoubleCheck.provider(DownloadModule_ProvideUserSpaceDownloadManagerFactory.create(downloadModuleParam, contextProvider, getTutuIdTokenProvider));
      // Factories created with no arguments build their type with no dependencies.
      // ContactsUiModelBuilder is one shared instance that feeds the check-in guarantee, contacts,
      // manage-page, bubble and view-state builders.
      this.contactsUiModelBuilderProvider = DoubleCheck.provider(ContactsUiModelBuilder_Factory.create());
      this.getLocaleProvider = new GetLocaleProviderProvider(hotelOrderScreenDependenciesParam);
      // Depends on the locale provider from the dependencies. It is the shared date-time formatter
      // used by more than ten builders below.
      this.orderDateTimeFormatterProvider = DoubleCheck.provider(OrderDateTimeFormatter_Factory.create(getLocaleProvider));
      this.fullNameFormatterProvider = DoubleCheck.provider(FullNameFormatter_Factory.create());
      this.hotelCustomerUiModelBuilderProvider = DoubleCheck.provider(HotelCustomerUiModelBuilder_Factory.create(fullNameFormatterProvider));
      this.hotelAccommodationRulesUiModelBuilderProvider = DoubleCheck.provider(HotelAccommodationRulesUiModelBuilder_Factory.create(orderDateTimeFormatterProvider));
      this.hotelCheckInGuaranteeUiModelBuilderProvider = DoubleCheck.provider(HotelCheckInGuaranteeUiModelBuilder_Factory.create(contactsUiModelBuilderProvider));
      // The order info block is composed from four providers assigned above. The customer,
      // accommodation rules and check-in guarantee builders must all be set before this line.
      this.hotelOrderInfoBlockUiModelBuilderProvider = DoubleCheck.provider(HotelOrderInfoBlockUiModelBuilder_Factory.create(orderDateTimeFormatterProvider, hotelCustomerUiModelBuilderProvider, hotelAccommodationRulesUiModelBuilderProvider, hotelCheckInGuaranteeUiModelBuilderProvider));
      this.moreGuestsFormatterProvider = DoubleCheck.provider(MoreGuestsFormatter_Factory.create());
      this.hotelGuestsInfoBlockUiModelBuilderProvider = DoubleCheck.provider(HotelGuestsInfoBlockUiModelBuilder_Factory.create(moreGuestsFormatterProvider, fullNameFormatterProvider));
      this.customerWishesBuilderProvider = DoubleCheck.provider(CustomerWishesBuilder_Factory.create());
      this.hotelErrorStatusUiBuilderProvider = DoubleCheck.provider(HotelErrorStatusUiBuilder_Factory.create());
      this.refundConditionsTitleFormatterProvider = DoubleCheck.provider(RefundConditionsTitleFormatter_Factory.create());
      this.possibleToCancelTextBuilderProvider = DoubleCheck.provider(PossibleToCancelTextBuilder_Factory.create());
      // Shared by two consumers: the cancellation time text builder on the next line and the
      // period of stay builder further down.
      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(hotelOrderScreenDependenciesParam);
      // Left unscoped on purpose here. Wrapping it in DoubleCheck would not change behaviour,
      // since its one consumer already caches.
      this.cancellationTimeTextBuilderProvider = CancellationTimeTextBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider);
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(hotelOrderScreenDependenciesParam);
      this.simplePriceFormatterProvider = DoubleCheck.provider(SimplePriceFormatter_Factory.create());
      // Combines the platform PriceFormatter from the dependencies with the local
      // SimplePriceFormatter. Both are read only once, when this cached formatter is first
      // requested.
      this.orderPriceFormatterProvider = DoubleCheck.provider(OrderPriceFormatter_Factory.create(getPriceFormatterProvider, simplePriceFormatterProvider));
      // The cancellation period builder depends on both the time text builder and the price
      // formatter, so both lines above must come first.
      this.hotelCancellationPeriodBuilderProvider = DoubleCheck.provider(HotelCancellationPeriodBuilder_Factory.create(cancellationTimeTextBuilderProvider, orderPriceFormatterProvider));
      this.getCurrentDateTimeProvider = new GetCurrentDateTimeProviderProvider(hotelOrderScreenDependenciesParam);
      // The current date-time provider comes from the dependencies and is also passed to the
      // review info and money-transfer title builders. Each of those cached builders reads it
      // once, on first creation.
      this.cancellationDateTextFormatterProvider = DoubleCheck.provider(CancellationDateTextFormatter_Factory.create(orderDateTimeFormatterProvider, getCurrentDateTimeProvider));
      // The refund conditions builder is reused in three places: the payment info builder, the
      // manage-order page builder and the view-state builder directly. All three share this one
      // instance.
      this.hotelRefundConditionsUiModelBuilderProvider = DoubleCheck.provider(HotelRefundConditionsUiModelBuilder_Factory.create(refundConditionsTitleFormatterProvider, possibleToCancelTextBuilderProvider, hotelCancellationPeriodBuilderProvider, cancellationDateTextFormatterProvider));
      this.hotelContactsBuilderProvider = DoubleCheck.provider(HotelContactsBuilder_Factory.create(contactsUiModelBuilderProvider, orderDateTimeFormatterProvider));
      this.hotelPeriodOfStayBuilderProvider = DoubleCheck.provider(HotelPeriodOfStayBuilder_Factory.create(orderDateTimeFormatterProvider, getThreeLetterMonthDateFormatterProvider));
      this.roomDialogInfoBuilderProvider = DoubleCheck.provider(RoomDialogInfoBuilder_Factory.create());
      this.actionButtonsUiModelBuilderProvider = DoubleCheck.provider(ActionButtonsUiModelBuilder_Factory.create());
      this.hotelCardUiModelBuilderProvider = DoubleCheck.provider(HotelCardUiModelBuilder_Factory.create(hotelContactsBuilderProvider, hotelPeriodOfStayBuilderProvider, roomDialogInfoBuilderProvider, actionButtonsUiModelBuilderProvider));
      this.paymentPositionUiModelBuilderProvider = DoubleCheck.provider(PaymentPositionUiModelBuilder_Factory.create(orderPriceFormatterProvider));
      this.hotelCurrentPaymentUiModelBuilderProvider = DoubleCheck.provider(HotelCurrentPaymentUiModelBuilder_Factory.create(orderPriceFormatterProvider, orderDateTimeFormatterProvider));
      this.hotelDepositUiModelBuilderProvider = DoubleCheck.provider(HotelDepositUiModelBuilder_Factory.create(orderPriceFormatterProvider));
      // Receives the payment position builder as well as the price formatter, so the line above
      // must stay before it.
      this.hotelOnSiteFeesUiModelBuilderProvider = HotelOnSiteFeesUiModelBuilder_Factory.create(orderPriceFormatterProvider, paymentPositionUiModelBuilderProvider);
      this.cardDigitsFormatterProvider = DoubleCheck.provider(CardDigitsFormatter_Factory.create());
      this.generalCancelledPaymentRefundUiModelBuilderProvider = DoubleCheck.provider(GeneralCancelledPaymentRefundUiModelBuilder_Factory.create(orderPriceFormatterProvider));
      this.hotelCancelledPaymentUiModelBuilderProvider = DoubleCheck.provider(HotelCancelledPaymentUiModelBuilder_Factory.create(cardDigitsFormatterProvider, orderPriceFormatterProvider, generalCancelledPaymentRefundUiModelBuilderProvider));
      this.hotelDocumentsUiModelBuilderProvider = DoubleCheck.provider(HotelDocumentsUiModelBuilder_Factory.create());
      // The payment info builder gathers eight providers, from the positions through cancelled
      // payments to documents. Any new payment section builder must be assigned before this line
      // and added here.
      this.hotelPaymentInfoUiModelBuilderProvider = DoubleCheck.provider(HotelPaymentInfoUiModelBuilder_Factory.create(orderPriceFormatterProvider, paymentPositionUiModelBuilderProvider, hotelCurrentPaymentUiModelBuilderProvider, hotelRefundConditionsUiModelBuilderProvider, hotelDepositUiModelBuilderProvider, hotelOnSiteFeesUiModelBuilderProvider, hotelCancelledPaymentUiModelBuilderProvider, hotelDocumentsUiModelBuilderProvider));
      this.hotelManageOrderPageInfoUiBuilderProvider = DoubleCheck.provider(HotelManageOrderPageInfoUiBuilder_Factory.create(hotelRefundConditionsUiModelBuilderProvider, contactsUiModelBuilderProvider));
      this.hotelReviewInfoUiBuilderProvider = DoubleCheck.provider(HotelReviewInfoUiBuilder_Factory.create(getCurrentDateTimeProvider));
      this.hotelOrderAppealUiModelBuilderProvider = DoubleCheck.provider(HotelOrderAppealUiModelBuilder_Factory.create());
      // Feature flags are forwarded to the view-state builder and nowhere else in this component.
      this.getFeatureFlagsProvider = new GetFeatureFlagsProviderProvider(hotelOrderScreenDependenciesParam);
      this.hotelBubbleMoneyTransferTitleBuilderProvider = DoubleCheck.provider(HotelBubbleMoneyTransferTitleBuilder_Factory.create(orderPriceFormatterProvider, orderDateTimeFormatterProvider, getCurrentDateTimeProvider));
      this.hotelBubbleMoneyTransferUiModelBuilderProvider = DoubleCheck.provider(HotelBubbleMoneyTransferUiModelBuilder_Factory.create(orderPriceFormatterProvider, hotelBubbleMoneyTransferTitleBuilderProvider));
      this.hotelBubbleTextUiModelBuilderProvider = DoubleCheck.provider(HotelBubbleTextUiModelBuilder_Factory.create(orderDateTimeFormatterProvider, orderPriceFormatterProvider, cardDigitsFormatterProvider));
      // The unscoped bubble refund conditions builder reuses the same cancellation date formatter,
      // title formatter and period builder as the non-bubble refund block.
      this.hotelBubbleRefundConditionsUiModelBuilderProvider = HotelBubbleRefundConditionsUiModelBuilder_Factory.create(cancellationDateTextFormatterProvider, refundConditionsTitleFormatterProvider, hotelCancellationPeriodBuilderProvider);
      // The bubble documents builder wraps the same cached documents builder that the payment info
      // block uses.
      this.hotelBubbleDocumentsUiModelBuilderProvider = DoubleCheck.provider(HotelBubbleDocumentsUiModelBuilder_Factory.create(hotelDocumentsUiModelBuilderProvider));
      this.hotelBubbleParamsBuilderProvider = DoubleCheck.provider(HotelBubbleParamsBuilder_Factory.create());
      // Collects the five bubble part builders together with the shared contacts builder and
      // date-time formatter. All of them must already be assigned.
      this.hotelBubbleUiModelBuilderProvider = DoubleCheck.provider(HotelBubbleUiModelBuilder_Factory.create(hotelBubbleMoneyTransferUiModelBuilderProvider, hotelBubbleTextUiModelBuilderProvider, contactsUiModelBuilderProvider, hotelBubbleRefundConditionsUiModelBuilderProvider, hotelBubbleDocumentsUiModelBuilderProvider, hotelBubbleParamsBuilderProvider, orderDateTimeFormatterProvider));
      this.orderOfflineModeUiModelBuilderProvider = DoubleCheck.provider(OrderOfflineModeUiModelBuilder_Factory.create());
      // The view-state builder is the widest node, with fourteen providers. For example, on the
      // first getViewModel this line's provider builds the refund conditions builder once, and the
      // payment info and manage-page builders reuse that same instance.
      this.hotelOrderViewStateBuilderProvider = DoubleCheck.provider(HotelOrderViewStateBuilder_Factory.create(contactsUiModelBuilderProvider, hotelOrderInfoBlockUiModelBuilderProvider, hotelGuestsInfoBlockUiModelBuilderProvider, customerWishesBuilderProvider, hotelErrorStatusUiBuilderProvider, hotelRefundConditionsUiModelBuilderProvider, hotelCardUiModelBuilderProvider, hotelPaymentInfoUiModelBuilderProvider, hotelManageOrderPageInfoUiBuilderProvider, hotelReviewInfoUiBuilderProvider, hotelOrderAppealUiModelBuilderProvider, getFeatureFlagsProvider, hotelBubbleUiModelBuilderProvider, orderOfflineModeUiModelBuilderProvider));
      // The reducer has no dependencies. It is cached and passed to the view model next to the
      // builder.
      this.hotelOrderViewStateReducerProvider = DoubleCheck.provider(HotelOrderViewStateReducer_Factory.create());
      this.getBduiProvider = new GetBduiProviderProvider(hotelOrderScreenDependenciesParam);
      // Both ScreenAnalyticsModule factories are called without a module instance, unlike the
      // download manager factory, which needs the DownloadModule object.
      this.provideDispatchersProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory.create());
      // The analytics scope is built from the cached dispatchers provider, so the scope and any
      // later user of dispatchers share one DispatchersProvider.
      this.provideAnalyticsScopeProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory.create(provideDispatchersProvider));
      // One Analytics source feeds both trackers below. Each tracker is cached separately, but
      // each calls this forwarding provider once.
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelOrderScreenDependenciesParam);
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsAppMetricaAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsAppMetricaAnalyticsSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsUserWayAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsUserWayAnalyticsSource_Factory.create(userWayAnalyticsTrackerProvider));
      // Assigned only after the scope and both analytics sources, which it takes as inputs.
      this.orderDetailsAnalyticsImplProvider = DoubleCheck.provider(OrderDetailsAnalyticsImpl_Factory.create(provideAnalyticsScopeProvider, orderDetailsAppMetricaAnalyticsSourceProvider, orderDetailsUserWayAnalyticsSourceProvider));
      this.getHotelOrderScreenIOProvider = new GetHotelOrderScreenIOProvider(hotelOrderScreenDependenciesParam);
      // Eight providers make up the view model. The raw cast drops the type argument of the
      // analytics provider so it can be passed to the factory's parameter; the cast is unchecked,
      // which is why the class suppresses those warnings.
      this.hotelOrderViewModelProvider = DoubleCheck.provider(HotelOrderViewModel_Factory.create(getOrderFlowConfigProvider, getGetHotelOrderUseCaseProvider, provideUserSpaceDownloadManagerProvider, hotelOrderViewStateBuilderProvider, hotelOrderViewStateReducerProvider, getBduiProvider, (javax.inject.Provider) orderDetailsAnalyticsImplProvider, getHotelOrderScreenIOProvider));
    }

    /**
     * The first call builds the view model and every cached dependency it reaches. Later calls
     * return the same view model, so a screen should keep one component per view model it needs.
     */
    @Override
    public HotelOrderViewModel getViewModel() {
      return hotelOrderViewModelProvider.get();
    }

    /**
     * Each of the eleven forwarding providers follows the same pattern: it holds the dependencies
     * object and calls one getter on every get(). They are not cached, so a consumer that calls
     * get() twice calls the getter twice.
     */
    private static final class GetOrderFlowConfigProvider implements Provider<OrderFlowConfig> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetOrderFlowConfigProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public OrderFlowConfig get() {
        // checkNotNullFromComponent throws a NullPointerException if the dependencies return null,
        // so a missing order flow config fails when the view model is first built.
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getOrderFlowConfig());
      }
    }

    /**
     * Supplies the use case passed straight to the view model. It is requested once, because the
     * view model provider is cached.
     */
    private static final class GetGetHotelOrderUseCaseProvider implements Provider<GetHotelOrderUseCase> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetGetHotelOrderUseCaseProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public GetHotelOrderUseCase get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getGetHotelOrderUseCase());
      }
    }

    /**
     * Read only while the download manager is first built, with the module and the context.
     */
    private static final class GetTutuIdTokenProviderProvider implements Provider<UserSpaceTutuIdTokenProvider> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetTutuIdTokenProviderProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public UserSpaceTutuIdTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getTutuIdTokenProvider());
      }
    }

    /**
     * The locale is consumed only by the shared date-time formatter, so every date text on the
     * screen follows the locale read at that moment.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetLocaleProviderProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getLocaleProvider());
      }
    }

    /**
     * Feeds both the unscoped cancellation time text builder and the period of stay builder. Each
     * triggers its own getter call on first construction.
     */
    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetThreeLetterMonthDateFormatterProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getThreeLetterMonthDateFormatter());
      }
    }

    /**
     * The platform price formatter is consumed only through OrderPriceFormatter, which every price
     * in the graph goes through.
     */
    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetPriceFormatterProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public PriceFormatter get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getPriceFormatter());
      }
    }

    /**
     * Asked once by each of its three cached consumers: the cancellation date formatter, the
     * review info builder and the money-transfer title builder.
     */
    private static final class GetCurrentDateTimeProviderProvider implements Provider<CurrentDateTimeProvider> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetCurrentDateTimeProviderProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public CurrentDateTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getCurrentDateTimeProvider());
      }
    }

    /**
     * Forwarded as a provider into the view-state builder. This class does not show whether that
     * builder reads it once or on each use.
     */
    private static final class GetFeatureFlagsProviderProvider implements Provider<UserSpaceFeatureFlagsProvider> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetFeatureFlagsProviderProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public UserSpaceFeatureFlagsProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getFeatureFlagsProvider());
      }
    }

    /**
     * Goes directly to the view model and nowhere else in this component.
     */
    private static final class GetBduiProviderProvider implements Provider<UserSpaceBduiProvider> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetBduiProviderProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public UserSpaceBduiProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getBduiProvider());
      }
    }

    /**
     * The single Analytics dependency behind both the AppMetrica and UserWay trackers.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetAnalyticsProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getAnalytics());
      }
    }

    /**
     * The screen IO comes last in the view model's constructor arguments and, like the others,
     * must not be null when the view model is first requested.
     */
    private static final class GetHotelOrderScreenIOProvider implements Provider<HotelOrderScreenIO> {
      private final HotelOrderScreenDependencies hotelOrderScreenDependencies;

      GetHotelOrderScreenIOProvider(HotelOrderScreenDependencies hotelOrderScreenDependencies) {
        this.hotelOrderScreenDependencies = hotelOrderScreenDependencies;
      }

      @Override
      public HotelOrderScreenIO get() {
        return Preconditions.checkNotNullFromComponent(hotelOrderScreenDependencies.getHotelOrderScreenIO());
      }
    }
  }
}
