/*
 * Builds the object graph behind the payment success screen and hands out its view model. A caller
 * takes the factory, passes a screen config and a dependencies object, and gets a component whose
 * constructor wires every provider in dependency order without building anything. The first
 * getViewModel call pulls the view model, which in turn builds the interactor, view-state builders
 * and reducers, analytics sources, telemetry, and the offer-details and BDUI features. Outside
 * objects such as repositories, formatters, analytics, dispatchers and the input/output channel
 * are read from the dependencies object through small adapter providers. Most screen objects are
 * memoized so that one component shares a single instance of each.
 */
package ru.torbetra.checkout.di.payment_success;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaDestinationMapper;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaDestinationMapper_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaOfferMapper;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaOfferMapper_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaVoyagersMapper;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaVoyagersMapper_Factory;
import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelDestinationMapper;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelDestinationMapper_Factory;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelOfferMapper;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelOfferMapper_Factory;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelProductMapper;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelProductMapper_Factory;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelVoyagersMapper;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelVoyagersMapper_Factory;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper_Factory;
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalyticsImpl;
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.payment_success.appmetrica.PaymentSuccessAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.payment_success.appmetrica.PaymentSuccessAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.payment_success.appmetrica.PaymentSuccessOfferDetailsAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.payment_success.appmetrica.PaymentSuccessOfferDetailsAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.payment_success.funnel.PaymentSuccessAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.payment_success.funnel.PaymentSuccessAnalyticsFunnelSource_Factory;
import ru.torbetra.checkout.analytics.payment_success.media_instinct.PaymentSuccessAnalyticsMediaInstinctSource;
import ru.torbetra.checkout.analytics.payment_success.media_instinct.PaymentSuccessAnalyticsMediaInstinctSource_Factory;
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessUserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessUserWayAnalyticsTracker_Factory;
import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.checkout.core.domain.repo.OrderRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.domain.feature.bdui.BduiAreaMapper;
import ru.torbetra.checkout.domain.feature.bdui.BduiAreaMapper_Factory;
import ru.torbetra.checkout.domain.feature.bdui.BduiComponentProvider;
import ru.torbetra.checkout.domain.feature.bdui.BduiComponentProvider_Factory;
import ru.torbetra.checkout.domain.payment_success.PaymentSuccessInteractor;
import ru.torbetra.checkout.domain.payment_success.PaymentSuccessInteractorImpl;
import ru.torbetra.checkout.domain.payment_success.PaymentSuccessInteractorImpl_Factory;
import ru.torbetra.checkout.domain.payment_success.mappers.GuestsDataMapper_Factory;
import ru.torbetra.checkout.domain.payment_success.mappers.OrderedCartErrorMapper_Factory;
import ru.torbetra.checkout.domain.payment_success.mappers.OrderedCartMapper;
import ru.torbetra.checkout.domain.payment_success.mappers.OrderedCartMapper_Factory;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.payment_success.PaymentSuccessTelemetry;
import ru.torbetra.checkout.telemetry.payment_success.PaymentSuccessTelemetry_Factory;
import ru.torbetra.checkout.telemetry.payment_success.mappers.PaymentSuccessTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.telemetry.payment_success.mappers.PaymentSuccessTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder;
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.PaymentOnSpotCancellationInfoFormatter;
import ru.torbetra.checkout.ui.base.builder.PaymentOnSpotCancellationInfoFormatter_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.AccommodationDetailsViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.AccommodationDetailsViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDescriptionTextsBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDescriptionTextsBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDetailsBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDetailsBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDirectionBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDirectionBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferRouteConditionUiModelBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferRouteConditionUiModelBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferRouteUiModelBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferRouteUiModelBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.badge.OfferBadgeUiModelBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.badge.OfferBadgeUiModelBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.bar.OfferRouteBarFareInfoUiModelBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.bar.OfferRouteBarFareInfoUiModelBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.bar.OfferRouteBarTripUiModelsBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.bar.OfferRouteBarTripUiModelsBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.bar.OfferRouteBarUiModelsBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.bar.OfferRouteBarUiModelsBuilder_Factory;
import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter;
import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.TimeZoneTextFormatter;
import ru.torbetra.checkout.ui.base.formatters.TimeZoneTextFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.TripPlaceFormatter;
import ru.torbetra.checkout.ui.base.formatters.TripPlaceFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationAddressFormatter;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationAddressFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDateTimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDateTimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDescriptionFormatter;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDescriptionFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateRangeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateRangeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateTimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateTimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.offer.transport.OfferVoyagersFormatter;
import ru.torbetra.checkout.ui.base.formatters.offer.transport.OfferVoyagersFormatter_Factory;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationInfoUiModelMapper;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationInfoUiModelMapper_Factory;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationPhotoUrlMapper;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationPhotoUrlMapper_Factory;
import ru.torbetra.checkout.ui.base.model.VisibleSource;
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedFullNameFormatter;
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedFullNameFormatter_Factory;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature_Factory;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureConfig;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature_Factory;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenFeaturesInitializer;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenFeaturesInitializer_Factory;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput;
import ru.torbetra.checkout.ui.payment_success.builder.BookingUpsaleItemBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.BookingUpsaleItemBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.HeaderTripItemBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.HeaderTripItemBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.PaymentSuccessUiEffectBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.PaymentSuccessUiEffectBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.PaymentSuccessViewStateBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.PaymentSuccessViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.SearchTicketsItemBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.SearchTicketsItemBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderDetailsStateActionsBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderDetailsStateActionsBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderDetailsStateBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderDetailsStateBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderDetailsStateContentBlocksBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderDetailsStateContentBlocksBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderDetailsStateInfoBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderDetailsStateInfoBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderItemsBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderItemsBuilder_Factory;
import ru.torbetra.checkout.ui.payment_success.formatters.ConfirmationDescriptionFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.ConfirmationDescriptionFormatter_Factory;
import ru.torbetra.checkout.ui.payment_success.formatters.NominativeToAccusativeEndingFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.NominativeToAccusativeEndingFormatter_Factory;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.AviaShareTripTextFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.AviaShareTripTextFormatter_Factory;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.BusShareTripTextFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.BusShareTripTextFormatter_Factory;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.HotelShareTripTextFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.HotelShareTripTextFormatter_Factory;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.ShareTripTextFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.ShareTripTextFormatter_Factory;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.TransportRoundTripShareTripTextFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.TransportRoundTripShareTripTextFormatter_Factory;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.TransportTailShareTripTextFormatter;
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.TransportTailShareTripTextFormatter_Factory;
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper;
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper_Factory;
import ru.torbetra.checkout.ui.payment_success.model.PaymentSuccessViewModel;
import ru.torbetra.checkout.ui.payment_success.model.PaymentSuccessViewModel_Factory;
import ru.torbetra.checkout.ui.payment_success.reducer.BookingUpsaleItemReducer;
import ru.torbetra.checkout.ui.payment_success.reducer.BookingUpsaleItemReducer_Factory;
import ru.torbetra.checkout.ui.payment_success.reducer.OrderItemReducer;
import ru.torbetra.checkout.ui.payment_success.reducer.OrderItemReducer_Factory;
import ru.torbetra.checkout.ui.payment_success.reducer.PaymentSuccessViewStateReducer;
import ru.torbetra.checkout.ui.payment_success.reducer.PaymentSuccessViewStateReducer_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Holds no state of its own and can't be instantiated; the only way in is factory(), and every
 * component it yields is a fresh, independent graph.
 */
