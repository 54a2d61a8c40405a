/*
 * Builds and wires the objects behind the bus order screen, ending in one BusOrderViewModel per
 * component. factory().create checks its two inputs and constructs BusOrderComponentImpl, whose
 * initialize method creates every provider in dependency order, with each new provider capturing
 * ones created before it. Most providers are wrapped in DoubleCheck, so each formatter and UI
 * model builder is built once, on first request, and then shared by all its consumers within that
 * component. Values the host owns, such as the price formatter, repository and analytics, come in
 * through small adapter classes that read BusOrderScreenDependencies on each request and reject
 * null. No formatter, builder or view model is created until getViewModel is first called.
 */
package ru.torbetra.user_space.presentation.order.bus;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter_Factory;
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
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo;
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager;
import ru.torbetra.user_space.di.DownloadModule;
import ru.torbetra.user_space.di.DownloadModule_ProvideUserSpaceDownloadManagerFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory;
import ru.torbetra.user_space.presentation.order.avia.model.builders.UpsaleUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.UpsaleUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBrandButtonUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBrandButtonUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleContactsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleHowRefundCalculatedUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleHowRefundCalculatedUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleMoneyTransferUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleMoneyTransferUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleTextUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleTextUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusBubbleUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardContactWithCarrierDialogUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardContactWithCarrierDialogUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardRoutePointInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardRoutePointInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardRoutesInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardRoutesInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardSegmentSeatsInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardSegmentSeatsInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCardUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCurrentPaymentUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusCurrentPaymentUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusLuggageUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusLuggageUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusOrderInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusOrderInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusOrderViewStateBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusOrderViewStateBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusPassengerInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusPassengerInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusPaymentInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusPaymentInfoUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusRefundConditionsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusRefundConditionsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusTransfersCountInfoBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusTransfersCountInfoBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusTransfersUiModelBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusTransfersUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.reducers.BusOrderViewStateReducer;
import ru.torbetra.user_space.presentation.order.bus.model.reducers.BusOrderViewStateReducer_Factory;
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel;
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel_Factory;
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder_Factory;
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
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace;
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter_Factory;
import ru.torbetra.user_space.solution.OrderFlowConfig;

/**
 * Suppresses all warnings for this class, including the raw-type and unchecked ones that come from
 * passing providers between factories below.
 */
@SuppressWarnings("ALL")
public final class DaggerBusOrderComponent {

    /**
     * Private, so the class is never instantiated; it only holds the static factory() entry point
     * and the nested implementations.
     */
    private DaggerBusOrderComponent() {
    }

    /**
     * Returns a new Factory on every call, which is harmless because Factory keeps no state; each
     * create call builds an independent graph with its own cached instances.
     */
    public static BusOrderComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Has no fields, so one instance can create any number of components without them sharing
     * anything.
     */
    private static final class Factory implements BusOrderComponent.Factory {
        @Override
        public BusOrderComponent create(Context context, BusOrderScreenDependencies busOrderScreenDependencies) {
            // Both arguments are checked before any provider exists, so a null Context or
            // dependencies object fails with NullPointerException here rather than later, when
            // getViewModel first reads it.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(busOrderScreenDependencies);
            // Fresh BusOrderModule and DownloadModule instances are created because their provides
            // methods are instance methods, used for the download delegate and download manager;
            // callers cannot supply their own module instances through this factory.
            return new BusOrderComponentImpl(new BusOrderModule(), new DownloadModule(), busOrderScreenDependencies, context);
        }
    }

    /**
     * The object handed out as BusOrderComponent. All of its state is the provider fields below,
     * written once in initialize and only read afterwards.
     */
    private static final class BusOrderComponentImpl implements BusOrderComponent {
        private final BusOrderComponentImpl busOrderComponentImpl = this;

        /**
         * Wraps the Context passed to create; only the download manager's provider reads it.
         */
        private Provider<Context> contextProvider;