public final class DaggerPaymentSuccessScreenComponent {
  private DaggerPaymentSuccessScreenComponent() {
  }

  /**
   * Each call returns a new stateless Factory, so callers may keep one or ask again; components
   * created through different Factory objects are no different from components created through the
   * same one.
   */
  public static PaymentSuccessScreenComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Turns a config and a dependencies object into a component. It keeps nothing between calls, so
   * two create calls give two components that share none of the memoized objects.
   */
  private static final class Factory implements PaymentSuccessScreenComponent.Factory {
    @Override
    public PaymentSuccessScreenComponent create(PaymentSuccessScreenConfig config,
        PaymentSuccessScreenDependencies deps) {
      // Both arguments are checked before any wiring, so a missing config or dependencies object
      // fails here with a NullPointerException instead of later inside some unrelated get call.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(deps);
      // The constructor takes the dependencies first and the config second, the reverse of
      // create's parameter order; keep that in mind when changing either signature.
      return new PaymentSuccessScreenComponentImpl(deps, config);
    }
  }

  /**
   * One instance is the lifetime boundary of the screen graph: every DoubleCheck-wrapped provider
   * in it creates its object at most once per component, while unwrapped factories and the
   * dependency adapters produce a new result on every get. Fields are written only during
   * construction and read afterwards by the providers that captured them.
   */
  private static final class PaymentSuccessScreenComponentImpl implements PaymentSuccessScreenComponent {
    private final PaymentSuccessScreenComponentImpl paymentSuccessScreenComponentImpl = this;

    /**
     * Always yields the exact config object passed to create; it feeds the view-state builder, the
     * payment success user-way tracker and the view model, so all three see the same config.
     */
    private Provider<PaymentSuccessScreenConfig> configProvider;

    /**
     * This and the following adapter fields read their object from the dependencies object on
     * every get, with no caching here; whether the same repo comes back each time depends on the
     * dependencies object.
     */
    private Provider<CartRepo> getCartRepoProvider;

    private Provider<UpsalesRepo> getUpsalesRepoProvider;

    private Provider<VoyagersRepo> getVoyagersRepoProvider;

    private Provider<OrderRepo> getOrderRepoProvider;

    private Provider<ClipboardProvider> getClipboardProviderProvider;

    private Provider<AuthDataProvider> getAuthDataProviderProvider;

    /**
     * Not memoized: every get builds a new OrderedCartMapper around a new GuestsDataMapper, which
     * in practice happens once because its only consumer is the interactor built through the
     * memoized binding below.
     */
    private Provider<OrderedCartMapper> orderedCartMapperProvider;

    /**
     * Unscoped factory for the concrete interactor; pulling from it directly gives a fresh
     * interactor each time, which is why consumers are wired to bindInteractorProvider instead.
     */
    private Provider<PaymentSuccessInteractorImpl> paymentSuccessInteractorImplProvider;

    /**
     * Binds the PaymentSuccessInteractor interface to the implementation and memoizes it, so the
     * view model and anything else wired here share one interactor per component.
     */
    private Provider<PaymentSuccessInteractor> bindInteractorProvider;

    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

    private Provider<LocaleProvider> getLocaleProviderProvider;

    /**
     * One TimeFormatter per component, shared by the trip date-time formatter and the short
     * date-time formatter.
     */
    private Provider<TimeFormatter> timeFormatterProvider;

    /**
     * Shared by six consumers: the header item builder, the route bar trip builder, the
     * accommodation date-time formatter and the hotel, avia and bus share-trip formatters; all of
     * them get the same instance.
     */
    private Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider;

    private Provider<ConfirmationDescriptionFormatter> confirmationDescriptionFormatterProvider;

    private Provider<HeaderTripItemBuilder> headerTripItemBuilderProvider;

    /**
     * A single mapper instance used by four consumers: the booking upsale item builder, the order
     * details actions builder, the order item reducer and the booking upsale item reducer.
     */
    private Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider;

    private Provider<DateTimeToLocalConverter> getDateTimeToLocalConverterProvider;

    private Provider<ShortDateTimeFormatter> shortDateTimeFormatterProvider;

    private Provider<TimeZoneTextFormatter> timeZoneTextFormatterProvider;

    private Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider;

    /**
     * Left unscoped, so every consumer gets its own PriceFormatter: the cancellation-info
     * formatter, the booking upsale builder and the order details info builder end up with three
     * separate instances.
     */
    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<PaymentOnSpotCancellationInfoFormatter> paymentOnSpotCancellationInfoFormatterProvider;

    private Provider<BookingUpsaleItemBuilder> bookingUpsaleItemBuilderProvider;

    private Provider<ShortDateRangeFormatter> shortDateRangeFormatterProvider;

    private Provider<OfferVoyagersFormatter> offerVoyagersFormatterProvider;

    private Provider<OfferDescriptionTextsBuilder> offerDescriptionTextsBuilderProvider;

    private Provider<OfferDirectionBuilder> offerDirectionBuilderProvider;

    private Provider<OfferBadgeUiModelBuilder> offerBadgeUiModelBuilderProvider;