        /**
         * Backed by an adapter over the host dependencies, not a DoubleCheck, so each get() asks
         * the dependencies object again.
         */
        private Provider<OrderFlowConfig> getOrderFlowConfigProvider;

        private Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

        private Provider<OrderPriceFormatter> orderPriceFormatterProvider;

        private Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider;

        private Provider<BusBubbleMoneyTransferUiModelBuilder> busBubbleMoneyTransferUiModelBuilderProvider;

        private Provider<BusBubbleHowRefundCalculatedUiModelBuilder> busBubbleHowRefundCalculatedUiModelBuilderProvider;

        private Provider<BusBubbleTextUiModelBuilder> busBubbleTextUiModelBuilderProvider;

        private Provider<BusBubbleContactsUiModelBuilder> busBubbleContactsUiModelBuilderProvider;

        private Provider<GeneralPaymentDocumentsUiModelBuilder> generalPaymentDocumentsUiModelBuilderProvider;

        private Provider<BusBubbleUiModelBuilder> busBubbleUiModelBuilderProvider;

        private Provider<BusCardRoutesInfoUiModelBuilder> busCardRoutesInfoUiModelBuilderProvider;

        private Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider;

        private Provider<CardRoutePointInfoUiModelBuilder> cardRoutePointInfoUiModelBuilderProvider;

        private Provider<BusCardRoutePointInfoUiModelBuilder> busCardRoutePointInfoUiModelBuilderProvider;

        private Provider<BusTransfersCountInfoBuilder> busTransfersCountInfoBuilderProvider;

        private Provider<BusTransfersUiModelBuilder> busTransfersUiModelBuilderProvider;

        private Provider<BusCardSegmentSeatsInfoUiModelBuilder> busCardSegmentSeatsInfoUiModelBuilderProvider;

        private Provider<BusCardContactWithCarrierDialogUiModelBuilder> busCardContactWithCarrierDialogUiModelBuilderProvider;

        private Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider;

        private Provider<BusCardUiModelBuilder> busCardUiModelBuilderProvider;

        private Provider<BusOrderInfoUiModelBuilder> busOrderInfoUiModelBuilderProvider;

        private Provider<CustomerUiModelBuilder> customerUiModelBuilderProvider;

        private Provider<BusPassengerInfoUiModelBuilder> busPassengerInfoUiModelBuilderProvider;

        private Provider<BusCurrentPaymentUiModelBuilder> busCurrentPaymentUiModelBuilderProvider;

        private Provider<BusPaymentInfoUiModelBuilder> busPaymentInfoUiModelBuilderProvider;

        private Provider<SubStatusTextUiModelBuilder> subStatusTextUiModelBuilderProvider;

        private Provider<BusBrandButtonUiModelBuilder> busBrandButtonUiModelBuilderProvider;

        /**
         * Supplied by the host rather than built locally; it is one of the two inputs of
         * OrderPriceFormatter.
         */
        private Provider<PriceFormatter> getPriceFormatterProvider;

        private Provider<LocaleProvider> getLocaleProvider;

        private Provider<FullNameFormatter> fullNameFormatterProvider;

        private Provider<BusRefundConditionsUiModelBuilder> busRefundConditionsUiModelBuilderProvider;

        private Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

        private Provider<BusLuggageUiModelBuilder> busLuggageUiModelBuilderProvider;

        private Provider<BusInfoUiModelBuilder> busInfoUiModelBuilderProvider;

        private Provider<UpsaleUiModelBuilder> upsaleUiModelBuilderProvider;

        private Provider<OrderOfflineModeUiModelBuilder> orderOfflineModeUiModelBuilderProvider;

        private Provider<BusOrderViewStateBuilder> busOrderViewStateBuilderProvider;

        private Provider<BusOrderViewStateReducer> busOrderViewStateReducerProvider;

        private Provider<SimplePriceFormatter> simplePriceFormatterProvider;

        private Provider<DurationTimeFullNamesFormatter> durationTimeFullNamesFormatterProvider;

        private Provider<CancellationDateTextFormatter> cancellationDateTextFormatterProvider;

        private Provider<CurrentDateTimeProvider> getCurrentDateTimeProvider;

        private Provider<GeneralBubbleMoneyTransferUiModelBuilder> generalBubbleMoneyTransferUiModelBuilderProvider;

        private Provider<UserSpaceBduiProvider> getBduiProvider;

        /**
         * Built from a static companion factory, so no ScreenAnalyticsModule instance is needed
         * anywhere in this component.
         */
        private Provider<AnalyticsScope> provideAnalyticsScopeProvider;

        private Provider<DispatchersProvider> provideDispatchersProvider;

        private Provider<PassengerDateOfBirthFormatter> passengerDateOfBirthFormatterProvider;

        private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

        private Provider<GeneralCancelledPaymentRefundUiModelBuilder> generalCancelledPaymentRefundUiModelBuilderProvider;

        private Provider<GeneralPassengerInfoUiModelBuilder> generalPassengerInfoUiModelBuilderProvider;

        private Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider;

        private Provider<UserSpaceTutuIdTokenProvider> getTutuIdTokenProvider;

        private Provider<GeneralCurrentPaymentUiModelBuilder> generalCurrentPaymentUiModelBuilderProvider;

        private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

        private Provider<Analytics> getAnalyticsProvider;

        private Provider<OrderDetailsAppMetricaAnalyticsSource> orderDetailsAppMetricaAnalyticsSourceProvider;

        private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

        private Provider<OrderDetailsUserWayAnalyticsSource> orderDetailsUserWayAnalyticsSourceProvider;

        private Provider<OrderDetailsAnalyticsImpl> orderDetailsAnalyticsImplProvider;

        private Provider<BusOrderScreenIO> getBusOrderScreenIOProvider;

        private Provider<BusOrderRepo> getBusOrderRepoProvider;

        private Provider<UserSpaceDownloadManager> provideUserSpaceDownloadManagerProvider;

        /**
         * The download delegate for BusDocumentsScreenPlace, produced by BusOrderModule on top of
         * the download manager.
         */
        private Provider<DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace>> provideDownloadFileViewModelDelegateProvider;

        /**
         * The root of the graph: resolving it pulls in, directly or indirectly, every other
         * provider the view model factory needs.
         */
        private Provider<BusOrderViewModel> busOrderViewModelProvider;

        /**
         * The module and dependency parameters are not stored as fields; they survive only inside
         * the providers that initialize creates.
         */
        private BusOrderComponentImpl(BusOrderModule busOrderModuleParam, DownloadModule downloadModuleParam, BusOrderScreenDependencies busOrderScreenDependenciesParam, Context contextParam) {
            initialize(busOrderModuleParam, downloadModuleParam, busOrderScreenDependenciesParam, contextParam);
        }