    private Provider<TripPlaceFormatter> tripPlaceFormatterProvider;

    private Provider<OfferRouteBarTripUiModelsBuilder> offerRouteBarTripUiModelsBuilderProvider;

    private Provider<OfferRouteBarFareInfoUiModelBuilder> offerRouteBarFareInfoUiModelBuilderProvider;

    private Provider<OfferRouteBarUiModelsBuilder> offerRouteBarUiModelsBuilderProvider;

    private Provider<OfferRouteConditionUiModelBuilder> offerRouteConditionUiModelBuilderProvider;

    private Provider<OfferRouteUiModelBuilder> offerRouteUiModelBuilderProvider;

    private Provider<AccommodationAddressFormatter> accommodationAddressFormatterProvider;

    private Provider<AccommodationPhotoUrlMapper> accommodationPhotoUrlMapperProvider;

    private Provider<AccommodationDateTimeFormatter> accommodationDateTimeFormatterProvider;

    private Provider<AccommodationDescriptionFormatter> accommodationDescriptionFormatterProvider;

    private Provider<AccommodationInfoUiModelMapper> accommodationInfoUiModelMapperProvider;

    /**
     * Combines badge, address, photo URL, date-time, description and info mappers into the
     * accommodation part of the offer details.
     */
    private Provider<AccommodationDetailsViewStateBuilder> accommodationDetailsViewStateBuilderProvider;

    private Provider<OfferDetailsBuilder> offerDetailsBuilderProvider;

    private Provider<OfferViewStateBuilder> offerViewStateBuilderProvider;

    private Provider<OrderDetailsStateInfoBuilder> orderDetailsStateInfoBuilderProvider;

    private Provider<ValidatedFullNameFormatter> validatedFullNameFormatterProvider;

    private Provider<OrderDetailsStateContentBlocksBuilder> orderDetailsStateContentBlocksBuilderProvider;

    private Provider<HotelShareTripTextFormatter> hotelShareTripTextFormatterProvider;

    private Provider<TransportRoundTripShareTripTextFormatter> transportRoundTripShareTripTextFormatterProvider;

    private Provider<TransportTailShareTripTextFormatter> transportTailShareTripTextFormatterProvider;

    private Provider<AviaShareTripTextFormatter> aviaShareTripTextFormatterProvider;

    private Provider<BusShareTripTextFormatter> busShareTripTextFormatterProvider;

    /**
     * Chooses among the hotel, avia and bus formatters; the round-trip and tail helpers are
     * reached only through the avia and bus formatters, not directly.
     */
    private Provider<ShareTripTextFormatter> shareTripTextFormatterProvider;

    private Provider<OrderDetailsStateActionsBuilder> orderDetailsStateActionsBuilderProvider;

    private Provider<OrderDetailsStateBuilder> orderDetailsStateBuilderProvider;

    private Provider<OrderItemsBuilder> orderItemsBuilderProvider;

    private Provider<NominativeToAccusativeEndingFormatter> nominativeToAccusativeEndingFormatterProvider;

    private Provider<SearchTicketsItemBuilder> searchTicketsItemBuilderProvider;

    private Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

    private Provider<ErrorItemBuilder> errorItemBuilderProvider;

    /**
     * The root of the initial view-state tree, drawing on the header, booking upsale, order items,
     * search tickets and error builders plus the screen config.
     */
    private Provider<PaymentSuccessViewStateBuilder> paymentSuccessViewStateBuilderProvider;

    private Provider<OrderItemReducer> orderItemReducerProvider;

    private Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider;

    /**
     * Unscoped, but its only consumer is the memoized view model, so one reducer exists per
     * component as long as nothing else pulls it.
     */
    private Provider<PaymentSuccessViewStateReducer> paymentSuccessViewStateReducerProvider;

    private Provider<PaymentSuccessUiEffectBuilder> paymentSuccessUiEffectBuilderProvider;

    /**
     * Unscoped: the payment success analytics, the offer details analytics and the view model each
     * receive their own CheckoutScreenAnalyticsScope instance built from the dispatchers.
     */
    private Provider<CheckoutScreenAnalyticsScope> checkoutScreenAnalyticsScopeProvider;

    private Provider<DispatchersProvider> getDispatchersProviderProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AnalyticParamsProvider> getAnalyticParamsProviderProvider;

    private Provider<SearchIdProvider> getSearchIdProviderProvider;

    /**
     * Generic user-way tracker without the screen config, used only by the offer-details user-way
     * source; it is a different instance from the tracker below.
     */
    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    /**
     * Screen-specific user-way tracker that also receives the config, used only by the payment
     * success user-way source.
     */
    private Provider<PaymentSuccessUserWayAnalyticsTracker> paymentSuccessUserWayAnalyticsTrackerProvider;

    private Provider<UserWayOfferMapper> userWayOfferMapperProvider;

    private Provider<PaymentSuccessAnalyticsUserWaySource> paymentSuccessAnalyticsUserWaySourceProvider;

    private Provider<AppMetricaProductMapper> appMetricaProductMapperProvider;

    /**
     * One AppMetrica tracker shared by the payment success source and the offer-details AppMetrica
     * source.
     */
    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<AppMetricaDestinationMapper> appMetricaDestinationMapperProvider;

    private Provider<AppMetricaVoyagersMapper> appMetricaVoyagersMapperProvider;

    private Provider<AppMetricaOfferMapper> appMetricaOfferMapperProvider;

    private Provider<PaymentSuccessAnalyticsAppMetricaSource> paymentSuccessAnalyticsAppMetricaSourceProvider;

    private Provider<FunnelProductMapper> funnelProductMapperProvider;

    private Provider<FunnelAnalyticsTracker> funnelAnalyticsTrackerProvider;

    private Provider<FunnelDestinationMapper> funnelDestinationMapperProvider;

    private Provider<FunnelVoyagersMapper> funnelVoyagersMapperProvider;

    private Provider<FunnelOfferMapper> funnelOfferMapperProvider;

    private Provider<PaymentSuccessAnalyticsFunnelSource> paymentSuccessAnalyticsFunnelSourceProvider;

    /**
     * Built from the analytics dependency alone, with no mappers, unlike the other three sources.
     */
    private Provider<PaymentSuccessAnalyticsMediaInstinctSource> paymentSuccessAnalyticsMediaInstinctSourceProvider;

    private Provider<PaymentSuccessAnalyticsImpl> paymentSuccessAnalyticsImplProvider;

    private Provider<TelemetryTracker> getTelemetryTrackerProvider;

    private Provider<PaymentSuccessTelemetryScreenErrorIdMapper> paymentSuccessTelemetryScreenErrorIdMapperProvider;

    private Provider<PaymentSuccessTelemetry> paymentSuccessTelemetryProvider;

    /**
     * Adapter for the screen's input/output channel, re-read from the dependencies object on every
     * get and passed only to the view model.
     */
    private Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> getInputOutputProvider;

    /**
     * Offer-details feature settings supplied by the screen module rather than by the dependencies
     * object; memoized.
     */
    private Provider<OfferDetailsFeatureConfig> provideOffersDetailsFeatureConfigProvider;

    private Provider<OfferDetailsRepo> getOfferDetailsRepoProvider;

    private Provider<OfferDetailsFeatureStateReducer> offerDetailsFeatureStateReducerProvider;

    private Provider<PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource> paymentSuccessOfferDetailsFeatureAnalyticsUserWaySourceProvider;

    private Provider<PaymentSuccessOfferDetailsAnalyticsAppMetricaSource> paymentSuccessOfferDetailsAnalyticsAppMetricaSourceProvider;

    private Provider<OfferDetailsFeatureAnalyticsImpl> offerDetailsFeatureAnalyticsImplProvider;

    /**
     * The same feature instance goes to the features initializer and to the view model, so both
     * act on shared state.
     */
    private Provider<OfferDetailsFeature> offerDetailsFeatureProvider;

    private Provider<CheckoutBduiProvider> getBduiProviderProvider;

    private Provider<BduiAreaMapper> bduiAreaMapperProvider;

    /**
     * Screen tag from the screen module, shared by the offer-details user-way source and the BDUI
     * component provider.
     */
    private Provider<VisibleSource.Screen> provideScreenTagProvider;

    private Provider<BduiComponentProvider> bduiComponentProvider;

    /**
     * Like the offer-details feature, shared by the initializer and the view model.
     */
    private Provider<BduiFeature> bduiFeatureProvider;

    private Provider<PaymentSuccessScreenFeaturesInitializer> paymentSuccessScreenFeaturesInitializerProvider;

    /**
     * Top of the graph; memoized, so getViewModel returns the same view model for the whole life
     * of this component.
     */
    private Provider<PaymentSuccessViewModel> paymentSuccessViewModelProvider;

    /**
     * Only wires providers; no screen object and no dependency getter is called here.
     */
    private PaymentSuccessScreenComponentImpl(PaymentSuccessScreenDependencies deps,
        PaymentSuccessScreenConfig configParam) {

      // Must run first: initialize2 reads fields this call assigns, such as the dispatchers, BDUI
      // provider, screen tag, config and both features' inputs.
      initialize(deps, configParam);
      initialize2(deps, configParam);

    }