        /**
         * The unchecked warning covered here comes from the raw provider cast passed to the view
         * model factory at the end of this method.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BusOrderModule busOrderModuleParam, final DownloadModule downloadModuleParam,
                                final BusOrderScreenDependencies busOrderScreenDependenciesParam, final Context contextParam) {
            // Host bindings go through adapter objects rather than DoubleCheck, so any caching of
            // these values depends on the dependencies object or on the cached consumers built
            // from them.
            this.getOrderFlowConfigProvider = new GetOrderFlowConfigProvider(busOrderScreenDependenciesParam);
            // A builder with no dependencies gets a DoubleCheck around a parameterless factory:
            // the first get() creates the instance, and later calls, even from several threads,
            // return that same object.
            this.busBrandButtonUiModelBuilderProvider = DoubleCheck.provider(BusBrandButtonUiModelBuilder_Factory.create());
            this.subStatusTextUiModelBuilderProvider = DoubleCheck.provider(SubStatusTextUiModelBuilder_Factory.create());
            // Must be assigned before orderPriceFormatterProvider, because a factory stores the
            // provider references it is given when create is called; a field still null at that
            // point would be stored as null and fail with NullPointerException on first get().
            this.getPriceFormatterProvider = new GetPriceFormatterProvider(busOrderScreenDependenciesParam);
            this.simplePriceFormatterProvider = DoubleCheck.provider(SimplePriceFormatter_Factory.create());
            // Combines the host's PriceFormatter with a local SimplePriceFormatter. Being cached,
            // this one instance is shared by the money transfer bubble, payment position,
            // cancelled refund, current payment and payment info builders.
            this.orderPriceFormatterProvider = DoubleCheck.provider(OrderPriceFormatter_Factory.create(getPriceFormatterProvider, simplePriceFormatterProvider));
            this.getLocaleProvider = new GetLocaleProviderProvider(busOrderScreenDependenciesParam);
            // One OrderDateTimeFormatter, built from the host locale provider, is shared by six
            // consumers: the money transfer bubble, text bubble, cancellation date formatter,
            // route point info, carrier contact dialog and order info builders.
            this.orderDateTimeFormatterProvider = DoubleCheck.provider(OrderDateTimeFormatter_Factory.create(this.getLocaleProvider));
            // The clock comes from the host, so the money transfer bubble and cancellation date
            // texts follow whatever CurrentDateTimeProvider the dependencies object returns.
            this.getCurrentDateTimeProvider = new GetCurrentDateTimeProviderProvider(busOrderScreenDependenciesParam);
            this.generalBubbleMoneyTransferUiModelBuilderProvider = DoubleCheck.provider(GeneralBubbleMoneyTransferUiModelBuilder_Factory.create(orderPriceFormatterProvider, orderDateTimeFormatterProvider, getCurrentDateTimeProvider));
            // The bus-specific money transfer builder takes the general one built just above. Both
            // are cached, so the general builder is created once, when this one is first
            // requested.
            this.busBubbleMoneyTransferUiModelBuilderProvider = DoubleCheck.provider(BusBubbleMoneyTransferUiModelBuilder_Factory.create(generalBubbleMoneyTransferUiModelBuilderProvider));
            this.durationTimeFullNamesFormatterProvider = DoubleCheck.provider(DurationTimeFullNamesFormatter_Factory.create());
            // DurationFormatter_Factory is passed without DoubleCheck, so that factory itself does
            // not cache. The outer formatter is cached and reused by the text bubble, refund
            // conditions and transfers builders.
            this.daysHoursMinutesDurationFormatterProvider = DoubleCheck.provider(DaysHoursMinutesDurationFormatter_Factory.create(DurationFormatter_Factory.create(), durationTimeFullNamesFormatterProvider));
            // Created before the text bubble builder because both that builder and the top-level
            // bubble builder take it, and both receive this same cached instance.
            this.busBubbleHowRefundCalculatedUiModelBuilderProvider = DoubleCheck.provider(BusBubbleHowRefundCalculatedUiModelBuilder_Factory.create());
            this.busBubbleTextUiModelBuilderProvider = DoubleCheck.provider(BusBubbleTextUiModelBuilder_Factory.create(daysHoursMinutesDurationFormatterProvider, orderDateTimeFormatterProvider, busBubbleHowRefundCalculatedUiModelBuilderProvider));
            // Shared by the contacts bubble, the refund conditions builder and the view state
            // builder, so it is set before any of them captures it.
            this.contactsUiModelBuilderProvider = DoubleCheck.provider(ContactsUiModelBuilder_Factory.create());
            this.busBubbleContactsUiModelBuilderProvider = DoubleCheck.provider(BusBubbleContactsUiModelBuilder_Factory.create(contactsUiModelBuilderProvider));
            this.generalPaymentDocumentsUiModelBuilderProvider = DoubleCheck.provider(GeneralPaymentDocumentsUiModelBuilder_Factory.create());
            // Formats cancellation dates with the shared date-time formatter and the host clock.
            // It must exist before the refund conditions builder, which captures it.
            this.cancellationDateTextFormatterProvider = DoubleCheck.provider(CancellationDateTextFormatter_Factory.create(orderDateTimeFormatterProvider, getCurrentDateTimeProvider));
            // Feeds three consumers: the bubble builder, the payment info builder and the view
            // state builder. All three get the same cached instance.
            this.busRefundConditionsUiModelBuilderProvider = DoubleCheck.provider(BusRefundConditionsUiModelBuilder_Factory.create(daysHoursMinutesDurationFormatterProvider, contactsUiModelBuilderProvider, cancellationDateTextFormatterProvider));
            // The top-level bubble builder aggregates six sub-builders, so every bubble-related
            // provider is assigned before this line.
            this.busBubbleUiModelBuilderProvider = DoubleCheck.provider(BusBubbleUiModelBuilder_Factory.create(busBubbleMoneyTransferUiModelBuilderProvider, busBubbleTextUiModelBuilderProvider, busBubbleHowRefundCalculatedUiModelBuilderProvider, busBubbleContactsUiModelBuilderProvider, generalPaymentDocumentsUiModelBuilderProvider, busRefundConditionsUiModelBuilderProvider));
            this.busCardRoutesInfoUiModelBuilderProvider = DoubleCheck.provider(BusCardRoutesInfoUiModelBuilder_Factory.create());
            this.routeNameLocalityUiModelBuilderProvider = DoubleCheck.provider(RouteNameLocalityUiModelBuilder_Factory.create());
            // The host's three-letter-month formatter is read both for route point info and for
            // passenger date-of-birth formatting.
            this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(busOrderScreenDependenciesParam);
            this.cardRoutePointInfoUiModelBuilderProvider = DoubleCheck.provider(CardRoutePointInfoUiModelBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, orderDateTimeFormatterProvider));
            // Wraps the general route point builder from the line above, so bus cards reuse the
            // general formatting.
            this.busCardRoutePointInfoUiModelBuilderProvider = DoubleCheck.provider(BusCardRoutePointInfoUiModelBuilder_Factory.create(cardRoutePointInfoUiModelBuilderProvider));
            // Shared by the transfers builder and the card builder, both of which receive this one
            // cached instance.
            this.busTransfersCountInfoBuilderProvider = DoubleCheck.provider(BusTransfersCountInfoBuilder_Factory.create());
            this.busTransfersUiModelBuilderProvider = DoubleCheck.provider(BusTransfersUiModelBuilder_Factory.create(daysHoursMinutesDurationFormatterProvider, busTransfersCountInfoBuilderProvider));
            this.busCardSegmentSeatsInfoUiModelBuilderProvider = DoubleCheck.provider(BusCardSegmentSeatsInfoUiModelBuilder_Factory.create());
            this.busCardContactWithCarrierDialogUiModelBuilderProvider = DoubleCheck.provider(BusCardContactWithCarrierDialogUiModelBuilder_Factory.create(routeNameLocalityUiModelBuilderProvider, orderDateTimeFormatterProvider));
            this.actionButtonsUiModelBuilderProvider = DoubleCheck.provider(ActionButtonsUiModelBuilder_Factory.create());
            // Takes eight providers. Two of them, route name locality and transfers count, are
            // also captured by other builders, so those sub-builders are shared rather than built
            // twice.
            this.busCardUiModelBuilderProvider = DoubleCheck.provider(BusCardUiModelBuilder_Factory.create(busCardRoutesInfoUiModelBuilderProvider, routeNameLocalityUiModelBuilderProvider, busCardRoutePointInfoUiModelBuilderProvider, busTransfersUiModelBuilderProvider, busTransfersCountInfoBuilderProvider, busCardSegmentSeatsInfoUiModelBuilderProvider, busCardContactWithCarrierDialogUiModelBuilderProvider, actionButtonsUiModelBuilderProvider));
            // Order info only needs the shared date-time formatter.
            this.busOrderInfoUiModelBuilderProvider = DoubleCheck.provider(BusOrderInfoUiModelBuilder_Factory.create(orderDateTimeFormatterProvider));
            // Shared by the customer builder and the general passenger info builder.
            this.fullNameFormatterProvider = DoubleCheck.provider(FullNameFormatter_Factory.create());
            this.customerUiModelBuilderProvider = DoubleCheck.provider(CustomerUiModelBuilder_Factory.create(fullNameFormatterProvider));
            // Needs both the host month formatter and the locale adapter, so the locale adapter
            // has two readers: this formatter and the order date-time formatter.
            this.passengerDateOfBirthFormatterProvider = DoubleCheck.provider(PassengerDateOfBirthFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider, getLocaleProvider));
            this.generalPassengerInfoUiModelBuilderProvider = DoubleCheck.provider(GeneralPassengerInfoUiModelBuilder_Factory.create(fullNameFormatterProvider, passengerDateOfBirthFormatterProvider));
            this.busPassengerInfoUiModelBuilderProvider = DoubleCheck.provider(BusPassengerInfoUiModelBuilder_Factory.create(generalPassengerInfoUiModelBuilderProvider));
            // The payment position, cancelled refund and current payment builders all take the
            // same cached OrderPriceFormatter.
            this.paymentPositionUiModelBuilderProvider = DoubleCheck.provider(PaymentPositionUiModelBuilder_Factory.create(orderPriceFormatterProvider));
            this.generalCancelledPaymentRefundUiModelBuilderProvider = DoubleCheck.provider(GeneralCancelledPaymentRefundUiModelBuilder_Factory.create(orderPriceFormatterProvider));
            this.generalCurrentPaymentUiModelBuilderProvider = DoubleCheck.provider(GeneralCurrentPaymentUiModelBuilder_Factory.create(orderPriceFormatterProvider));
            this.busCurrentPaymentUiModelBuilderProvider = DoubleCheck.provider(BusCurrentPaymentUiModelBuilder_Factory.create(generalCurrentPaymentUiModelBuilderProvider));
            // Takes six providers, including the payment documents and refund conditions builders
            // already shared with the bubble builder, so all of them get identical instances.
            this.busPaymentInfoUiModelBuilderProvider = DoubleCheck.provider(BusPaymentInfoUiModelBuilder_Factory.create(orderPriceFormatterProvider, paymentPositionUiModelBuilderProvider, generalPaymentDocumentsUiModelBuilderProvider, generalCancelledPaymentRefundUiModelBuilderProvider, busRefundConditionsUiModelBuilderProvider, busCurrentPaymentUiModelBuilderProvider));
            // The luggage, info, upsale and offline-mode builders take no dependencies and are
            // cached like the others.
            this.busLuggageUiModelBuilderProvider = DoubleCheck.provider(BusLuggageUiModelBuilder_Factory.create());
            this.busInfoUiModelBuilderProvider = DoubleCheck.provider(BusInfoUiModelBuilder_Factory.create());
            this.upsaleUiModelBuilderProvider = DoubleCheck.provider(UpsaleUiModelBuilder_Factory.create());
            this.orderOfflineModeUiModelBuilderProvider = DoubleCheck.provider(OrderOfflineModeUiModelBuilder_Factory.create());
            // The aggregation point for fourteen section builders; every one of them must already
            // be assigned. Being cached, one instance is handed to the view model.
            this.busOrderViewStateBuilderProvider = DoubleCheck.provider(BusOrderViewStateBuilder_Factory.create(busBrandButtonUiModelBuilderProvider, subStatusTextUiModelBuilderProvider, busBubbleUiModelBuilderProvider, busCardUiModelBuilderProvider, busOrderInfoUiModelBuilderProvider, customerUiModelBuilderProvider, busPassengerInfoUiModelBuilderProvider, busRefundConditionsUiModelBuilderProvider, busPaymentInfoUiModelBuilderProvider, contactsUiModelBuilderProvider, busLuggageUiModelBuilderProvider, busInfoUiModelBuilderProvider, upsaleUiModelBuilderProvider, orderOfflineModeUiModelBuilderProvider));
            // Has no dependencies; cached so the view model receives a single reducer.
            this.busOrderViewStateReducerProvider = DoubleCheck.provider(BusOrderViewStateReducer_Factory.create());
            // The BDUI provider, screen IO and repository are host-owned and reach the view model
            // factory directly through their null-checking adapters.
            this.getBduiProvider = new GetBduiProviderProvider(busOrderScreenDependenciesParam);
            this.getBusOrderScreenIOProvider = new GetBusOrderScreenIOProvider(busOrderScreenDependenciesParam);
            this.getBusOrderRepoProvider = new GetBusOrderRepoProvider(busOrderScreenDependenciesParam);
            // Must come before the analytics scope, which is built from it.
            this.provideDispatchersProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory.create());
            this.provideAnalyticsScopeProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory.create(provideDispatchersProvider));
            // One Analytics adapter feeds both the AppMetrica tracker and the UserWay tracker
            // built below.
            this.getAnalyticsProvider = new GetAnalyticsProvider(busOrderScreenDependenciesParam);
            this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider));
            this.orderDetailsAppMetricaAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsAppMetricaAnalyticsSource_Factory.create(appMetricaAnalyticsTrackerProvider));
            this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider));
            this.orderDetailsUserWayAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsUserWayAnalyticsSource_Factory.create(userWayAnalyticsTrackerProvider));
            // Combines the analytics scope with the two analytics sources, each built on its own
            // tracker. The first get() here also builds the dispatchers provider, the scope, both
            // trackers and both sources.
            this.orderDetailsAnalyticsImplProvider = DoubleCheck.provider(OrderDetailsAnalyticsImpl_Factory.create(provideAnalyticsScopeProvider, orderDetailsAppMetricaAnalyticsSourceProvider, orderDetailsUserWayAnalyticsSourceProvider));
            // InstanceFactory wraps the Context checked at creation so it can be passed where a
            // provider is required; its get() always returns that same object.
            this.contextProvider = InstanceFactory.create(contextParam);
            // The token provider is read only by the download manager built next.
            this.getTutuIdTokenProvider = new GetTutuIdTokenProviderProvider(busOrderScreenDependenciesParam);
            // Needs the DownloadModule instance created in the factory because this provides
            // method belongs to the module instance; the manager receives the Context and the host
            // token provider.
            this.provideUserSpaceDownloadManagerProvider = DoubleCheck.provider(DownloadModule_ProvideUserSpaceDownloadManagerFactory.create(downloadModuleParam, contextProvider, getTutuIdTokenProvider));
            // Likewise needs the BusOrderModule instance. Cached, so the view model gets a single
            // delegate bound to one download manager.
            this.provideDownloadFileViewModelDelegateProvider = DoubleCheck.provider(BusOrderModule_ProvideDownloadFileViewModelDelegateFactory.create(busOrderModuleParam, provideUserSpaceDownloadManagerProvider));
            // Last assignment, because the view model factory captures eight providers and every
            // one is set above. The analytics provider is passed through a raw
            // javax.inject.Provider cast rather than its declared generic type.
            this.busOrderViewModelProvider = DoubleCheck.provider(BusOrderViewModel_Factory.create(getOrderFlowConfigProvider, busOrderViewStateBuilderProvider, busOrderViewStateReducerProvider, getBduiProvider, getBusOrderScreenIOProvider, getBusOrderRepoProvider, (javax.inject.Provider) orderDetailsAnalyticsImplProvider, provideDownloadFileViewModelDelegateProvider));
        }

        /**
         * The only accessor on the component. The first call builds the whole chain of view model
         * dependencies; later calls on the same component return the cached view model.
         */
        @Override
        public BusOrderViewModel getViewModel() {
            // Example: two getViewModel calls on one component return the identical object, while
            // a second factory().create(...) yields a separate component whose first call builds a
            // new view model and new builders.
            return busOrderViewModelProvider.get();
        }