    /**
     * Factories capture the provider references they are given when created, so each field must be
     * assigned before the line that passes it on; moving a line above its inputs hands a null
     * provider to a factory and fails only when get is finally called.
     */
    private void initialize(final PaymentSuccessScreenDependencies deps,
        final PaymentSuccessScreenConfig configParam) {
      // Wraps the caller's config so it can be passed where a provider is expected; get returns
      // that same object every time.
      this.configProvider = InstanceFactory.create(configParam);
      // Adapters only store the dependencies object here; the real getters run later, on each get.
      this.getCartRepoProvider = new GetCartRepoProvider(deps);
      this.getUpsalesRepoProvider = new GetUpsalesRepoProvider(deps);
      this.getVoyagersRepoProvider = new GetVoyagersRepoProvider(deps);
      this.getOrderRepoProvider = new GetOrderRepoProvider(deps);
      this.getClipboardProviderProvider = new GetClipboardProviderProvider(deps);
      this.getAuthDataProviderProvider = new GetAuthDataProviderProvider(deps);
      // The guests-data mapper factory is created inline and kept in no field, so nothing else in
      // the graph can share it.
      this.orderedCartMapperProvider = OrderedCartMapper_Factory.create(GuestsDataMapper_Factory.create());
      // Eight inputs: five repos and providers from the dependencies, the auth data provider, the
      // cart mapper and an inline error mapper factory; none of them is built until the interactor
      // is.
      this.paymentSuccessInteractorImplProvider = PaymentSuccessInteractorImpl_Factory.create(getCartRepoProvider, getUpsalesRepoProvider, getVoyagersRepoProvider, getOrderRepoProvider, getClipboardProviderProvider, getAuthDataProviderProvider, orderedCartMapperProvider, OrderedCartErrorMapper_Factory.create());
      // DoubleCheck caches the first result with thread-safe double-checked locking; later gets
      // return it without calling the factory again.
      this.bindInteractorProvider = DoubleCheck.provider((Provider) paymentSuccessInteractorImplProvider);
      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(deps);
      this.getLocaleProviderProvider = new GetLocaleProviderProvider(deps);
      // Built before the trip date-time and short date-time formatters because both capture this
      // provider.
      this.timeFormatterProvider = DoubleCheck.provider(TimeFormatter_Factory.create(getLocaleProviderProvider));
      // For example, if all six consumers are built, this factory still runs once; the remaining
      // five gets return the cached formatter.
      this.tripDateTimeFormatterProvider = DoubleCheck.provider(TripDateTimeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider, timeFormatterProvider, getLocaleProviderProvider));
      this.confirmationDescriptionFormatterProvider = DoubleCheck.provider(ConfirmationDescriptionFormatter_Factory.create());
      this.headerTripItemBuilderProvider = DoubleCheck.provider(HeaderTripItemBuilder_Factory.create(tripDateTimeFormatterProvider, confirmationDescriptionFormatterProvider));
      this.orderDetailsAvailabilityMapperProvider = DoubleCheck.provider(OrderDetailsAvailabilityMapper_Factory.create());
      this.getDateTimeToLocalConverterProvider = new GetDateTimeToLocalConverterProvider(deps);
      // Shares the memoized time formatter and the three-letter month formatter with the trip
      // date-time formatter.
      this.shortDateTimeFormatterProvider = DoubleCheck.provider(ShortDateTimeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider, timeFormatterProvider));
      this.timeZoneTextFormatterProvider = DoubleCheck.provider(TimeZoneTextFormatter_Factory.create());
      // Depends on the local-time converter, the short date-time formatter and the time zone text
      // formatter, so all three must already be assigned above.
      this.bookingUntilDateFormatterProvider = DoubleCheck.provider(BookingUntilDateFormatter_Factory.create(getDateTimeToLocalConverterProvider, shortDateTimeFormatterProvider, timeZoneTextFormatterProvider));
      // No DoubleCheck here, so the locale adapter is asked once for each PriceFormatter that gets
      // built.
      this.priceFormatterProvider = PriceFormatter_Factory.create(getLocaleProviderProvider);
      this.paymentOnSpotCancellationInfoFormatterProvider = DoubleCheck.provider(PaymentOnSpotCancellationInfoFormatter_Factory.create(bookingUntilDateFormatterProvider, priceFormatterProvider));
      // Five inputs, including the availability mapper and both the cancellation-info and
      // booking-until formatters, so these must all come earlier.
      this.bookingUpsaleItemBuilderProvider = DoubleCheck.provider(BookingUpsaleItemBuilder_Factory.create(orderDetailsAvailabilityMapperProvider, paymentOnSpotCancellationInfoFormatterProvider, bookingUntilDateFormatterProvider, getThreeLetterMonthDateFormatterProvider, priceFormatterProvider));
      this.shortDateRangeFormatterProvider = DoubleCheck.provider(ShortDateRangeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider));
      this.offerVoyagersFormatterProvider = DoubleCheck.provider(OfferVoyagersFormatter_Factory.create());
      // Uses the three-letter month formatter both directly and through the short date range
      // formatter.
      this.offerDescriptionTextsBuilderProvider = DoubleCheck.provider(OfferDescriptionTextsBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, shortDateRangeFormatterProvider, offerVoyagersFormatterProvider));
      this.offerDirectionBuilderProvider = DoubleCheck.provider(OfferDirectionBuilder_Factory.create());
      this.offerBadgeUiModelBuilderProvider = DoubleCheck.provider(OfferBadgeUiModelBuilder_Factory.create());
      this.tripPlaceFormatterProvider = DoubleCheck.provider(TripPlaceFormatter_Factory.create());
      this.offerRouteBarTripUiModelsBuilderProvider = DoubleCheck.provider(OfferRouteBarTripUiModelsBuilder_Factory.create(tripDateTimeFormatterProvider, tripPlaceFormatterProvider));
      this.offerRouteBarFareInfoUiModelBuilderProvider = DoubleCheck.provider(OfferRouteBarFareInfoUiModelBuilder_Factory.create());
      // Combines trip and fare-info builders; both must be assigned before this line.
      this.offerRouteBarUiModelsBuilderProvider = DoubleCheck.provider(OfferRouteBarUiModelsBuilder_Factory.create(offerRouteBarTripUiModelsBuilderProvider, offerRouteBarFareInfoUiModelBuilderProvider));
      this.offerRouteConditionUiModelBuilderProvider = DoubleCheck.provider(OfferRouteConditionUiModelBuilder_Factory.create());
      // Route UI needs the badge builder, route bars and conditions; the badge builder is also
      // used for accommodations.
      this.offerRouteUiModelBuilderProvider = DoubleCheck.provider(OfferRouteUiModelBuilder_Factory.create(offerBadgeUiModelBuilderProvider, offerRouteBarUiModelsBuilderProvider, offerRouteConditionUiModelBuilderProvider));
      this.accommodationAddressFormatterProvider = DoubleCheck.provider(AccommodationAddressFormatter_Factory.create());
      this.accommodationPhotoUrlMapperProvider = DoubleCheck.provider(AccommodationPhotoUrlMapper_Factory.create());
      this.accommodationDateTimeFormatterProvider = DoubleCheck.provider(AccommodationDateTimeFormatter_Factory.create(tripDateTimeFormatterProvider));
      this.accommodationDescriptionFormatterProvider = DoubleCheck.provider(AccommodationDescriptionFormatter_Factory.create());
      this.accommodationInfoUiModelMapperProvider = DoubleCheck.provider(AccommodationInfoUiModelMapper_Factory.create());
      // Six inputs; the accommodation date-time formatter here wraps the shared trip date-time
      // formatter.
      this.accommodationDetailsViewStateBuilderProvider = DoubleCheck.provider(AccommodationDetailsViewStateBuilder_Factory.create(offerBadgeUiModelBuilderProvider, accommodationAddressFormatterProvider, accommodationPhotoUrlMapperProvider, accommodationDateTimeFormatterProvider, accommodationDescriptionFormatterProvider, accommodationInfoUiModelMapperProvider));
      // Offer details are built from either the route UI or the accommodation view-state builder,
      // both assigned just above.
      this.offerDetailsBuilderProvider = DoubleCheck.provider(OfferDetailsBuilder_Factory.create(offerRouteUiModelBuilderProvider, accommodationDetailsViewStateBuilderProvider));
      // Used by both the order items builder and the order item reducer, so the initial build and
      // later reductions format offers the same way.
      this.offerViewStateBuilderProvider = DoubleCheck.provider(OfferViewStateBuilder_Factory.create(offerDescriptionTextsBuilderProvider, offerDirectionBuilderProvider, offerDetailsBuilderProvider));
      this.orderDetailsStateInfoBuilderProvider = DoubleCheck.provider(OrderDetailsStateInfoBuilder_Factory.create(priceFormatterProvider));
      this.validatedFullNameFormatterProvider = DoubleCheck.provider(ValidatedFullNameFormatter_Factory.create());
      this.orderDetailsStateContentBlocksBuilderProvider = DoubleCheck.provider(OrderDetailsStateContentBlocksBuilder_Factory.create(validatedFullNameFormatterProvider));
      // Hotel share text reuses the trip date-time and trip place formatters shared with the route
      // bar.
      this.hotelShareTripTextFormatterProvider = DoubleCheck.provider(HotelShareTripTextFormatter_Factory.create(tripDateTimeFormatterProvider, tripPlaceFormatterProvider));
      this.transportRoundTripShareTripTextFormatterProvider = DoubleCheck.provider(TransportRoundTripShareTripTextFormatter_Factory.create());
      this.transportTailShareTripTextFormatterProvider = DoubleCheck.provider(TransportTailShareTripTextFormatter_Factory.create());
      // Avia text combines the round-trip and tail helpers; bus text below uses only the tail
      // helper.
      this.aviaShareTripTextFormatterProvider = DoubleCheck.provider(AviaShareTripTextFormatter_Factory.create(tripDateTimeFormatterProvider, transportRoundTripShareTripTextFormatterProvider, transportTailShareTripTextFormatterProvider));
      this.busShareTripTextFormatterProvider = DoubleCheck.provider(BusShareTripTextFormatter_Factory.create(tripDateTimeFormatterProvider, transportTailShareTripTextFormatterProvider));
      this.shareTripTextFormatterProvider = DoubleCheck.provider(ShareTripTextFormatter_Factory.create(hotelShareTripTextFormatterProvider, aviaShareTripTextFormatterProvider, busShareTripTextFormatterProvider));
      // Actions depend on availability and share text, so the share-trip chain above must be
      // complete first.
      this.orderDetailsStateActionsBuilderProvider = DoubleCheck.provider(OrderDetailsStateActionsBuilder_Factory.create(orderDetailsAvailabilityMapperProvider, shareTripTextFormatterProvider));
      // Assembles order details from info, content-block and action builders, which are all
      // already assigned.
      this.orderDetailsStateBuilderProvider = DoubleCheck.provider(OrderDetailsStateBuilder_Factory.create(orderDetailsStateInfoBuilderProvider, orderDetailsStateContentBlocksBuilderProvider, orderDetailsStateActionsBuilderProvider));
      // Orders combine the offer view state and the order details state.
      this.orderItemsBuilderProvider = DoubleCheck.provider(OrderItemsBuilder_Factory.create(offerViewStateBuilderProvider, orderDetailsStateBuilderProvider));
      this.nominativeToAccusativeEndingFormatterProvider = DoubleCheck.provider(NominativeToAccusativeEndingFormatter_Factory.create());
      this.searchTicketsItemBuilderProvider = DoubleCheck.provider(SearchTicketsItemBuilder_Factory.create(nominativeToAccusativeEndingFormatterProvider));
      this.errorViewStateBuilderProvider = DoubleCheck.provider(ErrorViewStateBuilder_Factory.create());
      this.errorItemBuilderProvider = DoubleCheck.provider(ErrorItemBuilder_Factory.create(errorViewStateBuilderProvider));
      // The only builder that takes the config provider, so config-driven choices in the first
      // view state come from here.
      this.paymentSuccessViewStateBuilderProvider = DoubleCheck.provider(PaymentSuccessViewStateBuilder_Factory.create(headerTripItemBuilderProvider, bookingUpsaleItemBuilderProvider, orderItemsBuilderProvider, searchTicketsItemBuilderProvider, errorItemBuilderProvider, configProvider));
      // Shares the offer view-state builder and availability mapper with the initial-state path.
      this.orderItemReducerProvider = DoubleCheck.provider(OrderItemReducer_Factory.create(offerViewStateBuilderProvider, orderDetailsAvailabilityMapperProvider));
      this.bookingUpsaleItemReducerProvider = DoubleCheck.provider(BookingUpsaleItemReducer_Factory.create(orderDetailsAvailabilityMapperProvider));
      // Reuses the header and error item builders from the view-state builder, so rebuilt items
      // match the initial ones.
      this.paymentSuccessViewStateReducerProvider = PaymentSuccessViewStateReducer_Factory.create(orderItemReducerProvider, bookingUpsaleItemReducerProvider, headerTripItemBuilderProvider, errorItemBuilderProvider);
      this.paymentSuccessUiEffectBuilderProvider = DoubleCheck.provider(PaymentSuccessUiEffectBuilder_Factory.create());
      this.getDispatchersProviderProvider = new GetDispatchersProviderProvider(deps);
      // The dispatchers adapter must be assigned first since the scope factory captures it; the
      // scope itself is not memoized.
      this.checkoutScreenAnalyticsScopeProvider = CheckoutScreenAnalyticsScope_Factory.create(getDispatchersProviderProvider);
      this.getAnalyticsProvider = new GetAnalyticsProvider(deps);
      this.getAnalyticParamsProviderProvider = new GetAnalyticParamsProviderProvider(deps);
      this.getSearchIdProviderProvider = new GetSearchIdProviderProvider(deps);
      // Analytics, params, search id and config feed the screen-specific user-way tracker.
      this.paymentSuccessUserWayAnalyticsTrackerProvider = DoubleCheck.provider(PaymentSuccessUserWayAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProviderProvider, getSearchIdProviderProvider, configProvider));
      this.userWayOfferMapperProvider = DoubleCheck.provider(UserWayOfferMapper_Factory.create());
      this.paymentSuccessAnalyticsUserWaySourceProvider = DoubleCheck.provider(PaymentSuccessAnalyticsUserWaySource_Factory.create(paymentSuccessUserWayAnalyticsTrackerProvider, userWayOfferMapperProvider));
      this.appMetricaProductMapperProvider = DoubleCheck.provider(AppMetricaProductMapper_Factory.create());
      // The product mapper is shared between this tracker, the offer mapper, the payment success
      // source and the offer-details source.
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProviderProvider, appMetricaProductMapperProvider));
      this.appMetricaDestinationMapperProvider = DoubleCheck.provider(AppMetricaDestinationMapper_Factory.create());
      this.appMetricaVoyagersMapperProvider = DoubleCheck.provider(AppMetricaVoyagersMapper_Factory.create());
      // The offer mapper depends on product, destination and voyagers mappers, all memoized and
      // assigned just above.
      this.appMetricaOfferMapperProvider = DoubleCheck.provider(AppMetricaOfferMapper_Factory.create(appMetricaProductMapperProvider, appMetricaDestinationMapperProvider, appMetricaVoyagersMapperProvider));
      // Receives the product mapper both directly and through the tracker and offer mapper; all
      // three references point to the same cached mapper.
      this.paymentSuccessAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(PaymentSuccessAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider, appMetricaOfferMapperProvider, appMetricaProductMapperProvider));
      this.funnelProductMapperProvider = DoubleCheck.provider(FunnelProductMapper_Factory.create());
      this.funnelAnalyticsTrackerProvider = DoubleCheck.provider(FunnelAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProviderProvider, funnelProductMapperProvider));
      this.funnelDestinationMapperProvider = DoubleCheck.provider(FunnelDestinationMapper_Factory.create());
      this.funnelVoyagersMapperProvider = DoubleCheck.provider(FunnelVoyagersMapper_Factory.create());
      // The voyagers mapper is also passed straight to the funnel source below, so both see the
      // same instance.
      this.funnelOfferMapperProvider = DoubleCheck.provider(FunnelOfferMapper_Factory.create(funnelProductMapperProvider, funnelDestinationMapperProvider, funnelVoyagersMapperProvider));
      this.paymentSuccessAnalyticsFunnelSourceProvider = DoubleCheck.provider(PaymentSuccessAnalyticsFunnelSource_Factory.create(funnelAnalyticsTrackerProvider, funnelOfferMapperProvider, funnelVoyagersMapperProvider));
      this.paymentSuccessAnalyticsMediaInstinctSourceProvider = DoubleCheck.provider(PaymentSuccessAnalyticsMediaInstinctSource_Factory.create(getAnalyticsProvider));
      // Joins the analytics scope with the user-way, AppMetrica, funnel and media-instinct
      // sources; every source must be assigned first.
      this.paymentSuccessAnalyticsImplProvider = DoubleCheck.provider(PaymentSuccessAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, paymentSuccessAnalyticsUserWaySourceProvider, paymentSuccessAnalyticsAppMetricaSourceProvider, paymentSuccessAnalyticsFunnelSourceProvider, paymentSuccessAnalyticsMediaInstinctSourceProvider));
      this.getTelemetryTrackerProvider = new GetTelemetryTrackerProvider(deps);
      // The general error-id mapper factory is created inline, not stored, and is wrapped by the
      // payment success mapper.
      this.paymentSuccessTelemetryScreenErrorIdMapperProvider = DoubleCheck.provider(PaymentSuccessTelemetryScreenErrorIdMapper_Factory.create(GeneralErrorTelemetryScreenErrorIdMapper_Factory.create()));
      // Telemetry combines the tracker from the dependencies with the screen error-id mapper.
      this.paymentSuccessTelemetryProvider = DoubleCheck.provider(PaymentSuccessTelemetry_Factory.create(getTelemetryTrackerProvider, paymentSuccessTelemetryScreenErrorIdMapperProvider));
      this.getInputOutputProvider = new GetInputOutputProvider(deps);
      // Module-supplied config with no inputs; memoized so the offer-details feature always sees
      // one config object.
      this.provideOffersDetailsFeatureConfigProvider = DoubleCheck.provider(PaymentSuccessScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory.create());
      this.getOfferDetailsRepoProvider = new GetOfferDetailsRepoProvider(deps);
      this.offerDetailsFeatureStateReducerProvider = DoubleCheck.provider(OfferDetailsFeatureStateReducer_Factory.create());
      // Assigned here, before both its consumers: the offer-details user-way source on the next
      // lines and the BDUI component provider in initialize2.
      this.provideScreenTagProvider = DoubleCheck.provider(PaymentSuccessScreenModule_Companion_ProvideScreenTagFactory.create());
      // Built without the config, unlike the payment success user-way tracker; the two are
      // separate memoized instances.
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProviderProvider, getSearchIdProviderProvider));
      this.paymentSuccessOfferDetailsFeatureAnalyticsUserWaySourceProvider = DoubleCheck.provider(PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider));
      // Takes the analytic params provider directly as well as the shared AppMetrica tracker and
      // product mapper.
      this.paymentSuccessOfferDetailsAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(PaymentSuccessOfferDetailsAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider, appMetricaProductMapperProvider, getAnalyticParamsProviderProvider));
      // Gets its own analytics scope instance because the scope provider is not memoized.
      this.offerDetailsFeatureAnalyticsImplProvider = DoubleCheck.provider(OfferDetailsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, (javax.inject.Provider) paymentSuccessOfferDetailsFeatureAnalyticsUserWaySourceProvider, (javax.inject.Provider) paymentSuccessOfferDetailsAnalyticsAppMetricaSourceProvider));
      // Six inputs: dispatchers, feature config, offer details repo, reducer, analytics and the
      // clipboard adapter also used by the interactor.
      this.offerDetailsFeatureProvider = DoubleCheck.provider(OfferDetailsFeature_Factory.create(getDispatchersProviderProvider, provideOffersDetailsFeatureConfigProvider, getOfferDetailsRepoProvider, offerDetailsFeatureStateReducerProvider, (javax.inject.Provider) offerDetailsFeatureAnalyticsImplProvider, getClipboardProviderProvider));
      // Last field of this method; it is read by the BDUI component provider in initialize2, so it
      // must stay assigned before that call.
      this.getBduiProviderProvider = new GetBduiProviderProvider(deps);
    }

    /**
     * Continues the wiring and depends on initialize having already assigned the BDUI provider,
     * screen tag, dispatchers, config, interactor binding and all view-model inputs.
     */
    private void initialize2(final PaymentSuccessScreenDependencies deps,
        final PaymentSuccessScreenConfig configParam) {
      this.bduiAreaMapperProvider = DoubleCheck.provider(BduiAreaMapper_Factory.create());
      // Needs the BDUI provider, the area mapper and the shared screen tag.
      this.bduiComponentProvider = DoubleCheck.provider(BduiComponentProvider_Factory.create(getBduiProviderProvider, bduiAreaMapperProvider, provideScreenTagProvider));
      // BDUI feature takes the component provider and the dispatchers adapter.
      this.bduiFeatureProvider = DoubleCheck.provider(BduiFeature_Factory.create(bduiComponentProvider, getDispatchersProviderProvider));
      // Receives the same memoized offer-details and BDUI feature instances that the view model
      // gets on the next line.
      this.paymentSuccessScreenFeaturesInitializerProvider = DoubleCheck.provider(PaymentSuccessScreenFeaturesInitializer_Factory.create(offerDetailsFeatureProvider, bduiFeatureProvider));
      // Twelve inputs; on first get the factory calls get on each, so every memoized input is
      // built and cached then, and unscoped ones such as the reducer and analytics scope are built
      // for this view model.
      this.paymentSuccessViewModelProvider = DoubleCheck.provider(PaymentSuccessViewModel_Factory.create(configProvider, bindInteractorProvider, paymentSuccessViewStateBuilderProvider, paymentSuccessViewStateReducerProvider, paymentSuccessUiEffectBuilderProvider, (javax.inject.Provider) paymentSuccessAnalyticsImplProvider, checkoutScreenAnalyticsScopeProvider, paymentSuccessTelemetryProvider, getInputOutputProvider, offerDetailsFeatureProvider, bduiFeatureProvider, paymentSuccessScreenFeaturesInitializerProvider));
    }

    /**
     * Same view model on every call for this component; a new view model requires a new component
     * from the factory.
     */
    @Override
    public PaymentSuccessViewModel getViewModel() {
      // The first call triggers construction of the whole reachable graph, so failures from
      // dependency getters surface here.
      return paymentSuccessViewModelProvider.get();
    }

    /**
     * Adapter from the dependencies object to a provider; the same pattern repeats for every
     * outside dependency below.
     */
    private static final class GetCartRepoProvider implements Provider<CartRepo> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetCartRepoProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public CartRepo get() {
        // Throws NullPointerException if the dependencies object returns null, so a missing repo
        // shows up when the interactor is first built.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getCartRepo());
      }
    }

    /**
     * Upsales repo adapter used only by the interactor.
     */
    private static final class GetUpsalesRepoProvider implements Provider<UpsalesRepo> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetUpsalesRepoProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public UpsalesRepo get() {
        // Same null rule as the cart repo adapter.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getUpsalesRepo());
      }
    }

    /**
     * Voyagers repo adapter, another interactor input.
     */
    private static final class GetVoyagersRepoProvider implements Provider<VoyagersRepo> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetVoyagersRepoProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public VoyagersRepo get() {
        // Read again on each get; with the memoized interactor binding it is read once per
        // component.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getVoyagersRepo());
      }
    }

    /**
     * Order repo adapter, the fourth repo the interactor takes.
     */
    private static final class GetOrderRepoProvider implements Provider<OrderRepo> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetOrderRepoProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public OrderRepo get() {
        // A null from the dependencies object fails here rather than inside the interactor.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getOrderRepo());
      }
    }

    /**
     * Clipboard adapter used by two consumers: the interactor and the offer-details feature; each
     * get reads the dependencies object again.
     */
    private static final class GetClipboardProviderProvider implements Provider<ClipboardProvider> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetClipboardProviderProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public ClipboardProvider get() {
        // Both consumers are memoized, so this getter is called at most twice per component.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getClipboardProvider());
      }
    }

    /**
     * Auth data adapter used only by the interactor.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetAuthDataProviderProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public AuthDataProvider get() {
        // Same null rule as the other adapters.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getAuthDataProvider());
      }
    }

    /**
     * Supplies the three-letter month formatter to five consumers: the trip date-time, short
     * date-time and short date range formatters, the booking upsale builder and the offer
     * description builder.
     */
    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetThreeLetterMonthDateFormatterProvider(
          PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        // Each of those consumers calls this once when built, so the dependencies getter runs up
        // to five times per component.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getThreeLetterMonthDateFormatter());
      }
    }

    /**
     * Local-time converter adapter, consumed only by the booking-until formatter.
     */
    private static final class GetDateTimeToLocalConverterProvider implements Provider<DateTimeToLocalConverter> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetDateTimeToLocalConverterProvider(
          PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public DateTimeToLocalConverter get() {
        // Null from the dependencies object fails on first build of that formatter.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getDateTimeToLocalConverter());
      }
    }

    /**
     * Dispatchers adapter shared by the analytics scope factory, the offer-details feature and the
     * BDUI feature.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetDispatchersProviderProvider(
          PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Because the scope is unscoped, this is read again for every analytics scope instance
        // that gets built.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Analytics adapter feeding five objects: the two user-way trackers, the AppMetrica and funnel
     * trackers and the media-instinct source.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetAnalyticsProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public Analytics get() {
        // A null analytics object fails when the first of those five is built.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getAnalytics());
      }
    }

    /**
     * Analytic params adapter used by both user-way trackers, the AppMetrica and funnel trackers
     * and the offer-details AppMetrica source.
     */
    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetAnalyticParamsProviderProvider(
          PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public AnalyticParamsProvider get() {
        // Same null rule; called once per consumer that is built.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getAnalyticParamsProvider());
      }
    }

    /**
     * Search id adapter used only by the two user-way trackers.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetSearchIdProviderProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // A null search id provider fails when either tracker is built.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getSearchIdProvider());
      }
    }

    /**
     * Telemetry tracker adapter used only by the payment success telemetry.
     */
    private static final class GetTelemetryTrackerProvider implements Provider<TelemetryTracker> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetTelemetryTrackerProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public TelemetryTracker get() {
        // Read once per component, since telemetry is memoized.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getTelemetryTracker());
      }
    }

    /**
     * Adapter for the typed input/output channel, passed only to the view model.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetInputOutputProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput> get(
          ) {
        // Read once per component, when the view model is first built.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getInputOutput());
      }
    }

    /**
     * Offer details repo adapter, used only by the offer-details feature.
     */
    private static final class GetOfferDetailsRepoProvider implements Provider<OfferDetailsRepo> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetOfferDetailsRepoProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public OfferDetailsRepo get() {
        // A null repo fails when that feature is first built.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getOfferDetailsRepo());
      }
    }

    /**
     * Adapter for the BDUI provider consumed by the BDUI component provider wired in initialize2.
     */
    private static final class GetBduiProviderProvider implements Provider<CheckoutBduiProvider> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetBduiProviderProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public CheckoutBduiProvider get() {
        // Same null rule; read once since its consumer is memoized.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getBduiProvider());
      }
    }

    /**
     * Locale adapter used by the time formatter, the trip date-time formatter and every
     * PriceFormatter instance.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final PaymentSuccessScreenDependencies paymentSuccessScreenDependencies;

      GetLocaleProviderProvider(PaymentSuccessScreenDependencies paymentSuccessScreenDependencies) {
        this.paymentSuccessScreenDependencies = paymentSuccessScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // For example, with all consumers built this getter runs five times: once each for the two
        // memoized formatters and once for each of the three separate PriceFormatter instances.
        return Preconditions.checkNotNullFromComponent(paymentSuccessScreenDependencies.getLocaleProvider());
      }
    }
  }
}