        /**
         * Exposes one getter of BusOrderScreenDependencies as a provider. It holds only the
         * dependencies reference and caches nothing; the other Get...Provider classes below follow
         * the same pattern for their own getter.
         */
        private static final class GetOrderFlowConfigProvider implements Provider<OrderFlowConfig> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetOrderFlowConfigProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public OrderFlowConfig get() {
                // checkNotNullFromComponent throws NullPointerException if the dependencies object
                // returns null, so a missing host value surfaces when a consumer first asks for
                // it.
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getOrderFlowConfig());
            }
        }

        /**
         * The price formatter adapter; its only reader is OrderPriceFormatter's factory.
         */
        private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetPriceFormatterProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public PriceFormatter get() {
                // A null price formatter fails here when the order price formatter is first built.
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getPriceFormatter());
            }
        }

        /**
         * The locale adapter; both the order date-time formatter and the date-of-birth formatter
         * read through it.
         */
        private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetLocaleProviderProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public LocaleProvider get() {
                // A null locale provider fails here on the first request from either reader.
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getLocaleProvider());
            }
        }

        /**
         * The host clock adapter, read by the money transfer bubble builder and the cancellation
         * date formatter.
         */
        private static final class GetCurrentDateTimeProviderProvider implements Provider<CurrentDateTimeProvider> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetCurrentDateTimeProviderProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public CurrentDateTimeProvider get() {
                // Each get() reads the clock provider object from the dependencies again, not the
                // current time; what that object returns is up to the host.
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getCurrentDateTimeProvider());
            }
        }

        /**
         * The month formatter adapter, shared by route point info and passenger date-of-birth
         * formatting.
         */
        private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetThreeLetterMonthDateFormatterProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public ThreeLetterMonthDateFormatter get() {
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getThreeLetterMonthDateFormatter());
            }
        }

        /**
         * The token provider adapter; its only reader is the download manager's provider.
         */
        private static final class GetTutuIdTokenProviderProvider implements Provider<UserSpaceTutuIdTokenProvider> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetTutuIdTokenProviderProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public UserSpaceTutuIdTokenProvider get() {
                // A null token provider fails here when the download manager is first built, which
                // happens only along the view model's download delegate.
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getTutuIdTokenProvider());
            }
        }

        /**
         * The analytics adapter; both the AppMetrica and UserWay trackers read through this same
         * instance.
         */
        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetAnalyticsProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public Analytics get() {
                // A null Analytics fails here when either tracker is first built, which happens
                // while the view model is being created.
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getAnalytics());
            }
        }

        /**
         * The BDUI provider adapter, passed straight to the view model factory.
         */
        private static final class GetBduiProviderProvider implements Provider<UserSpaceBduiProvider> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetBduiProviderProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public UserSpaceBduiProvider get() {
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getBduiProvider());
            }
        }

        /**
         * The repository adapter, passed straight to the view model factory with no local
         * wrapping.
         */
        private static final class GetBusOrderRepoProvider implements Provider<BusOrderRepo> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetBusOrderRepoProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public BusOrderRepo get() {
                // A null repository fails here when the view model factory requests it.
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getBusOrderRepo());
            }
        }

        /**
         * The screen IO adapter, the last of the host bindings passed to the view model factory.
         */
        private static final class GetBusOrderScreenIOProvider implements Provider<BusOrderScreenIO> {
            private final BusOrderScreenDependencies busOrderScreenDependencies;

            GetBusOrderScreenIOProvider(BusOrderScreenDependencies busOrderScreenDependenciesParam) {
                this.busOrderScreenDependencies = busOrderScreenDependenciesParam;
            }

            @Override
            public BusOrderScreenIO get() {
                // A null screen IO fails here when the view model factory requests it.
                return Preconditions.checkNotNullFromComponent(busOrderScreenDependencies.getBusOrderScreenIO());
            }
        }
    }
}
