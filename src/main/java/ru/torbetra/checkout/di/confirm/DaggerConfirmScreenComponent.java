/*
 * Wires the object graph of the confirm screen. Factory.create null-checks the config, the
 * dependencies bundle and the SavedStateHandle. ConfirmScreenComponentImpl then builds one
 * provider for every formatter, builder, reducer, analytics source, telemetry, use case and
 * feature, in three initialization passes that must run in order. Nothing is instantiated at that
 * point: the first getViewModel call walks the provider chain and creates ConfirmViewModel
 * together with everything it reaches. Most providers are wrapped in DoubleCheck, so each such
 * object exists once per component and is shared by all its consumers, which is how the features
 * initializer and the view model drive the same feature objects. Objects owned by the host come in
 * through small Get*Provider wrappers that query ConfirmScreenDependencies on every get and reject
 * null.
 */
package ru.torbetra.checkout.di.confirm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.BaseOfferDetailsFeatureAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.base.appmetrica.BaseOfferDetailsFeatureAnalyticsAppMetricaSource_Factory;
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
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelProductMapper;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelProductMapper_Factory;
import ru.torbetra.checkout.analytics.base.userway.BaseOfferDetailsFeatureAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.base.userway.BaseOfferDetailsFeatureAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper_Factory;
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalyticsImpl;
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.confirm.appmetrica.ConfirmAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.confirm.appmetrica.ConfirmAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.confirm.funnel.ConfirmAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.confirm.funnel.ConfirmAnalyticsFunnelSource_Factory;
import ru.torbetra.checkout.analytics.confirm.userway.ConfirmAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.confirm.userway.ConfirmAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.agreements.appmetrica.AgreementsAnalyticsAppmetricaSource;
import ru.torbetra.checkout.analytics.feature.agreements.appmetrica.AgreementsAnalyticsAppmetricaSource_Factory;
import ru.torbetra.checkout.analytics.feature.agreements.userway.AgreementsAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.agreements.userway.AgreementsAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.confirm_data.ConfirmDataAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.confirm_data.ConfirmDataAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.confirm_data.user_way.ConfirmDataAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.confirm_data.user_way.ConfirmDataAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.CouponAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.CouponAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.feature.coupon.funnel.CouponAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.feature.coupon.funnel.CouponAnalyticsFunnelSource_Factory;
import ru.torbetra.checkout.analytics.feature.coupon.userway.CouponAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.coupon.userway.CouponAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.order_price.OrderPriceAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.order_price.OrderPriceAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.order_price.userway.OrderPriceAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.order_price.userway.OrderPriceAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.payment_methods.PaymentMethodsFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.payment_methods.PaymentMethodsFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.payment_methods.PaymentMethodsFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.PaymentMethodsAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.PaymentMethodsAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.payment_option.PaymentOptionFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.payment_option.PaymentOptionFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.payment_option.PaymentOptionFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.payment_option.userway.PaymentOptionAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.payment_option.userway.PaymentOptionAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.submitted_user_data.SubmittedUserDataFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.submitted_user_data.SubmittedUserDataFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.submitted_user_data.user_way.SubmittedUserDataAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.submitted_user_data.user_way.SubmittedUserDataAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.tutu_points.TutuPointsFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.tutu_points.TutuPointsFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.tutu_points.TutuPointsFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.tutu_points.user_way.TutuPointsAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.tutu_points.user_way.TutuPointsAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.upsales.UpsalesFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.upsales.UpsalesFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.upsales.UpsalesFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.upsales.userway.UpsalesAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.upsales.userway.UpsalesAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.warnings.userway.WarningsAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.warnings.userway.WarningsAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.provider.TimeProvider;
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo;
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CouponRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SettingsRepo;
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo;
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.domain.base.TopUpChecker;
import ru.torbetra.checkout.domain.base.TopUpChecker_Factory;
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase;
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCaseImpl;
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCaseImpl_Factory;
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCaseImpl;
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCaseImpl_Factory;
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase;
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCaseImpl;
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCaseImpl_Factory;
import ru.torbetra.checkout.domain.confirm.ConfirmInitialWarningsProvider;
import ru.torbetra.checkout.domain.confirm.ConfirmInitialWarningsProvider_Factory;
import ru.torbetra.checkout.domain.confirm.ConfirmInteractor;
import ru.torbetra.checkout.domain.confirm.ConfirmInteractorImpl;
import ru.torbetra.checkout.domain.confirm.ConfirmInteractorImpl_Factory;
import ru.torbetra.checkout.domain.confirm.ConfirmOrderingStepQueryBuilder;
import ru.torbetra.checkout.domain.confirm.ConfirmOrderingStepQueryBuilder_Factory;
import ru.torbetra.checkout.domain.confirm.mapper.ConfirmErrorResultMapper_Factory;
import ru.torbetra.checkout.domain.feature.bdui.BduiAreaMapper;
import ru.torbetra.checkout.domain.feature.bdui.BduiAreaMapper_Factory;
import ru.torbetra.checkout.domain.feature.bdui.BduiComponentProvider;
import ru.torbetra.checkout.domain.feature.bdui.BduiComponentProvider_Factory;
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetailsCalculator;
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetailsCalculator_Factory;
import ru.torbetra.checkout.domain.feature.ordering.CancelBookUseCase;
import ru.torbetra.checkout.domain.feature.ordering.CancelBookUseCase_Factory;
import ru.torbetra.checkout.domain.feature.warnings.WarningTypeMapper;
import ru.torbetra.checkout.domain.feature.warnings.WarningTypeMapper_Factory;
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.ValidationResultsChecker_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagerValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagerValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagersValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagersValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.BonusCardNumberMaxLengthValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.LangValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameContentValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameMaxLengthValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NotEmptyValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.BirthdayValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.BirthdayValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.BonusCardValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.BonusCardValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.MiddleNameValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.MiddleNameValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.SexRuleValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.SexRuleValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.SexValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.SexValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.VoyagerNameValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.VoyagerNameValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentCitizenshipValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentExpirationDateValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentExpirationDateValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentNumberValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentNumberValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.MilitaryServiceStartDateValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.MilitaryServiceStartDateValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.number.MilitaryIdNumberContentValidator_Factory;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.confirm.ConfirmTelemetry;
import ru.torbetra.checkout.telemetry.confirm.ConfirmTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.agreements.AgreementsFeatureTelemetry;
import ru.torbetra.checkout.telemetry.feature.agreements.AgreementsFeatureTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.coupon.CouponFeatureTelemetry;
import ru.torbetra.checkout.telemetry.feature.coupon.CouponFeatureTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.coupon.mapper.CouponFeatureTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.telemetry.feature.coupon.mapper.CouponFeatureTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.feature.ordering.OrderingFeatureTelemetry;
import ru.torbetra.checkout.telemetry.feature.ordering.OrderingFeatureTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.ordering.mapper.OrderingTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.telemetry.feature.ordering.mapper.OrderingTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.ui.base.builder.BookingExpiredNotificationBuilder;
import ru.torbetra.checkout.ui.base.builder.BookingExpiredNotificationBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder;
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.CouponViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.CouponViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.NotificationBuilder;
import ru.torbetra.checkout.ui.base.builder.NotificationBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.PaymentMethodItemsBuilder;
import ru.torbetra.checkout.ui.base.builder.PaymentMethodItemsBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.PaymentOnSpotCancellationInfoFormatter;
import ru.torbetra.checkout.ui.base.builder.PaymentOnSpotCancellationInfoFormatter_Factory;
import ru.torbetra.checkout.ui.base.builder.WarningItemBuilder;
import ru.torbetra.checkout.ui.base.builder.WarningItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.agreement.FullAgreementsItemBuilder;
import ru.torbetra.checkout.ui.base.builder.agreement.FullAgreementsItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.FooterAgreementItemBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FooterAgreementItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.FooterCouponInfoBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FooterCouponInfoBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.FooterItemBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FooterItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.FooterPaymentOptionBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FooterPaymentOptionBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.FullPriceDescriptionBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FullPriceDescriptionBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.FullPriceViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FullPriceViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.OrderPriceViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.OrderPriceViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.PaymentMethodViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.PaymentMethodViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.PaymentMethodsHintBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.PaymentMethodsHintBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.PriceListItemBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.PriceListItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.PriceListViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.PriceListViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.TutuPointsViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.TutuPointsViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.footer.TutuWalletInfoBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.TutuWalletInfoBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.AccommodationDetailsViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.AccommodationDetailsViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDescriptionTextsBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDescriptionTextsBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDetailsBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDetailsBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDirectionBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferDirectionBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.offer.OfferItemsBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.OfferItemsBuilder_Factory;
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
import ru.torbetra.checkout.ui.base.builder.upsale.PayLaterUpsaleItemBuilder;
import ru.torbetra.checkout.ui.base.builder.upsale.PayLaterUpsaleItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.upsale.PaymentOnSpotUpsaleItemBuilder;
import ru.torbetra.checkout.ui.base.builder.upsale.PaymentOnSpotUpsaleItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter;
import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.CouponMessageFormatter;
import ru.torbetra.checkout.ui.base.formatters.CouponMessageFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.FullPriceDescriptionFormatter;
import ru.torbetra.checkout.ui.base.formatters.FullPriceDescriptionFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.ListingWithCommaFormatter;
import ru.torbetra.checkout.ui.base.formatters.ListingWithCommaFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.PhoneNumberFormatter;
import ru.torbetra.checkout.ui.base.formatters.PhoneNumberFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.SnackbarErrorFormatter;
import ru.torbetra.checkout.ui.base.formatters.SnackbarErrorFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.TimeZoneTextFormatter;
import ru.torbetra.checkout.ui.base.formatters.TimeZoneTextFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.TripPlaceFormatter;
import ru.torbetra.checkout.ui.base.formatters.TripPlaceFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.VoyagersAndNightsCountFormatter;
import ru.torbetra.checkout.ui.base.formatters.VoyagersAndNightsCountFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationAddressFormatter;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationAddressFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDateTimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDateTimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDescriptionFormatter;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDescriptionFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.agreement.AgreementTextFormatter;
import ru.torbetra.checkout.ui.base.formatters.agreement.AgreementTextFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.agreement.AgreementsItemPrefixFormatter;
import ru.torbetra.checkout.ui.base.formatters.agreement.AgreementsItemPrefixFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.agreement.FooterAgreementsTextFormatter;
import ru.torbetra.checkout.ui.base.formatters.agreement.FooterAgreementsTextFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.agreement.FullAgreementsTextFormatter;
import ru.torbetra.checkout.ui.base.formatters.agreement.FullAgreementsTextFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateRangeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateRangeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateTimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateTimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.document.DocumentInfoFormatter;
import ru.torbetra.checkout.ui.base.formatters.document.DocumentInfoFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.document.DocumentNumberFormatter;
import ru.torbetra.checkout.ui.base.formatters.document.DocumentNumberFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.footer.TutuPointsAmoutFormatter;
import ru.torbetra.checkout.ui.base.formatters.footer.TutuPointsAmoutFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.offer.transport.OfferVoyagersFormatter;
import ru.torbetra.checkout.ui.base.formatters.offer.transport.OfferVoyagersFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterCancellationInfoFormatter;
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterCancellationInfoFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterDetailedInfoFormatter;
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterDetailedInfoFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.upsale.UpsaleDetailsTextFormatter;
import ru.torbetra.checkout.ui.base.formatters.upsale.UpsaleDetailsTextFormatter_Factory;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationInfoUiModelMapper;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationInfoUiModelMapper_Factory;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationPhotoUrlMapper;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationPhotoUrlMapper_Factory;
import ru.torbetra.checkout.ui.base.mappers.avia_seats_selection.AviaSeatsUpsaleMapper;
import ru.torbetra.checkout.ui.base.mappers.avia_seats_selection.AviaSeatsUpsaleMapper_Factory;
import ru.torbetra.checkout.ui.base.mappers.upsale.UpsaleMapper;
import ru.torbetra.checkout.ui.base.mappers.upsale.UpsaleMapper_Factory;
import ru.torbetra.checkout.ui.base.mappers.upsale.UpsaleOptionMapper;
import ru.torbetra.checkout.ui.base.mappers.upsale.UpsaleOptionMapper_Factory;
import ru.torbetra.checkout.ui.base.model.VisibleSource;
import ru.torbetra.checkout.ui.base.reducer.footer.FooterButtonsStateReducer;
import ru.torbetra.checkout.ui.base.reducer.footer.FooterButtonsStateReducer_Factory;
import ru.torbetra.checkout.ui.base.reducer.footer.FooterItemReducer;
import ru.torbetra.checkout.ui.base.reducer.footer.FooterItemReducer_Factory;
import ru.torbetra.checkout.ui.base.reducer.footer.FooterPurchaseFlowStateReducer;
import ru.torbetra.checkout.ui.base.reducer.footer.FooterPurchaseFlowStateReducer_Factory;
import ru.torbetra.checkout.ui.base.reducer.upsale.BookingUpsaleItemReducer;
import ru.torbetra.checkout.ui.base.reducer.upsale.BookingUpsaleItemReducer_Factory;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenFeaturesInitializer;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenFeaturesInitializer_Factory;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.checkout.ui.confirm.builder.BookingTimerViewStateBuilder;
import ru.torbetra.checkout.ui.confirm.builder.BookingTimerViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.confirm.builder.BookingUpsaleItemBuilder;
import ru.torbetra.checkout.ui.confirm.builder.BookingUpsaleItemBuilder_Factory;
import ru.torbetra.checkout.ui.confirm.builder.ConfirmUiEffectBuilder;
import ru.torbetra.checkout.ui.confirm.builder.ConfirmUiEffectBuilder_Factory;
import ru.torbetra.checkout.ui.confirm.builder.ConfirmViewStateBuilder;
import ru.torbetra.checkout.ui.confirm.builder.ConfirmViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.confirm.builder.CustomerInfoItemBuilder;
import ru.torbetra.checkout.ui.confirm.builder.CustomerInfoItemBuilder_Factory;
import ru.torbetra.checkout.ui.confirm.builder.VoyagerInfoItemBuilder;
import ru.torbetra.checkout.ui.confirm.builder.VoyagerInfoItemBuilder_Factory;
import ru.torbetra.checkout.ui.confirm.builder.VoyagersSectionItemBuilder;
import ru.torbetra.checkout.ui.confirm.builder.VoyagersSectionItemBuilder_Factory;
import ru.torbetra.checkout.ui.confirm.formatter.TimerFormatter;
import ru.torbetra.checkout.ui.confirm.formatter.TimerFormatter_Factory;
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedAgeFormatter;
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedAgeFormatter_Factory;
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedFullNameFormatter;
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedFullNameFormatter_Factory;
import ru.torbetra.checkout.ui.confirm.model.ConfirmViewModel;
import ru.torbetra.checkout.ui.confirm.model.ConfirmViewModel_Factory;
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature;
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature_Factory;
import ru.torbetra.checkout.ui.feature.agreements.reducer.AgreementsStateReducer;
import ru.torbetra.checkout.ui.feature.agreements.reducer.AgreementsStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature_Factory;
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeature;
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeature_Factory;
import ru.torbetra.checkout.ui.feature.confirm_data.ConfirmDataFeature;
import ru.torbetra.checkout.ui.feature.confirm_data.ConfirmDataFeature_Factory;
import ru.torbetra.checkout.ui.feature.confirm_data.state.builder.ConfirmDataStateBuilder;
import ru.torbetra.checkout.ui.feature.confirm_data.state.builder.ConfirmDataStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.confirm_data.state.reducer.ConfirmDataStateReducer;
import ru.torbetra.checkout.ui.feature.confirm_data.state.reducer.ConfirmDataStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature;
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature_Factory;
import ru.torbetra.checkout.ui.feature.coupon.builder.CancelledCouponNotificationBuilder;
import ru.torbetra.checkout.ui.feature.coupon.builder.CancelledCouponNotificationBuilder_Factory;
import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureConfig;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature_Factory;
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature;
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature_Factory;
import ru.torbetra.checkout.ui.feature.order_price.builder.OrderPriceStateBuilder;
import ru.torbetra.checkout.ui.feature.order_price.builder.OrderPriceStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.order_price.mapper.UserPricePositionBuilder;
import ru.torbetra.checkout.ui.feature.order_price.mapper.UserPricePositionBuilder_Factory;
import ru.torbetra.checkout.ui.feature.order_price.reducer.OrderPriceStateReducer;
import ru.torbetra.checkout.ui.feature.order_price.reducer.OrderPriceStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.order_price.reducer.PriceListStateReducer;
import ru.torbetra.checkout.ui.feature.order_price.reducer.PriceListStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.order_price.reducer.TotalPriceStateReducer;
import ru.torbetra.checkout.ui.feature.order_price.reducer.TotalPriceStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature;
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature_Factory;
import ru.torbetra.checkout.ui.feature.ordering.builder.ConfirmOrderingFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.ConfirmOrderingFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureEventBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureEventBuilder_Factory;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingProgressStateBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingProgressStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.ordering.mapper.GeneralErrorMapper_Factory;
import ru.torbetra.checkout.ui.feature.ordering.mapper.MetaInfoDataMapper;
import ru.torbetra.checkout.ui.feature.ordering.mapper.MetaInfoDataMapper_Factory;
import ru.torbetra.checkout.ui.feature.ordering.mapper.OrderingFeatureDataMapper;
import ru.torbetra.checkout.ui.feature.ordering.mapper.OrderingFeatureDataMapper_Factory;
import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature;
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature_Factory;
import ru.torbetra.checkout.ui.feature.payment_method.state.builder.CashbackPointsCalculator;
import ru.torbetra.checkout.ui.feature.payment_method.state.builder.CashbackPointsCalculator_Factory;
import ru.torbetra.checkout.ui.feature.payment_method.state.reducer.PaymentMethodsStateReducer;
import ru.torbetra.checkout.ui.feature.payment_method.state.reducer.PaymentMethodsStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature;
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature_Factory;
import ru.torbetra.checkout.ui.feature.payment_option.builder.PaymentOptionsBuilder;
import ru.torbetra.checkout.ui.feature.payment_option.builder.PaymentOptionsBuilder_Factory;
import ru.torbetra.checkout.ui.feature.payment_option.reducer.PaymentOptionFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.payment_option.reducer.PaymentOptionFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.payment_option.reducer.PaymentOptionsReducer;
import ru.torbetra.checkout.ui.feature.payment_option.reducer.PaymentOptionsReducer_Factory;
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeature;
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeature_Factory;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature_Factory;
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature;
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature_Factory;
import ru.torbetra.checkout.ui.feature.upsales.builder.UpsaleDetailedInfoBuilder;
import ru.torbetra.checkout.ui.feature.upsales.builder.UpsaleDetailedInfoBuilder_Factory;
import ru.torbetra.checkout.ui.feature.upsales.builder.UpsalesFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.upsales.builder.UpsalesFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.upsales.builder.VoyagerSegmentHashBuilder;
import ru.torbetra.checkout.ui.feature.upsales.builder.VoyagerSegmentHashBuilder_Factory;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsOccupiedMapper;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsOccupiedMapper_Factory;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsPassengerMapper;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsPassengerMapper_Factory;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsUserRoutesMapper;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsUserRoutesMapper_Factory;
import ru.torbetra.checkout.ui.feature.upsales.reducer.UpsalesFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.upsales.reducer.UpsalesFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature;
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature_Factory;
import ru.torbetra.checkout.ui.feature.warnings.state.builder.WarningsFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.warnings.state.builder.WarningsFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.warnings.state.reducer.WarningsFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.warnings.state.reducer.WarningsFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.UpsaleItemsBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.UpsaleItemsBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.BonusCardTitleFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.BonusCardTitleFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardCompanyMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardCompanyMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.SexMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.SexMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.UserDateMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.UserDateMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) and (javax.inject.Provider)
 * casts used below. Those casts hand a provider typed by an implementation class to a slot
 * declared with another type argument, for example the bindAnalytics, bindAcceptCouponUseCase,
 * bindCreatePaymentUseCase and bindInteractor fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConfirmScreenComponent {
  // Private constructor: the class is only a holder for the static factory() entry point and is
  // never instantiated itself.
  private DaggerConfirmScreenComponent() {
  }

  // Each call returns a new Factory, which keeps no state. Each create call on it yields an
  // independent component with its own set of single-instance objects, so two screens built from
  // two create calls never share a feature, reducer or tracker created here.
  public static ConfirmScreenComponent.Factory factory() {
    return new Factory();
  }

  // Only this class constructs ConfirmScreenComponentImpl, so the null checks in create guard
  // every component instance that can exist.
  private static final class Factory implements ConfirmScreenComponent.Factory {
    @Override
    public ConfirmScreenComponent create(ConfirmScreenConfig config,
        ConfirmScreenDependencies confirmScreenDependencies, SavedStateHandle savedStateHandle) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. Checking all
      // three up front makes a missing argument fail here, at creation. Otherwise it would fail
      // much later, when a provider that captured the value is first asked for it while the view
      // model is being built.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(confirmScreenDependencies);
      Preconditions.checkNotNull(savedStateHandle);
      // The argument order differs from create's parameter order: the implementation constructor
      // takes the dependencies bundle first, then the config, then the SavedStateHandle.
      return new ConfirmScreenComponentImpl(confirmScreenDependencies, config, savedStateHandle);
    }
  }

  // Holds one Provider field per binding of the confirm screen. Every field is assigned exactly
  // once, during construction, and never reassigned, so the graph is fixed once the constructor
  // returns. Instances behind DoubleCheck providers live as long as this component object does.
  private static final class ConfirmScreenComponentImpl implements ConfirmScreenComponent {
    private final ConfirmScreenComponentImpl confirmScreenComponentImpl = this;

    /**
     * Wraps the SavedStateHandle passed to create. It is assigned late, in initialize3, because
     * its only consumer is ConfirmViewModel, which is wired in that same pass right after it.
     */
    private Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * A single config instance from the screen module, kept through DoubleCheck. It is read only
     * by OfferDetailsFeature.
     */
    private Provider<OfferDetailsFeatureConfig> provideOffersDetailsFeatureConfigProvider;

    /**
     * Host-owned repository reached through GetOfferDetailsRepoProvider; OfferDetailsFeature is
     * its only consumer.
     */
    private Provider<OfferDetailsRepo> getOfferDetailsRepoProvider;

    private Provider<OfferDetailsFeatureStateReducer> offerDetailsFeatureStateReducerProvider;

    /**
     * Feeds the user-way, AppMetrica and funnel trackers and ConfirmAnalyticsUserWaySource. All
     * four are scoped, so the dependency getter runs once per consumer, when that consumer is
     * first built.
     */
    private Provider<AnalyticParamsProvider> getAnalyticParamsProvider;

    /**
     * One tracker per component, shared by every user-way source on the screen: offer details,
     * confirm data, upsales, coupon, order price, payment methods, payment option, tutu points,
     * agreements, warnings, submitted user data and confirm.
     */
    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<BaseOfferDetailsFeatureAnalyticsUserWaySource> baseOfferDetailsFeatureAnalyticsUserWaySourceProvider;

    private Provider<BaseOfferDetailsFeatureAnalyticsAppMetricaSource> baseOfferDetailsFeatureAnalyticsAppMetricaSourceProvider;

    private Provider<OfferDetailsFeatureAnalyticsImpl> offerDetailsFeatureAnalyticsImplProvider;

    private Provider<ClipboardProvider> getClipboardProvider;

    /**
     * Scoped, so ConfirmScreenFeaturesInitializer and ConfirmViewModel receive the same
     * OfferDetailsFeature object. The same holds for every other *FeatureProvider field below.
     * Dropping the DoubleCheck on any of them would give the initializer and the view model
     * separate feature objects.
     */
    private Provider<OfferDetailsFeature> offerDetailsFeatureProvider;

    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

    private Provider<DateTimeToLocalConverter> getDateTimeToLocalConverterProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<TimeFormatter> timeFormatterProvider;

    private Provider<ShortDateTimeFormatter> shortDateTimeFormatterProvider;

    private Provider<TimeZoneTextFormatter> timeZoneTextFormatterProvider;

    private Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider;

    /**
     * Not scoped: every consumer that gets built receives its own PriceFormatter. The full-price,
     * price-list, coupon-info, footer-buttons, upsale and pay-later formatters and builders each
     * end up holding a separate instance, all created from the same LocaleProvider wrapper.
     */
    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<PayLaterDetailedInfoFormatter> payLaterDetailedInfoFormatterProvider;

    private Provider<PayLaterCancellationInfoFormatter> payLaterCancellationInfoFormatterProvider;

    private Provider<PayLaterUpsaleItemBuilder> payLaterUpsaleItemBuilderProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * Host analytics sink. The user-way, AppMetrica and funnel trackers read it, once each, since
     * all three are scoped.
     */
    private Provider<Analytics> getAnalyticsProvider;

    /**
     * Host telemetry sink, read by the coupon, agreements, ordering and confirm telemetry objects.
     */
    private Provider<TelemetryTracker> getTelemetryTrackerProvider;

    /**
     * One VisibleSource.Screen per component. It is passed to most analytics sources, to the
     * feature telemetries and to BduiComponentProvider, so they all report under the same screen
     * tag.
     */
    private Provider<VisibleSource.Screen> provideScreenTagProvider;

    /**
     * Not scoped: each analytics implementation, and ConfirmViewModel itself, receives its own
     * CheckoutScreenAnalyticsScope. Each of those is built from the dispatchers provider at the
     * moment its consumer is created.
     */
    private Provider<CheckoutScreenAnalyticsScope> checkoutScreenAnalyticsScopeProvider;

    private Provider<PaymentOnSpotCancellationInfoFormatter> paymentOnSpotCancellationInfoFormatterProvider;

    private Provider<PaymentOnSpotUpsaleItemBuilder> paymentOnSpotUpsaleItemBuilderProvider;

    private Provider<BookingUpsaleItemBuilder> bookingUpsaleItemBuilderProvider;

    /**
     * Host A/B campaign manager; FooterItemBuilder is its only consumer.
     */
    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<FooterItemBuilder> footerItemBuilderProvider;

    private Provider<PaymentMethodItemsBuilder> paymentMethodItemsBuilderProvider;

    private Provider<TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider;

    private Provider<PaymentMethodsHintBuilder> paymentMethodsHintBuilderProvider;

    private Provider<PaymentMethodViewStateBuilder> paymentMethodViewStateBuilderProvider;

    private Provider<TutuPointsAmoutFormatter> tutuPointsAmoutFormatterProvider;

    private Provider<TutuPointsViewStateBuilder> tutuPointsViewStateBuilderProvider;

    private Provider<FooterPaymentOptionBuilder> footerPaymentOptionBuilderProvider;

    private Provider<FooterPurchaseFlowStateReducer> footerPurchaseFlowStateReducerProvider;

    private Provider<FullPriceViewStateBuilder> fullPriceViewStateBuilderProvider;

    private Provider<VoyagersAndNightsCountFormatter> voyagersAndNightsCountFormatterProvider;

    private Provider<FullPriceDescriptionFormatter> fullPriceDescriptionFormatterProvider;

    private Provider<FullPriceDescriptionBuilder> fullPriceDescriptionBuilderProvider;

    private Provider<PriceListItemBuilder> priceListItemBuilderProvider;

    private Provider<PriceListViewStateBuilder> priceListViewStateBuilderProvider;

    private Provider<OrderPriceViewStateBuilder> orderPriceViewStateBuilderProvider;

    private Provider<CouponMessageFormatter> couponMessageFormatterProvider;

    private Provider<CouponViewStateBuilder> couponViewStateBuilderProvider;

    private Provider<FooterCouponInfoBuilder> footerCouponInfoBuilderProvider;

    /**
     * One TopUpChecker per component, shared by FooterButtonsStateReducer and ConfirmViewModel, so
     * the footer and the view model evaluate top-ups with the same object.
     */
    private Provider<TopUpChecker> topUpCheckerProvider;

    private Provider<FooterButtonsStateReducer> footerButtonsStateReducerProvider;

    private Provider<AgreementTextFormatter> agreementTextFormatterProvider;

    private Provider<ListingWithCommaFormatter> listingWithCommaFormatterProvider;

    private Provider<FooterAgreementsTextFormatter> footerAgreementsTextFormatterProvider;

    private Provider<FooterAgreementItemBuilder> footerAgreementItemBuilderProvider;

    /**
     * Merges eight footer builders and reducers. The same instance is used by
     * ConfirmDataStateReducer and by ConfirmViewStateBuilder.
     */
    private Provider<FooterItemReducer> footerItemReducerProvider;

    private Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

    private Provider<ConfirmDataStateBuilder> confirmDataStateBuilderProvider;

    private Provider<ConfirmDataStateReducer> confirmDataStateReducerProvider;

    /**
     * Feeds every CheckoutScreenAnalyticsScope and most features. Because the analytics scope is
     * not scoped, the dependency getter runs again for each scope instance that gets created.
     */
    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ConfirmDataAnalyticsUserWaySource> confirmDataAnalyticsUserWaySourceProvider;

    private Provider<ConfirmDataAnalyticsImpl> confirmDataAnalyticsImplProvider;

    private Provider<ConfirmDataFeature> confirmDataFeatureProvider;

    /**
     * Exposes UpsalesFeatureAnalyticsImpl under the UpsalesFeatureAnalytics type. The numbered
     * fields bindAnalyticsProvider2, 3 and 4 do the same for payment methods, payment option and
     * tutu points.
     */
    private Provider<UpsalesFeatureAnalytics> bindAnalyticsProvider;

    private Provider<UpsalesAnalyticsUserWaySource> upsalesAnalyticsUserWaySourceProvider;

    /**
     * Not scoped on its own: a get here would build a new implementation each time. The single
     * instance comes only through bindAnalyticsProvider, which is its sole consumer.
     */
    private Provider<UpsalesFeatureAnalyticsImpl> upsalesFeatureAnalyticsImplProvider;

    private Provider<UpsalesRepo> getUpsalesRepoProvider;

    private Provider<UpsalesFeatureStateBuilder> upsalesFeatureStateBuilderProvider;

    private Provider<UpsalesFeatureStateReducer> upsalesFeatureStateReducerProvider;

    private Provider<UpsaleDetailedInfoBuilder> upsaleDetailedInfoBuilderProvider;

    private Provider<AviaSeatsOccupiedMapper> aviaSeatsOccupiedMapperProvider;

    private Provider<VoyagerSegmentHashBuilder> voyagerSegmentHashBuilderProvider;

    /**
     * Host feature flags, read by VoyagerMapper and by ConfirmViewStateBuilder.
     */
    private Provider<CheckoutSolutionFeatureFlagProvider> getFeatureFlagProvider;

    private Provider<UserDateMapper> userDateMapperProvider;

    private Provider<SexMapper> sexMapperProvider;

    private Provider<DocumentInfoMapper> documentInfoMapperProvider;

    private Provider<BonusCardCompanyMapper> bonusCardCompanyMapperProvider;

    private Provider<BonusCardTitleFormatter> bonusCardTitleFormatterProvider;

    private Provider<BonusCardBuilder> bonusCardBuilderProvider;

    private Provider<BonusCardMapper> bonusCardMapperProvider;

    private Provider<VoyagerMapper> voyagerMapperProvider;

    /**
     * This mapper is also handed to ConfirmViewModel in initialize3, so the upsales feature and
     * the view model map passengers with the same object.
     */
    private Provider<AviaSeatsPassengerMapper> aviaSeatsPassengerMapperProvider;

    private Provider<UpsalesFeature> upsalesFeatureProvider;

    private Provider<CouponFeatureStateReducer> couponFeatureStateReducerProvider;

    private Provider<CouponAnalyticsUserWaySource> couponAnalyticsUserWaySourceProvider;

    private Provider<AppMetricaProductMapper> appMetricaProductMapperProvider;

    /**
     * One AppMetrica tracker, shared by the coupon, agreements and confirm AppMetrica sources.
     */
    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<CouponAnalyticsAppMetricaSource> couponAnalyticsAppMetricaSourceProvider;

    private Provider<FunnelProductMapper> funnelProductMapperProvider;

    /**
     * One funnel tracker, shared by the coupon and confirm funnel sources.
     */
    private Provider<FunnelAnalyticsTracker> funnelAnalyticsTrackerProvider;

    private Provider<CouponAnalyticsFunnelSource> couponAnalyticsFunnelSourceProvider;

    private Provider<CouponFeatureAnalyticsImpl> couponFeatureAnalyticsImplProvider;

    private Provider<CouponFeatureTelemetryScreenErrorIdMapper> couponFeatureTelemetryScreenErrorIdMapperProvider;

    private Provider<CouponFeatureTelemetry> couponFeatureTelemetryProvider;

    /**
     * Read by CouponFeature and by AcceptCouponUseCaseImpl.
     */
    private Provider<CouponRepo> getCouponRepoProvider;

    private Provider<CancelledCouponNotificationBuilder> cancelledCouponNotificationBuilderProvider;

    private Provider<CouponFeature> couponFeatureProvider;

    private Provider<OfferPriceRepo> getOfferPriceRepoProvider;

    private Provider<OrderPriceDetailsCalculator> orderPriceDetailsCalculatorProvider;

    private Provider<OrderPriceStateBuilder> orderPriceStateBuilderProvider;

    private Provider<TotalPriceStateReducer> totalPriceStateReducerProvider;

    private Provider<UserPricePositionBuilder> userPricePositionBuilderProvider;

    private Provider<PriceListStateReducer> priceListStateReducerProvider;

    private Provider<OrderPriceStateReducer> orderPriceStateReducerProvider;

    private Provider<OrderPriceAnalyticsUserWaySource> orderPriceAnalyticsUserWaySourceProvider;

    private Provider<OrderPriceAnalyticsImpl> orderPriceAnalyticsImplProvider;

    private Provider<OrderPriceFeature> orderPriceFeatureProvider;

    /**
     * Read by PaymentMethodsFeature and by CreatePaymentUseCaseImpl.
     */
    private Provider<PaymentRepo> getPaymentRepoProvider;

    private Provider<SettingsRepo> getSettingsRepoProvider;

    private Provider<PaymentMethodsAnalyticsUserWaySource> paymentMethodsAnalyticsUserWaySourceProvider;

    private Provider<PaymentMethodsFeatureAnalyticsImpl> paymentMethodsFeatureAnalyticsImplProvider;

    private Provider<PaymentMethodsFeatureAnalytics> bindAnalyticsProvider2;

    private Provider<CashbackPointsCalculator> cashbackPointsCalculatorProvider;

    /**
     * This is a different class from the footer TutuWalletInfoBuilder held in
     * tutuWalletInfoBuilderProvider, even though the simple name is the same; hence the fully
     * qualified type. This one is built from CashbackPointsCalculator and is used only by
     * PaymentMethodsStateReducer.
     */
    private Provider<ru.torbetra.checkout.ui.feature.payment_method.state.builder.TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider2;

    private Provider<PaymentMethodsStateReducer> paymentMethodsStateReducerProvider;

    private Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider;

    /**
     * The most widely read repository: the payment option, warnings and ordering features,
     * CancelBookUseCase, CheckCartItemChangeUseCaseImpl and ConfirmInteractorImpl all receive it.
     */
    private Provider<CartRepo> getCartRepoProvider;

    private Provider<PaymentOptionsBuilder> paymentOptionsBuilderProvider;

    private Provider<PaymentOptionsReducer> paymentOptionsReducerProvider;

    private Provider<PaymentOptionFeatureStateReducer> paymentOptionFeatureStateReducerProvider;

    private Provider<PaymentOptionAnalyticsUserWaySource> paymentOptionAnalyticsUserWaySourceProvider;

    private Provider<PaymentOptionFeatureAnalyticsImpl> paymentOptionFeatureAnalyticsImplProvider;

    private Provider<PaymentOptionFeatureAnalytics> bindAnalyticsProvider3;

    private Provider<PaymentOptionFeature> paymentOptionFeatureProvider;

    private Provider<TutuPointsRepo> getTutuPointsRepoProvider;

    private Provider<TutuPointsAnalyticsUserWaySource> tutuPointsAnalyticsUserWaySourceProvider;

    private Provider<TutuPointsFeatureAnalyticsImpl> tutuPointsFeatureAnalyticsImplProvider;

    private Provider<TutuPointsFeatureAnalytics> bindAnalyticsProvider4;

    private Provider<TutuPointsFeatureStateReducer> tutuPointsFeatureStateReducerProvider;

    private Provider<TutuPointsFeatureStateBuilder> tutuPointsFeatureStateBuilderProvider;

    private Provider<TutuPointsFeature> tutuPointsFeatureProvider;

    private Provider<AgreementsAnalyticsUserWaySource> agreementsAnalyticsUserWaySourceProvider;

    private Provider<AgreementsAnalyticsAppmetricaSource> agreementsAnalyticsAppmetricaSourceProvider;

    private Provider<AgreementsAnalyticsImpl> agreementsAnalyticsImplProvider;

    private Provider<AgreementsFeatureTelemetry> agreementsFeatureTelemetryProvider;

    /**
     * Read by AgreementsFeature and by OrderingFeature.
     */
    private Provider<AgreementsRepo> getAgreementsRepoProvider;

    private Provider<AgreementsStateReducer> agreementsStateReducerProvider;

    private Provider<AgreementsFeature> agreementsFeatureProvider;

    /**
     * Holds the exact ConfirmScreenConfig passed to create. It is used by
     * ConfirmInitialWarningsProvider, ConfirmScreenFeaturesInitializer and ConfirmViewModel.
     */
    private Provider<ConfirmScreenConfig> configProvider;

    private Provider<ConfirmInitialWarningsProvider> confirmInitialWarningsProvider;

    private Provider<WarningsFeatureStateBuilder> warningsFeatureStateBuilderProvider;

    private Provider<WarningTypeMapper> warningTypeMapperProvider;

    private Provider<WarningsFeatureStateReducer> warningsFeatureStateReducerProvider;

    private Provider<WarningsAnalyticsUserWaySource> warningsAnalyticsUserWaySourceProvider;

    private Provider<WarningsFeatureAnalyticsImpl> warningsFeatureAnalyticsImplProvider;

    private Provider<WarningsFeature> warningsFeatureProvider;

    /**
     * A single instance shared by ConfirmOrderingFeatureStateBuilder and
     * OrderingFeatureStateReducer, which therefore build step queries with the same object.
     */
    private Provider<ConfirmOrderingStepQueryBuilder> confirmOrderingStepQueryBuilderProvider;

    private Provider<ConfirmOrderingFeatureStateBuilder> confirmOrderingFeatureStateBuilderProvider;

    private Provider<OrderingFeatureStateReducer> orderingFeatureStateReducerProvider;

    private Provider<OrderingProgressStateBuilder> orderingProgressStateBuilderProvider;

    private Provider<OrderingFeatureEventBuilder> orderingFeatureEventBuilderProvider;

    private Provider<OrderingTelemetryScreenErrorIdMapper> orderingTelemetryScreenErrorIdMapperProvider;

    private Provider<OrderingFeatureTelemetry> orderingFeatureTelemetryProvider;

    /**
     * Read only by OrderingFeature.
     */
    private Provider<VoyagersRepo> getVoyagersRepoProvider;

    /**
     * Read by OrderingFeature and by AcceptCouponUseCaseImpl.
     */
    private Provider<CustomerRepo> getCustomerRepoProvider;

    /**
     * Not scoped. Its only consumer, OrderingFeature, is scoped, so one instance is built in
     * practice.
     */
    private Provider<CancelBookUseCase> cancelBookUseCaseProvider;

    private Provider<VoyagerNameValidator> voyagerNameValidatorProvider;

    private Provider<MiddleNameValidator> middleNameValidatorProvider;

    private Provider<SexRuleValidator> sexRuleValidatorProvider;

    private Provider<SexValidator> sexValidatorProvider;

    /**
     * Read by the birthday, document expiration and military-service start validators.
     */
    private Provider<CurrentDateProvider> getCurrentDateProvider;

    private Provider<BirthdayValidator> birthdayValidatorProvider;

    private Provider<DocumentNumberValidator> documentNumberValidatorProvider;

    private Provider<DocumentExpirationDateValidator> documentExpirationDateValidatorProvider;

    private Provider<MilitaryServiceStartDateValidator> militaryServiceStartDateValidatorProvider;

    private Provider<BonusCardValidator> bonusCardValidatorProvider;

    private Provider<VoyagerValidator> voyagerValidatorProvider;

    /**
     * Most of the validator chain behind this field is not scoped. Its only consumer,
     * OrderingFeature, is scoped, so the chain is built once per component in practice.
     */
    private Provider<VoyagersValidator> voyagersValidatorProvider;

    private Provider<MetaInfoDataMapper> metaInfoDataMapperProvider;

    private Provider<OrderingFeatureDataMapper> orderingFeatureDataMapperProvider;

    private Provider<OrderingFeature> orderingFeatureProvider;

    private Provider<BookingTimerRepo> getBookingTimerRepoProvider;

    private Provider<TimeProvider> getTimeProvider;

    private Provider<BookingTimerFeature> bookingTimerFeatureProvider;

    private Provider<SubmittedUserDataRepo> getSubmittedUserDataRepoProvider;

    private Provider<SubmittedUserDataAnalyticsUserWaySource> submittedUserDataAnalyticsUserWaySourceProvider;

    private Provider<SubmittedUserDataFeatureAnalyticsImpl> submittedUserDataFeatureAnalyticsImplProvider;

    private Provider<SubmittedUserDataFeature> submittedUserDataFeatureProvider;

    private Provider<CheckoutBduiProvider> getBduiProvider;

    private Provider<BduiAreaMapper> bduiAreaMapperProvider;

    private Provider<BduiComponentProvider> bduiComponentProvider;

    private Provider<BduiFeature> bduiFeatureProvider;

    /**
     * Receives the config and fourteen feature providers. All of those providers are scoped, so
     * the initializer and ConfirmViewModel operate on the same feature objects.
     */
    private Provider<ConfirmScreenFeaturesInitializer> confirmScreenFeaturesInitializerProvider;

    private Provider<ShortDateRangeFormatter> shortDateRangeFormatterProvider;

    private Provider<OfferVoyagersFormatter> offerVoyagersFormatterProvider;

    private Provider<OfferDescriptionTextsBuilder> offerDescriptionTextsBuilderProvider;

    private Provider<OfferDirectionBuilder> offerDirectionBuilderProvider;

    private Provider<OfferBadgeUiModelBuilder> offerBadgeUiModelBuilderProvider;

    private Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider;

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

    private Provider<AccommodationDetailsViewStateBuilder> accommodationDetailsViewStateBuilderProvider;

    private Provider<OfferDetailsBuilder> offerDetailsBuilderProvider;

    private Provider<OfferViewStateBuilder> offerViewStateBuilderProvider;

    private Provider<OfferItemsBuilder> offerItemsBuilderProvider;

    /**
     * Reuses the pay-later detail and cancellation formatters that were built for
     * BookingUpsaleItemBuilder.
     */
    private Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider;

    private Provider<FullAgreementsTextFormatter> fullAgreementsTextFormatterProvider;

    private Provider<AgreementsItemPrefixFormatter> agreementsItemPrefixFormatterProvider;

    private Provider<FullAgreementsItemBuilder> fullAgreementsItemBuilderProvider;

    private Provider<WarningItemBuilder> warningItemBuilderProvider;

    private Provider<UpsaleDetailsTextFormatter> upsaleDetailsTextFormatterProvider;

    private Provider<UpsaleOptionMapper> upsaleOptionMapperProvider;

    private Provider<UpsaleMapper> upsaleMapperProvider;

    private Provider<AviaSeatsUpsaleMapper> aviaSeatsUpsaleMapperProvider;

    private Provider<UpsaleItemsBuilder> upsaleItemsBuilderProvider;

    private Provider<BookingTimerViewStateBuilder> bookingTimerViewStateBuilderProvider;

    private Provider<TimerFormatter> timerFormatterProvider;

    private Provider<ValidatedFullNameFormatter> validatedFullNameFormatterProvider;

    private Provider<ValidatedAgeFormatter> validatedAgeFormatterProvider;

    private Provider<DocumentNumberFormatter> documentNumberFormatterProvider;

    private Provider<DocumentInfoFormatter> documentInfoFormatterProvider;

    private Provider<VoyagerInfoItemBuilder> voyagerInfoItemBuilderProvider;

    private Provider<VoyagersSectionItemBuilder> voyagersSectionItemBuilderProvider;

    private Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

    private Provider<CustomerInfoItemBuilder> customerInfoItemBuilderProvider;

    private Provider<ConfirmViewStateBuilder> confirmViewStateBuilderProvider;

    private Provider<AcceptCouponUseCaseImpl> acceptCouponUseCaseImplProvider;

    /**
     * Exposes the accept-coupon implementation under the AcceptCouponUseCase type and makes it a
     * single instance per component.
     */
    private Provider<AcceptCouponUseCase> bindAcceptCouponUseCaseProvider;

    private Provider<CreatePaymentUseCaseImpl> createPaymentUseCaseImplProvider;

    private Provider<CreatePaymentUseCase> bindCreatePaymentUseCaseProvider;

    private Provider<CheckCartItemChangeUseCaseImpl> checkCartItemChangeUseCaseImplProvider;

    private Provider<ConfirmInteractorImpl> confirmInteractorImplProvider;

    /**
     * The single ConfirmInteractor of this component, handed only to ConfirmViewModel.
     */
    private Provider<ConfirmInteractor> bindInteractorProvider;

    private Provider<UserWayOfferMapper> userWayOfferMapperProvider;

    private Provider<ConfirmAnalyticsUserWaySource> confirmAnalyticsUserWaySourceProvider;

    private Provider<AppMetricaDestinationMapper> appMetricaDestinationMapperProvider;

    private Provider<AppMetricaVoyagersMapper> appMetricaVoyagersMapperProvider;

    private Provider<AppMetricaOfferMapper> appMetricaOfferMapperProvider;

    private Provider<ConfirmAnalyticsAppMetricaSource> confirmAnalyticsAppMetricaSourceProvider;

    private Provider<ConfirmAnalyticsFunnelSource> confirmAnalyticsFunnelSourceProvider;

    private Provider<ConfirmAnalyticsImpl> confirmAnalyticsImplProvider;

    private Provider<ConfirmTelemetry> confirmTelemetryProvider;

    /**
     * Screen input/output from the host; ConfirmViewModel is its only consumer.
     */
    private Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> getInputOutputProvider;

    private Provider<SnackbarErrorFormatter> snackbarErrorFormatterProvider;

    private Provider<ConfirmUiEffectBuilder> confirmUiEffectBuilderProvider;

    private Provider<BookingExpiredNotificationBuilder> bookingExpiredNotificationBuilderProvider;

    private Provider<NotificationBuilder> notificationBuilderProvider;

    private Provider<CashbackInfoDetailsBuilder> cashbackInfoDetailsBuilderProvider;

    private Provider<AviaSeatsUserRoutesMapper> aviaSeatsUserRoutesMapperProvider;

    /**
     * Root of the graph and the only provider read from outside, through getViewModel.
     */
    private Provider<ConfirmViewModel> confirmViewModelProvider;

    /**
     * Runs the three initialize passes in a fixed order. Each pass reads fields assigned by
     * earlier ones. Reordering the passes, or moving an assignment below a line that reads it,
     * would pass a still-null provider into a factory and fail on the first get.
     */
    private ConfirmScreenComponentImpl(ConfirmScreenDependencies confirmScreenDependenciesParam,
        ConfirmScreenConfig configParam, SavedStateHandle savedStateHandleParam) {

      // initialize sets up the host wrappers and the first features, including
      // userWayAnalyticsTrackerProvider, provideScreenTagProvider and getDispatchersProvider,
      // which the later passes depend on.
      initialize(confirmScreenDependenciesParam, configParam, savedStateHandleParam);
      // initialize2 reads fields from the first pass, such as the AppMetrica tracker,
      // getCouponRepoProvider and the order price calculator.
      initialize2(confirmScreenDependenciesParam, configParam, savedStateHandleParam);
      // initialize3 needs both earlier passes, for example the offer route builder, the feature
      // providers, the initializer and footerItemReducerProvider.
      initialize3(confirmScreenDependenciesParam, configParam, savedStateHandleParam);
    }

    /**
     * First pass: host wrappers, then the offer details, confirm data, upsales and coupon features
     * with their formatters, builders, reducers and analytics, ending with the first order-price
     * pieces. Only Provider objects are created here; no feature, formatter or tracker exists
     * until something calls get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConfirmScreenDependencies confirmScreenDependenciesParam,
        final ConfirmScreenConfig configParam, SavedStateHandle savedStateHandleParam) {
      this.getDispatchersProvider = new GetDispatchersProviderProvider(confirmScreenDependenciesParam);
      // DoubleCheck wraps each scoped binding. The first get creates and caches the instance under
      // a lock, and later calls return the cached one. A recursive call during creation that
      // yields a different instance throws IllegalStateException.
      this.provideOffersDetailsFeatureConfigProvider = DoubleCheck.provider(ConfirmScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory.create());
      this.getOfferDetailsRepoProvider = new GetOfferDetailsRepoProvider(confirmScreenDependenciesParam);
      this.offerDetailsFeatureStateReducerProvider = DoubleCheck.provider(OfferDetailsFeatureStateReducer_Factory.create());
      // Needs getDispatchersProvider, which is set at the top of this pass. Without DoubleCheck,
      // each consumer gets a new CheckoutScreenAnalyticsScope.
      this.checkoutScreenAnalyticsScopeProvider = CheckoutScreenAnalyticsScope_Factory.create(getDispatchersProvider);
      this.provideScreenTagProvider = DoubleCheck.provider(ConfirmScreenModule_Companion_ProvideScreenTagFactory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(confirmScreenDependenciesParam);
      this.getAnalyticParamsProvider = new GetAnalyticParamsProviderProvider(confirmScreenDependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(confirmScreenDependenciesParam);
      // One user-way tracker built from the analytics sink, the common analytic params and the
      // search id. All the user-way sources below reuse it.
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProvider, getSearchIdProvider));
      this.baseOfferDetailsFeatureAnalyticsUserWaySourceProvider = DoubleCheck.provider(BaseOfferDetailsFeatureAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider));
      this.baseOfferDetailsFeatureAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(BaseOfferDetailsFeatureAnalyticsAppMetricaSource_Factory.create());
      // The raw javax.inject.Provider cast lets the provider of the user-way source class fill a
      // parameter declared with a different type argument.
      this.offerDetailsFeatureAnalyticsImplProvider = DoubleCheck.provider(OfferDetailsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, (javax.inject.Provider) baseOfferDetailsFeatureAnalyticsUserWaySourceProvider, (javax.inject.Provider) baseOfferDetailsFeatureAnalyticsAppMetricaSourceProvider));
      this.getClipboardProvider = new GetClipboardProviderProvider(confirmScreenDependenciesParam);
      // Offer details feature: dispatchers, the module config, the repo, the reducer, analytics
      // and clipboard access. It is scoped so that the initializer and the view model share it.
      this.offerDetailsFeatureProvider = DoubleCheck.provider(OfferDetailsFeature_Factory.create(getDispatchersProvider, provideOffersDetailsFeatureConfigProvider, getOfferDetailsRepoProvider, offerDetailsFeatureStateReducerProvider, (javax.inject.Provider) offerDetailsFeatureAnalyticsImplProvider, getClipboardProvider));
      this.confirmDataAnalyticsUserWaySourceProvider = DoubleCheck.provider(ConfirmDataAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider));
      this.confirmDataAnalyticsImplProvider = DoubleCheck.provider(ConfirmDataAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, confirmDataAnalyticsUserWaySourceProvider));
      this.getDateTimeToLocalConverterProvider = new GetDateTimeToLocalConverterProvider(confirmScreenDependenciesParam);
      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(confirmScreenDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(confirmScreenDependenciesParam);
      this.timeFormatterProvider = DoubleCheck.provider(TimeFormatter_Factory.create(getLocaleProvider));
      this.shortDateTimeFormatterProvider = DoubleCheck.provider(ShortDateTimeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider, timeFormatterProvider));
      this.timeZoneTextFormatterProvider = DoubleCheck.provider(TimeZoneTextFormatter_Factory.create());
      // Booking-until dates are built from the local-time converter, the short date-time formatter
      // and the time-zone text formatter. The same formatter instance then serves both the
      // pay-on-spot and the pay-later info formatters.
      this.bookingUntilDateFormatterProvider = DoubleCheck.provider(BookingUntilDateFormatter_Factory.create(getDateTimeToLocalConverterProvider, shortDateTimeFormatterProvider, timeZoneTextFormatterProvider));
      // Not scoped: every consumer below gets its own PriceFormatter, each created from the same
      // locale wrapper.
      this.priceFormatterProvider = PriceFormatter_Factory.create(getLocaleProvider);
      this.paymentOnSpotCancellationInfoFormatterProvider = DoubleCheck.provider(PaymentOnSpotCancellationInfoFormatter_Factory.create(bookingUntilDateFormatterProvider, priceFormatterProvider));
      this.paymentOnSpotUpsaleItemBuilderProvider = DoubleCheck.provider(PaymentOnSpotUpsaleItemBuilder_Factory.create(paymentOnSpotCancellationInfoFormatterProvider));
      this.payLaterDetailedInfoFormatterProvider = DoubleCheck.provider(PayLaterDetailedInfoFormatter_Factory.create(bookingUntilDateFormatterProvider, priceFormatterProvider));
      this.payLaterCancellationInfoFormatterProvider = DoubleCheck.provider(PayLaterCancellationInfoFormatter_Factory.create(priceFormatterProvider));
      this.payLaterUpsaleItemBuilderProvider = DoubleCheck.provider(PayLaterUpsaleItemBuilder_Factory.create(payLaterDetailedInfoFormatterProvider, payLaterCancellationInfoFormatterProvider));
      // Combines the two booking upsale variants, pay on spot and pay later, into one builder.
      // ConfirmDataStateBuilder is its only consumer.
      this.bookingUpsaleItemBuilderProvider = DoubleCheck.provider(BookingUpsaleItemBuilder_Factory.create(paymentOnSpotUpsaleItemBuilderProvider, payLaterUpsaleItemBuilderProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(confirmScreenDependenciesParam);
      this.footerItemBuilderProvider = DoubleCheck.provider(FooterItemBuilder_Factory.create(getAbCampaignsManagerProvider));
      this.errorViewStateBuilderProvider = DoubleCheck.provider(ErrorViewStateBuilder_Factory.create());
      // The confirm-data state starts from the booking upsale builder, the footer item builder and
      // the error view-state builder. The error builder is shared later with
      // ConfirmViewStateBuilder.
      this.confirmDataStateBuilderProvider = DoubleCheck.provider(ConfirmDataStateBuilder_Factory.create(bookingUpsaleItemBuilderProvider, footerItemBuilderProvider, errorViewStateBuilderProvider));
      this.paymentMethodItemsBuilderProvider = DoubleCheck.provider(PaymentMethodItemsBuilder_Factory.create());
      this.tutuWalletInfoBuilderProvider = DoubleCheck.provider(TutuWalletInfoBuilder_Factory.create(getLocaleProvider));
      this.paymentMethodsHintBuilderProvider = DoubleCheck.provider(PaymentMethodsHintBuilder_Factory.create());
      // The payment method view state combines the item list, the footer wallet info and the hint
      // builder. It becomes one of the eight inputs of the footer reducer.
      this.paymentMethodViewStateBuilderProvider = DoubleCheck.provider(PaymentMethodViewStateBuilder_Factory.create(paymentMethodItemsBuilderProvider, tutuWalletInfoBuilderProvider, paymentMethodsHintBuilderProvider));
      this.tutuPointsAmoutFormatterProvider = DoubleCheck.provider(TutuPointsAmoutFormatter_Factory.create());
      this.tutuPointsViewStateBuilderProvider = DoubleCheck.provider(TutuPointsViewStateBuilder_Factory.create(tutuPointsAmoutFormatterProvider));
      this.footerPaymentOptionBuilderProvider = DoubleCheck.provider(FooterPaymentOptionBuilder_Factory.create());
      this.footerPurchaseFlowStateReducerProvider = DoubleCheck.provider(FooterPurchaseFlowStateReducer_Factory.create());
      this.fullPriceViewStateBuilderProvider = DoubleCheck.provider(FullPriceViewStateBuilder_Factory.create(priceFormatterProvider));
      this.voyagersAndNightsCountFormatterProvider = DoubleCheck.provider(VoyagersAndNightsCountFormatter_Factory.create());
      this.fullPriceDescriptionFormatterProvider = DoubleCheck.provider(FullPriceDescriptionFormatter_Factory.create(voyagersAndNightsCountFormatterProvider, priceFormatterProvider));
      this.fullPriceDescriptionBuilderProvider = DoubleCheck.provider(FullPriceDescriptionBuilder_Factory.create(fullPriceDescriptionFormatterProvider));
      this.priceListItemBuilderProvider = DoubleCheck.provider(PriceListItemBuilder_Factory.create(priceFormatterProvider));
      this.priceListViewStateBuilderProvider = DoubleCheck.provider(PriceListViewStateBuilder_Factory.create(priceListItemBuilderProvider, priceFormatterProvider));
      // The order price view state merges full price, full price description and price list. All
      // three draw on their own PriceFormatter instances.
      this.orderPriceViewStateBuilderProvider = DoubleCheck.provider(OrderPriceViewStateBuilder_Factory.create(fullPriceViewStateBuilderProvider, fullPriceDescriptionBuilderProvider, priceListViewStateBuilderProvider));
      this.couponMessageFormatterProvider = DoubleCheck.provider(CouponMessageFormatter_Factory.create());
      this.couponViewStateBuilderProvider = DoubleCheck.provider(CouponViewStateBuilder_Factory.create(couponMessageFormatterProvider));
      this.footerCouponInfoBuilderProvider = DoubleCheck.provider(FooterCouponInfoBuilder_Factory.create(couponViewStateBuilderProvider, priceFormatterProvider));
      this.topUpCheckerProvider = DoubleCheck.provider(TopUpChecker_Factory.create());
      // The footer button state uses the shared TopUpChecker, the same instance that
      // ConfirmViewModel receives later.
      this.footerButtonsStateReducerProvider = DoubleCheck.provider(FooterButtonsStateReducer_Factory.create(topUpCheckerProvider, priceFormatterProvider));
      this.agreementTextFormatterProvider = DoubleCheck.provider(AgreementTextFormatter_Factory.create());
      this.listingWithCommaFormatterProvider = DoubleCheck.provider(ListingWithCommaFormatter_Factory.create());
      this.footerAgreementsTextFormatterProvider = DoubleCheck.provider(FooterAgreementsTextFormatter_Factory.create(agreementTextFormatterProvider, listingWithCommaFormatterProvider));
      this.footerAgreementItemBuilderProvider = DoubleCheck.provider(FooterAgreementItemBuilder_Factory.create(footerAgreementsTextFormatterProvider));
      // Eight sub-builders merge into the footer reducer: payment methods, tutu points, payment
      // option, purchase flow, order price, coupon, buttons and agreements. The same instance is
      // passed later to ConfirmViewStateBuilder, so both paths build the footer with identical
      // objects.
      this.footerItemReducerProvider = DoubleCheck.provider(FooterItemReducer_Factory.create(paymentMethodViewStateBuilderProvider, tutuPointsViewStateBuilderProvider, footerPaymentOptionBuilderProvider, footerPurchaseFlowStateReducerProvider, orderPriceViewStateBuilderProvider, footerCouponInfoBuilderProvider, footerButtonsStateReducerProvider, footerAgreementItemBuilderProvider));
      this.confirmDataStateReducerProvider = DoubleCheck.provider(ConfirmDataStateReducer_Factory.create(footerItemReducerProvider));
      // Pairs ConfirmDataStateBuilder with ConfirmDataStateReducer. The raw cast hands over the
      // analytics implementation provider without its type argument.
      this.confirmDataFeatureProvider = DoubleCheck.provider(ConfirmDataFeature_Factory.create(getDispatchersProvider, (javax.inject.Provider) confirmDataAnalyticsImplProvider, confirmDataStateBuilderProvider, confirmDataStateReducerProvider));
      this.upsalesAnalyticsUserWaySourceProvider = DoubleCheck.provider(UpsalesAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.upsalesFeatureAnalyticsImplProvider = UpsalesFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, upsalesAnalyticsUserWaySourceProvider);
      // The implementation factory above is not scoped; scoping is applied here, on the interface
      // binding. One UpsalesFeatureAnalytics therefore exists per component, even though the
      // implementation factory alone would build a new one on every get.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) upsalesFeatureAnalyticsImplProvider);
      this.getUpsalesRepoProvider = new GetUpsalesRepoProvider(confirmScreenDependenciesParam);
      this.upsalesFeatureStateBuilderProvider = DoubleCheck.provider(UpsalesFeatureStateBuilder_Factory.create());
      this.upsalesFeatureStateReducerProvider = DoubleCheck.provider(UpsalesFeatureStateReducer_Factory.create());
      this.upsaleDetailedInfoBuilderProvider = DoubleCheck.provider(UpsaleDetailedInfoBuilder_Factory.create());
      this.aviaSeatsOccupiedMapperProvider = DoubleCheck.provider(AviaSeatsOccupiedMapper_Factory.create());
      this.voyagerSegmentHashBuilderProvider = DoubleCheck.provider(VoyagerSegmentHashBuilder_Factory.create());
      // Feature flags are read here for VoyagerMapper and again in initialize3 for
      // ConfirmViewStateBuilder.
      this.getFeatureFlagProvider = new GetFeatureFlagProviderProvider(confirmScreenDependenciesParam);
      this.userDateMapperProvider = DoubleCheck.provider(UserDateMapper_Factory.create(getLocaleProvider));
      this.sexMapperProvider = DoubleCheck.provider(SexMapper_Factory.create());
      this.documentInfoMapperProvider = DoubleCheck.provider(DocumentInfoMapper_Factory.create(userDateMapperProvider));
      this.bonusCardCompanyMapperProvider = DoubleCheck.provider(BonusCardCompanyMapper_Factory.create());
      this.bonusCardTitleFormatterProvider = DoubleCheck.provider(BonusCardTitleFormatter_Factory.create());
      this.bonusCardBuilderProvider = DoubleCheck.provider(BonusCardBuilder_Factory.create(bonusCardTitleFormatterProvider, bonusCardCompanyMapperProvider));
      this.bonusCardMapperProvider = DoubleCheck.provider(BonusCardMapper_Factory.create(bonusCardCompanyMapperProvider, bonusCardBuilderProvider));
      // VoyagerMapper depends on the feature flags and on the date, sex, document and bonus card
      // mappers. DocumentInfoMapper and VoyagerMapper share one UserDateMapper, and
      // BonusCardMapper and BonusCardBuilder share one BonusCardCompanyMapper.
      this.voyagerMapperProvider = DoubleCheck.provider(VoyagerMapper_Factory.create(getFeatureFlagProvider, userDateMapperProvider, sexMapperProvider, documentInfoMapperProvider, bonusCardMapperProvider));
      // This passenger mapper also goes to ConfirmViewModel in initialize3, so upsales and the
      // view model use the same instance.
      this.aviaSeatsPassengerMapperProvider = DoubleCheck.provider(AviaSeatsPassengerMapper_Factory.create(voyagerMapperProvider));
      // The upsales feature takes nine inputs, including the avia-seat occupancy mapper, the
      // voyager segment hash builder and the passenger mapper built just above.
      this.upsalesFeatureProvider = DoubleCheck.provider(UpsalesFeature_Factory.create(getDispatchersProvider, bindAnalyticsProvider, getUpsalesRepoProvider, upsalesFeatureStateBuilderProvider, upsalesFeatureStateReducerProvider, upsaleDetailedInfoBuilderProvider, aviaSeatsOccupiedMapperProvider, voyagerSegmentHashBuilderProvider, aviaSeatsPassengerMapperProvider));
      this.couponFeatureStateReducerProvider = DoubleCheck.provider(CouponFeatureStateReducer_Factory.create());
      this.couponAnalyticsUserWaySourceProvider = DoubleCheck.provider(CouponAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.appMetricaProductMapperProvider = DoubleCheck.provider(AppMetricaProductMapper_Factory.create());
      // The AppMetrica tracker is scoped and reused by the coupon, agreements and confirm
      // AppMetrica sources.
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProvider, appMetricaProductMapperProvider));
      this.couponAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(CouponAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider, provideScreenTagProvider));
      this.funnelProductMapperProvider = DoubleCheck.provider(FunnelProductMapper_Factory.create());
      this.funnelAnalyticsTrackerProvider = DoubleCheck.provider(FunnelAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProvider, funnelProductMapperProvider));
      this.couponAnalyticsFunnelSourceProvider = DoubleCheck.provider(CouponAnalyticsFunnelSource_Factory.create(funnelAnalyticsTrackerProvider, provideScreenTagProvider));
      // Coupon analytics fans out to user-way, AppMetrica and funnel sources under one analytics
      // scope instance.
      this.couponFeatureAnalyticsImplProvider = DoubleCheck.provider(CouponFeatureAnalyticsImpl_Factory.create(couponAnalyticsUserWaySourceProvider, couponAnalyticsAppMetricaSourceProvider, couponAnalyticsFunnelSourceProvider, checkoutScreenAnalyticsScopeProvider));
      this.getTelemetryTrackerProvider = new GetTelemetryTrackerProvider(confirmScreenDependenciesParam);
      // GeneralErrorTelemetryScreenErrorIdMapper is created inline and not scoped, so the coupon
      // and ordering telemetry mappers each receive their own instance.
      this.couponFeatureTelemetryScreenErrorIdMapperProvider = DoubleCheck.provider(CouponFeatureTelemetryScreenErrorIdMapper_Factory.create(GeneralErrorTelemetryScreenErrorIdMapper_Factory.create()));
      this.couponFeatureTelemetryProvider = DoubleCheck.provider(CouponFeatureTelemetry_Factory.create(getTelemetryTrackerProvider, couponFeatureTelemetryScreenErrorIdMapperProvider, provideScreenTagProvider));
      this.getCouponRepoProvider = new GetCouponRepoProvider(confirmScreenDependenciesParam);
      this.cancelledCouponNotificationBuilderProvider = DoubleCheck.provider(CancelledCouponNotificationBuilder_Factory.create());
      // The coupon feature combines its reducer, analytics, telemetry, repository,
      // cancelled-coupon notification builder and dispatchers.
      this.couponFeatureProvider = DoubleCheck.provider(CouponFeature_Factory.create(couponFeatureStateReducerProvider, (javax.inject.Provider) couponFeatureAnalyticsImplProvider, couponFeatureTelemetryProvider, getCouponRepoProvider, cancelledCouponNotificationBuilderProvider, getDispatchersProvider));
      this.getOfferPriceRepoProvider = new GetOfferPriceRepoProvider(confirmScreenDependenciesParam);
      this.orderPriceDetailsCalculatorProvider = DoubleCheck.provider(OrderPriceDetailsCalculator_Factory.create());
      // The order price calculator and state builder are created here, but OrderPriceFeature
      // consumes them only in initialize2. This is one of the dependencies that cross a pass
      // boundary.
      this.orderPriceStateBuilderProvider = DoubleCheck.provider(OrderPriceStateBuilder_Factory.create());
    }

    /**
     * Second pass: order price, payment methods, payment option, tutu points, agreements,
     * warnings, ordering with its voyager validators, booking timer, submitted user data and BDUI.
     * It ends with the features initializer and the first offer-route formatters.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ConfirmScreenDependencies confirmScreenDependenciesParam,
        final ConfirmScreenConfig configParam, SavedStateHandle savedStateHandleParam) {
      this.totalPriceStateReducerProvider = DoubleCheck.provider(TotalPriceStateReducer_Factory.create());
      this.userPricePositionBuilderProvider = DoubleCheck.provider(UserPricePositionBuilder_Factory.create());
      this.priceListStateReducerProvider = DoubleCheck.provider(PriceListStateReducer_Factory.create(userPricePositionBuilderProvider));
      // The total-price and price-list reducers combine into the order price reducer. Only the
      // price-list part uses UserPricePositionBuilder.
      this.orderPriceStateReducerProvider = DoubleCheck.provider(OrderPriceStateReducer_Factory.create(totalPriceStateReducerProvider, priceListStateReducerProvider));
      this.orderPriceAnalyticsUserWaySourceProvider = DoubleCheck.provider(OrderPriceAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider));
      this.orderPriceAnalyticsImplProvider = DoubleCheck.provider(OrderPriceAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, orderPriceAnalyticsUserWaySourceProvider));
      // Order price feature: the price repository, the calculator and state builder from the first
      // pass, the reducer above and its own analytics.
      this.orderPriceFeatureProvider = DoubleCheck.provider(OrderPriceFeature_Factory.create(getDispatchersProvider, getOfferPriceRepoProvider, orderPriceDetailsCalculatorProvider, orderPriceStateBuilderProvider, orderPriceStateReducerProvider, (javax.inject.Provider) orderPriceAnalyticsImplProvider));
      this.getPaymentRepoProvider = new GetPaymentRepoProvider(confirmScreenDependenciesParam);
      this.getSettingsRepoProvider = new GetSettingsRepoProvider(confirmScreenDependenciesParam);
      this.paymentMethodsAnalyticsUserWaySourceProvider = DoubleCheck.provider(PaymentMethodsAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.paymentMethodsFeatureAnalyticsImplProvider = PaymentMethodsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, paymentMethodsAnalyticsUserWaySourceProvider);
      // Same pattern as bindAnalyticsProvider: the payment methods analytics implementation is not
      // scoped, and this interface binding makes it a single instance.
      this.bindAnalyticsProvider2 = DoubleCheck.provider((Provider) paymentMethodsFeatureAnalyticsImplProvider);
      this.cashbackPointsCalculatorProvider = DoubleCheck.provider(CashbackPointsCalculator_Factory.create());
      // Fully qualified because the footer TutuWalletInfoBuilder with the same simple name is
      // already imported.
      this.tutuWalletInfoBuilderProvider2 = DoubleCheck.provider(ru.torbetra.checkout.ui.feature.payment_method.state.builder.TutuWalletInfoBuilder_Factory.create(cashbackPointsCalculatorProvider));
      this.paymentMethodsStateReducerProvider = DoubleCheck.provider(PaymentMethodsStateReducer_Factory.create(tutuWalletInfoBuilderProvider2));
      // The payment methods feature reads both the payment and settings repositories.
      this.paymentMethodsFeatureProvider = DoubleCheck.provider(PaymentMethodsFeature_Factory.create(getDispatchersProvider, getPaymentRepoProvider, getSettingsRepoProvider, bindAnalyticsProvider2, paymentMethodsStateReducerProvider));
      this.getCartRepoProvider = new GetCartRepoProvider(confirmScreenDependenciesParam);
      this.paymentOptionsBuilderProvider = DoubleCheck.provider(PaymentOptionsBuilder_Factory.create());
      this.paymentOptionsReducerProvider = DoubleCheck.provider(PaymentOptionsReducer_Factory.create());
      // The payment option state reducer is composed from the options builder and the options
      // reducer.
      this.paymentOptionFeatureStateReducerProvider = DoubleCheck.provider(PaymentOptionFeatureStateReducer_Factory.create(paymentOptionsBuilderProvider, paymentOptionsReducerProvider));
      this.paymentOptionAnalyticsUserWaySourceProvider = DoubleCheck.provider(PaymentOptionAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.paymentOptionFeatureAnalyticsImplProvider = PaymentOptionFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, paymentOptionAnalyticsUserWaySourceProvider);
      // Interface binding for the payment option analytics, scoped like the other bindAnalytics
      // fields.
      this.bindAnalyticsProvider3 = DoubleCheck.provider((Provider) paymentOptionFeatureAnalyticsImplProvider);
      this.paymentOptionFeatureProvider = DoubleCheck.provider(PaymentOptionFeature_Factory.create(getCartRepoProvider, paymentOptionFeatureStateReducerProvider, bindAnalyticsProvider3, getDispatchersProvider));
      this.getTutuPointsRepoProvider = new GetTutuPointsRepoProvider(confirmScreenDependenciesParam);
      this.tutuPointsAnalyticsUserWaySourceProvider = DoubleCheck.provider(TutuPointsAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.tutuPointsFeatureAnalyticsImplProvider = TutuPointsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, tutuPointsAnalyticsUserWaySourceProvider);
      // Interface binding for the tutu points analytics, scoped like the other bindAnalytics
      // fields.
      this.bindAnalyticsProvider4 = DoubleCheck.provider((Provider) tutuPointsFeatureAnalyticsImplProvider);
      this.tutuPointsFeatureStateReducerProvider = DoubleCheck.provider(TutuPointsFeatureStateReducer_Factory.create());
      this.tutuPointsFeatureStateBuilderProvider = DoubleCheck.provider(TutuPointsFeatureStateBuilder_Factory.create());
      // The tutu points feature takes no dispatchers provider, unlike most of the other features
      // wired here.
      this.tutuPointsFeatureProvider = DoubleCheck.provider(TutuPointsFeature_Factory.create(getTutuPointsRepoProvider, bindAnalyticsProvider4, tutuPointsFeatureStateReducerProvider, tutuPointsFeatureStateBuilderProvider));
      this.agreementsAnalyticsUserWaySourceProvider = DoubleCheck.provider(AgreementsAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider));
      this.agreementsAnalyticsAppmetricaSourceProvider = DoubleCheck.provider(AgreementsAnalyticsAppmetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      // Agreements analytics combines a user-way source and an AppMetrica source under one
      // analytics scope instance.
      this.agreementsAnalyticsImplProvider = DoubleCheck.provider(AgreementsAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, agreementsAnalyticsUserWaySourceProvider, agreementsAnalyticsAppmetricaSourceProvider));
      this.agreementsFeatureTelemetryProvider = DoubleCheck.provider(AgreementsFeatureTelemetry_Factory.create(getTelemetryTrackerProvider, provideScreenTagProvider));
      this.getAgreementsRepoProvider = new GetAgreementsRepoProvider(confirmScreenDependenciesParam);
      this.agreementsStateReducerProvider = DoubleCheck.provider(AgreementsStateReducer_Factory.create());
      this.agreementsFeatureProvider = DoubleCheck.provider(AgreementsFeature_Factory.create((javax.inject.Provider) agreementsAnalyticsImplProvider, agreementsFeatureTelemetryProvider, getAgreementsRepoProvider, agreementsStateReducerProvider, getDispatchersProvider));
      // InstanceFactory wraps the config passed to create. Factory.create has already rejected
      // null, so get always returns that same object.
      this.configProvider = InstanceFactory.create(configParam);
      // The initial warnings are derived from the config and then seeded into the warnings state
      // builder on the next line.
      this.confirmInitialWarningsProvider = DoubleCheck.provider(ConfirmInitialWarningsProvider_Factory.create(configProvider));
      this.warningsFeatureStateBuilderProvider = DoubleCheck.provider(WarningsFeatureStateBuilder_Factory.create((javax.inject.Provider) confirmInitialWarningsProvider));
      this.warningTypeMapperProvider = DoubleCheck.provider(WarningTypeMapper_Factory.create());
      this.warningsFeatureStateReducerProvider = DoubleCheck.provider(WarningsFeatureStateReducer_Factory.create(warningTypeMapperProvider));
      this.warningsAnalyticsUserWaySourceProvider = DoubleCheck.provider(WarningsAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.warningsFeatureAnalyticsImplProvider = DoubleCheck.provider(WarningsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, warningsAnalyticsUserWaySourceProvider));
      // The warnings feature also reads the cart repository, which it shares with the ordering and
      // payment option features.
      this.warningsFeatureProvider = DoubleCheck.provider(WarningsFeature_Factory.create(warningsFeatureStateBuilderProvider, warningsFeatureStateReducerProvider, (javax.inject.Provider) warningsFeatureAnalyticsImplProvider, getCartRepoProvider, getDispatchersProvider));
      this.confirmOrderingStepQueryBuilderProvider = DoubleCheck.provider(ConfirmOrderingStepQueryBuilder_Factory.create());
      this.confirmOrderingFeatureStateBuilderProvider = DoubleCheck.provider(ConfirmOrderingFeatureStateBuilder_Factory.create((javax.inject.Provider) confirmOrderingStepQueryBuilderProvider));
      // The ordering reducer receives the step query builder twice, once directly and once through
      // the state builder. Both references resolve to the same scoped instance.
      this.orderingFeatureStateReducerProvider = DoubleCheck.provider(OrderingFeatureStateReducer_Factory.create((javax.inject.Provider) confirmOrderingFeatureStateBuilderProvider, (javax.inject.Provider) confirmOrderingStepQueryBuilderProvider));
      this.orderingProgressStateBuilderProvider = DoubleCheck.provider(OrderingProgressStateBuilder_Factory.create());
      // GeneralErrorMapper is created inline and not scoped; only the ordering event builder uses
      // it.
      this.orderingFeatureEventBuilderProvider = DoubleCheck.provider(OrderingFeatureEventBuilder_Factory.create(GeneralErrorMapper_Factory.create()));
      // Not scoped, but its only consumer, the ordering telemetry on the next line, is scoped, so
      // one instance is built.
      this.orderingTelemetryScreenErrorIdMapperProvider = OrderingTelemetryScreenErrorIdMapper_Factory.create(GeneralErrorTelemetryScreenErrorIdMapper_Factory.create());
      this.orderingFeatureTelemetryProvider = DoubleCheck.provider(OrderingFeatureTelemetry_Factory.create(getTelemetryTrackerProvider, orderingTelemetryScreenErrorIdMapperProvider, provideScreenTagProvider));
      this.getVoyagersRepoProvider = new GetVoyagersRepoProvider(confirmScreenDependenciesParam);
      this.getCustomerRepoProvider = new GetCustomerRepoProvider(confirmScreenDependenciesParam);
      // Not scoped; cancellation goes through the cart repository.
      this.cancelBookUseCaseProvider = CancelBookUseCase_Factory.create(getCartRepoProvider);
      // First and last names are checked with not-empty, language, content and max-length
      // validators. Each of those factories is inline and not scoped, so every composite validator
      // gets its own instances.
      this.voyagerNameValidatorProvider = VoyagerNameValidator_Factory.create(NotEmptyValidator_Factory.create(), LangValidator_Factory.create(), NameContentValidator_Factory.create(), NameMaxLengthValidator_Factory.create());
      // Uses the same four validator kinds as the name validator, as separate instances, passed in
      // a different argument order.
      this.middleNameValidatorProvider = MiddleNameValidator_Factory.create(LangValidator_Factory.create(), NameContentValidator_Factory.create(), NotEmptyValidator_Factory.create(), NameMaxLengthValidator_Factory.create());
      this.sexRuleValidatorProvider = DoubleCheck.provider(SexRuleValidator_Factory.create());
      // The sex validator and its rule validator are both scoped, unlike the rest of the voyager
      // chain.
      this.sexValidatorProvider = DoubleCheck.provider(SexValidator_Factory.create(sexRuleValidatorProvider));
      this.getCurrentDateProvider = new GetCurrentDateProviderProvider(confirmScreenDependenciesParam);
      // The birthday validator and both document date validators read the current date through the
      // same wrapper. The slot-type filter created here is a separate instance from the one handed
      // to VoyagerValidator.
      this.birthdayValidatorProvider = BirthdayValidator_Factory.create(getCurrentDateProvider, VoyagerSlotTypeFilter_Factory.create());
      this.documentNumberValidatorProvider = DocumentNumberValidator_Factory.create(NotEmptyValidator_Factory.create(), MilitaryIdNumberContentValidator_Factory.create());
      this.documentExpirationDateValidatorProvider = DocumentExpirationDateValidator_Factory.create(getCurrentDateProvider);
      this.militaryServiceStartDateValidatorProvider = MilitaryServiceStartDateValidator_Factory.create(getCurrentDateProvider);
      this.bonusCardValidatorProvider = BonusCardValidator_Factory.create(BonusCardNumberMaxLengthValidator_Factory.create());
      // VoyagerValidator aggregates eleven parts: name, middle name, sex, birthday, document
      // number, expiration, citizenship, military service start, bonus card, a result checker and
      // a slot-type filter.
      this.voyagerValidatorProvider = VoyagerValidator_Factory.create(voyagerNameValidatorProvider, middleNameValidatorProvider, sexValidatorProvider, birthdayValidatorProvider, documentNumberValidatorProvider, documentExpirationDateValidatorProvider, DocumentCitizenshipValidator_Factory.create(), militaryServiceStartDateValidatorProvider, bonusCardValidatorProvider, ValidationResultsChecker_Factory.create(), VoyagerSlotTypeFilter_Factory.create());
      // Not scoped; it is built once in practice because OrderingFeature is its only consumer and
      // is scoped.
      this.voyagersValidatorProvider = VoyagersValidator_Factory.create(voyagerValidatorProvider);
      this.metaInfoDataMapperProvider = DoubleCheck.provider(MetaInfoDataMapper_Factory.create());
      this.orderingFeatureDataMapperProvider = DoubleCheck.provider(OrderingFeatureDataMapper_Factory.create());
      // OrderingFeature has the widest fan-in. It takes state building and reduction, progress and
      // event builders, telemetry, the cart, voyagers, customer, agreements and upsales
      // repositories, booking cancellation, voyager validation, two data mappers and dispatchers.
      this.orderingFeatureProvider = DoubleCheck.provider(OrderingFeature_Factory.create((javax.inject.Provider) confirmOrderingFeatureStateBuilderProvider, orderingFeatureStateReducerProvider, orderingProgressStateBuilderProvider, orderingFeatureEventBuilderProvider, orderingFeatureTelemetryProvider, getCartRepoProvider, getVoyagersRepoProvider, getCustomerRepoProvider, getAgreementsRepoProvider, getUpsalesRepoProvider, cancelBookUseCaseProvider, voyagersValidatorProvider, metaInfoDataMapperProvider, orderingFeatureDataMapperProvider, getDispatchersProvider));
      this.getBookingTimerRepoProvider = new GetBookingTimerRepoProvider(confirmScreenDependenciesParam);
      this.getTimeProvider = new GetTimeProviderProvider(confirmScreenDependenciesParam);
      // The booking timer feature needs only its repository and the host time provider.
      this.bookingTimerFeatureProvider = DoubleCheck.provider(BookingTimerFeature_Factory.create(getBookingTimerRepoProvider, getTimeProvider));
      this.getSubmittedUserDataRepoProvider = new GetSubmittedUserDataRepoProvider(confirmScreenDependenciesParam);
      this.submittedUserDataAnalyticsUserWaySourceProvider = DoubleCheck.provider(SubmittedUserDataAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider));
      this.submittedUserDataFeatureAnalyticsImplProvider = DoubleCheck.provider(SubmittedUserDataFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, submittedUserDataAnalyticsUserWaySourceProvider));
      // The submitted user data feature combines its repository with its analytics implementation.
      this.submittedUserDataFeatureProvider = DoubleCheck.provider(SubmittedUserDataFeature_Factory.create(getSubmittedUserDataRepoProvider, (javax.inject.Provider) submittedUserDataFeatureAnalyticsImplProvider));
      this.getBduiProvider = new GetBduiProviderProvider(confirmScreenDependenciesParam);
      this.bduiAreaMapperProvider = DoubleCheck.provider(BduiAreaMapper_Factory.create());
      // BDUI components are resolved from the host BDUI provider through the area mapper and
      // tagged with the shared screen tag.
      this.bduiComponentProvider = DoubleCheck.provider(BduiComponentProvider_Factory.create(getBduiProvider, bduiAreaMapperProvider, provideScreenTagProvider));
      this.bduiFeatureProvider = DoubleCheck.provider(BduiFeature_Factory.create(bduiComponentProvider, getDispatchersProvider));
      // The initializer takes the config plus fourteen feature providers, the same set
      // ConfirmViewModel receives in initialize3. Every one is scoped, so the initializer starts
      // exactly the feature objects the view model later reads.
      this.confirmScreenFeaturesInitializerProvider = DoubleCheck.provider(ConfirmScreenFeaturesInitializer_Factory.create(configProvider, offerDetailsFeatureProvider, confirmDataFeatureProvider, submittedUserDataFeatureProvider, bduiFeatureProvider, upsalesFeatureProvider, couponFeatureProvider, tutuPointsFeatureProvider, agreementsFeatureProvider, warningsFeatureProvider, orderPriceFeatureProvider, paymentMethodsFeatureProvider, paymentOptionFeatureProvider, bookingTimerFeatureProvider, orderingFeatureProvider));
      this.shortDateRangeFormatterProvider = DoubleCheck.provider(ShortDateRangeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider));
      this.offerVoyagersFormatterProvider = DoubleCheck.provider(OfferVoyagersFormatter_Factory.create());
      this.offerDescriptionTextsBuilderProvider = DoubleCheck.provider(OfferDescriptionTextsBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, shortDateRangeFormatterProvider, offerVoyagersFormatterProvider));
      this.offerDirectionBuilderProvider = DoubleCheck.provider(OfferDirectionBuilder_Factory.create());
      this.offerBadgeUiModelBuilderProvider = DoubleCheck.provider(OfferBadgeUiModelBuilder_Factory.create());
      // The trip date-time formatter shares the three-letter month formatter and the time
      // formatter with ShortDateTimeFormatter.
      this.tripDateTimeFormatterProvider = DoubleCheck.provider(TripDateTimeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider, timeFormatterProvider, getLocaleProvider));
      this.tripPlaceFormatterProvider = DoubleCheck.provider(TripPlaceFormatter_Factory.create());
      this.offerRouteBarTripUiModelsBuilderProvider = DoubleCheck.provider(OfferRouteBarTripUiModelsBuilder_Factory.create(tripDateTimeFormatterProvider, tripPlaceFormatterProvider));
      this.offerRouteBarFareInfoUiModelBuilderProvider = DoubleCheck.provider(OfferRouteBarFareInfoUiModelBuilder_Factory.create());
      this.offerRouteBarUiModelsBuilderProvider = DoubleCheck.provider(OfferRouteBarUiModelsBuilder_Factory.create(offerRouteBarTripUiModelsBuilderProvider, offerRouteBarFareInfoUiModelBuilderProvider));
      this.offerRouteConditionUiModelBuilderProvider = DoubleCheck.provider(OfferRouteConditionUiModelBuilder_Factory.create());
      // The offer route model merges badge, route-bar and condition builders. The badge builder is
      // reused by the accommodation details builder.
      this.offerRouteUiModelBuilderProvider = DoubleCheck.provider(OfferRouteUiModelBuilder_Factory.create(offerBadgeUiModelBuilderProvider, offerRouteBarUiModelsBuilderProvider, offerRouteConditionUiModelBuilderProvider));
      this.accommodationAddressFormatterProvider = DoubleCheck.provider(AccommodationAddressFormatter_Factory.create());
      this.accommodationPhotoUrlMapperProvider = DoubleCheck.provider(AccommodationPhotoUrlMapper_Factory.create());
      // The accommodation date-time formatter reuses the trip date-time formatter instead of
      // building its own.
      this.accommodationDateTimeFormatterProvider = DoubleCheck.provider(AccommodationDateTimeFormatter_Factory.create(tripDateTimeFormatterProvider));
      this.accommodationDescriptionFormatterProvider = DoubleCheck.provider(AccommodationDescriptionFormatter_Factory.create());
      this.accommodationInfoUiModelMapperProvider = DoubleCheck.provider(AccommodationInfoUiModelMapper_Factory.create());
    }

    /**
     * Third pass: offer view state, booking upsale reducer, full agreements, warnings, upsale
     * items, booking timer and voyager and customer view builders, ConfirmViewStateBuilder, use
     * cases and the interactor, confirm analytics and telemetry, UI effects and notifications, and
     * finally ConfirmViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ConfirmScreenDependencies confirmScreenDependenciesParam,
        final ConfirmScreenConfig configParam, SavedStateHandle savedStateHandleParam) {
      // Accommodation details combine six inputs. Five come from the end of initialize2, and the
      // badge builder is shared with the offer route builder.
      this.accommodationDetailsViewStateBuilderProvider = DoubleCheck.provider(AccommodationDetailsViewStateBuilder_Factory.create(offerBadgeUiModelBuilderProvider, accommodationAddressFormatterProvider, accommodationPhotoUrlMapperProvider, accommodationDateTimeFormatterProvider, accommodationDescriptionFormatterProvider, accommodationInfoUiModelMapperProvider));
      // Offer details merge the route model and the accommodation details into one builder.
      this.offerDetailsBuilderProvider = DoubleCheck.provider(OfferDetailsBuilder_Factory.create(offerRouteUiModelBuilderProvider, accommodationDetailsViewStateBuilderProvider));
      this.offerViewStateBuilderProvider = DoubleCheck.provider(OfferViewStateBuilder_Factory.create(offerDescriptionTextsBuilderProvider, offerDirectionBuilderProvider, offerDetailsBuilderProvider));
      this.offerItemsBuilderProvider = DoubleCheck.provider(OfferItemsBuilder_Factory.create(offerViewStateBuilderProvider));
      // Reuses the pay-later formatters built in initialize for BookingUpsaleItemBuilder.
      this.bookingUpsaleItemReducerProvider = DoubleCheck.provider(BookingUpsaleItemReducer_Factory.create(payLaterDetailedInfoFormatterProvider, payLaterCancellationInfoFormatterProvider));
      // Shares the agreement text formatter and the comma-listing formatter with the footer
      // agreements text formatter.
      this.fullAgreementsTextFormatterProvider = DoubleCheck.provider(FullAgreementsTextFormatter_Factory.create(agreementTextFormatterProvider, listingWithCommaFormatterProvider));
      this.agreementsItemPrefixFormatterProvider = DoubleCheck.provider(AgreementsItemPrefixFormatter_Factory.create());
      this.fullAgreementsItemBuilderProvider = DoubleCheck.provider(FullAgreementsItemBuilder_Factory.create(fullAgreementsTextFormatterProvider, agreementsItemPrefixFormatterProvider));
      this.warningItemBuilderProvider = DoubleCheck.provider(WarningItemBuilder_Factory.create());
      this.upsaleDetailsTextFormatterProvider = DoubleCheck.provider(UpsaleDetailsTextFormatter_Factory.create(priceFormatterProvider));
      this.upsaleOptionMapperProvider = DoubleCheck.provider(UpsaleOptionMapper_Factory.create(upsaleDetailsTextFormatterProvider, priceFormatterProvider));
      this.upsaleMapperProvider = DoubleCheck.provider(UpsaleMapper_Factory.create(upsaleOptionMapperProvider, upsaleDetailsTextFormatterProvider));
      this.aviaSeatsUpsaleMapperProvider = DoubleCheck.provider(AviaSeatsUpsaleMapper_Factory.create(upsaleDetailsTextFormatterProvider, priceFormatterProvider));
      // Generic upsales and avia-seat upsales are built separately. Both draw on the same
      // UpsaleDetailsTextFormatter.
      this.upsaleItemsBuilderProvider = DoubleCheck.provider(UpsaleItemsBuilder_Factory.create(upsaleMapperProvider, aviaSeatsUpsaleMapperProvider));
      this.timerFormatterProvider = DoubleCheck.provider(TimerFormatter_Factory.create());
      this.bookingTimerViewStateBuilderProvider = DoubleCheck.provider(BookingTimerViewStateBuilder_Factory.create(timerFormatterProvider));
      this.validatedFullNameFormatterProvider = DoubleCheck.provider(ValidatedFullNameFormatter_Factory.create());
      this.validatedAgeFormatterProvider = DoubleCheck.provider(ValidatedAgeFormatter_Factory.create());
      this.documentNumberFormatterProvider = DoubleCheck.provider(DocumentNumberFormatter_Factory.create());
      this.documentInfoFormatterProvider = DoubleCheck.provider(DocumentInfoFormatter_Factory.create(documentNumberFormatterProvider));
      // Voyager items combine full-name, age and document formatters; the document formatter wraps
      // DocumentNumberFormatter.
      this.voyagerInfoItemBuilderProvider = DoubleCheck.provider(VoyagerInfoItemBuilder_Factory.create(validatedFullNameFormatterProvider, validatedAgeFormatterProvider, documentInfoFormatterProvider));
      this.voyagersSectionItemBuilderProvider = DoubleCheck.provider(VoyagersSectionItemBuilder_Factory.create(voyagerInfoItemBuilderProvider));
      this.phoneNumberFormatterProvider = DoubleCheck.provider(PhoneNumberFormatter_Factory.create());
      this.customerInfoItemBuilderProvider = DoubleCheck.provider(CustomerInfoItemBuilder_Factory.create(phoneNumberFormatterProvider));
      // ConfirmViewStateBuilder takes eleven inputs. The footer reducer and the error view-state
      // builder are the same instances used on the confirm-data path.
      this.confirmViewStateBuilderProvider = DoubleCheck.provider(ConfirmViewStateBuilder_Factory.create(getFeatureFlagProvider, offerItemsBuilderProvider, footerItemReducerProvider, bookingUpsaleItemReducerProvider, fullAgreementsItemBuilderProvider, warningItemBuilderProvider, upsaleItemsBuilderProvider, errorViewStateBuilderProvider, bookingTimerViewStateBuilderProvider, voyagersSectionItemBuilderProvider, customerInfoItemBuilderProvider));
      this.acceptCouponUseCaseImplProvider = AcceptCouponUseCaseImpl_Factory.create(getCustomerRepoProvider, getUpsalesRepoProvider, getCouponRepoProvider);
      // The accept-coupon implementation factory is not scoped; this interface binding makes it
      // one instance per component.
      this.bindAcceptCouponUseCaseProvider = DoubleCheck.provider((Provider) acceptCouponUseCaseImplProvider);
      this.createPaymentUseCaseImplProvider = CreatePaymentUseCaseImpl_Factory.create(getPaymentRepoProvider);
      // Same pattern for payment creation: the implementation factory is not scoped and this
      // binding scopes it.
      this.bindCreatePaymentUseCaseProvider = DoubleCheck.provider((Provider) createPaymentUseCaseImplProvider);
      // Scoped directly, without an interface binding; ConfirmInteractorImpl is its only consumer.
      this.checkCartItemChangeUseCaseImplProvider = DoubleCheck.provider(CheckCartItemChangeUseCaseImpl_Factory.create(getCartRepoProvider));
      // ConfirmErrorResultMapper is created inline and not scoped. The interactor itself is scoped
      // only through bindInteractorProvider.
      this.confirmInteractorImplProvider = ConfirmInteractorImpl_Factory.create(bindAcceptCouponUseCaseProvider, bindCreatePaymentUseCaseProvider, (javax.inject.Provider) checkCartItemChangeUseCaseImplProvider, getCartRepoProvider, ConfirmErrorResultMapper_Factory.create());
      this.bindInteractorProvider = DoubleCheck.provider((Provider) confirmInteractorImplProvider);
      this.userWayOfferMapperProvider = DoubleCheck.provider(UserWayOfferMapper_Factory.create());
      this.confirmAnalyticsUserWaySourceProvider = DoubleCheck.provider(ConfirmAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, getAnalyticParamsProvider, userWayOfferMapperProvider));
      this.appMetricaDestinationMapperProvider = DoubleCheck.provider(AppMetricaDestinationMapper_Factory.create());
      this.appMetricaVoyagersMapperProvider = DoubleCheck.provider(AppMetricaVoyagersMapper_Factory.create());
      // The AppMetrica offer mapper shares AppMetricaProductMapper with the AppMetrica tracker.
      this.appMetricaOfferMapperProvider = DoubleCheck.provider(AppMetricaOfferMapper_Factory.create(appMetricaProductMapperProvider, appMetricaDestinationMapperProvider, appMetricaVoyagersMapperProvider));
      this.confirmAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(ConfirmAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider, appMetricaOfferMapperProvider));
      this.confirmAnalyticsFunnelSourceProvider = DoubleCheck.provider(ConfirmAnalyticsFunnelSource_Factory.create(funnelAnalyticsTrackerProvider));
      // Confirm analytics combines user-way, AppMetrica and funnel sources under its own analytics
      // scope instance.
      this.confirmAnalyticsImplProvider = DoubleCheck.provider(ConfirmAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, confirmAnalyticsUserWaySourceProvider, confirmAnalyticsAppMetricaSourceProvider, confirmAnalyticsFunnelSourceProvider));
      this.confirmTelemetryProvider = DoubleCheck.provider(ConfirmTelemetry_Factory.create(getTelemetryTrackerProvider));
      this.getInputOutputProvider = new GetInputOutputProvider(confirmScreenDependenciesParam);
      this.snackbarErrorFormatterProvider = DoubleCheck.provider(SnackbarErrorFormatter_Factory.create());
      // UI effects are built with the snackbar error formatter.
      this.confirmUiEffectBuilderProvider = DoubleCheck.provider(ConfirmUiEffectBuilder_Factory.create(snackbarErrorFormatterProvider));
      this.bookingExpiredNotificationBuilderProvider = DoubleCheck.provider(BookingExpiredNotificationBuilder_Factory.create());
      // Notifications delegate booking-expiry messages to BookingExpiredNotificationBuilder.
      this.notificationBuilderProvider = DoubleCheck.provider(NotificationBuilder_Factory.create(bookingExpiredNotificationBuilderProvider));
      this.cashbackInfoDetailsBuilderProvider = DoubleCheck.provider(CashbackInfoDetailsBuilder_Factory.create());
      // Assigned just before ConfirmViewModel, its only consumer. InstanceFactory returns the same
      // handle on every get.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      this.aviaSeatsUserRoutesMapperProvider = DoubleCheck.provider(AviaSeatsUserRoutesMapper_Factory.create());
      // The view model takes 29 providers. They are the fourteen features and their initializer,
      // the config, the view-state builder, the interactor, confirm analytics, a new analytics
      // scope, telemetry and screen input/output. The rest are the effect, notification and
      // cashback builders, the TopUpChecker shared with the footer, the saved state handle, and
      // the seat passenger and route mappers.
      this.confirmViewModelProvider = DoubleCheck.provider(ConfirmViewModel_Factory.create(offerDetailsFeatureProvider, confirmDataFeatureProvider, upsalesFeatureProvider, couponFeatureProvider, orderPriceFeatureProvider, paymentMethodsFeatureProvider, paymentOptionFeatureProvider, tutuPointsFeatureProvider, agreementsFeatureProvider, warningsFeatureProvider, orderingFeatureProvider, bookingTimerFeatureProvider, submittedUserDataFeatureProvider, bduiFeatureProvider, confirmScreenFeaturesInitializerProvider, configProvider, confirmViewStateBuilderProvider, bindInteractorProvider, (javax.inject.Provider) confirmAnalyticsImplProvider, checkoutScreenAnalyticsScopeProvider, confirmTelemetryProvider, getInputOutputProvider, confirmUiEffectBuilderProvider, notificationBuilderProvider, cashbackInfoDetailsBuilderProvider, topUpCheckerProvider, savedStateHandleProvider, aviaSeatsPassengerMapperProvider, aviaSeatsUserRoutesMapperProvider));
    }

    @Override
    public ConfirmViewModel getViewModel() {
      // The first call builds everything reachable from ConfirmViewModel. Later calls on this
      // component return that same instance.
      return confirmViewModelProvider.get();
    }

    /**
     * Bridges ConfirmScreenDependencies.getInputOutput into the graph. Nothing is cached here, so
     * each get queries the dependencies again; its single, scoped consumer asks only once.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> {
      /**
       * The dependencies bundle passed to create. Every Get*Provider keeps this same reference and
       * queries it only when get runs.
       */
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetInputOutputProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> get() {
        // checkNotNullFromComponent throws NullPointerException when the dependency returns null,
        // so a missing host object fails at this boundary rather than inside the class that
        // consumes it.
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getInputOutput());
      }
    }

    /**
     * Read only by OrderingFeature, so its getter runs once when that feature is first built.
     */
    private static final class GetVoyagersRepoProvider implements Provider<VoyagersRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetVoyagersRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public VoyagersRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getVoyagersRepo());
      }
    }

    /**
     * Read by UpsalesFeature, OrderingFeature and AcceptCouponUseCaseImpl; the getter runs once
     * for each of them.
     */
    private static final class GetUpsalesRepoProvider implements Provider<UpsalesRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetUpsalesRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public UpsalesRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getUpsalesRepo());
      }
    }

    /**
     * Read only by TutuPointsFeature.
     */
    private static final class GetTutuPointsRepoProvider implements Provider<TutuPointsRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetTutuPointsRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public TutuPointsRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getTutuPointsRepo());
      }
    }

    /**
     * Read only by BookingTimerFeature, together with the booking timer repository.
     */
    private static final class GetTimeProviderProvider implements Provider<TimeProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetTimeProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public TimeProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getTimeProvider());
      }
    }

    /**
     * Read only by SubmittedUserDataFeature.
     */
    private static final class GetSubmittedUserDataRepoProvider implements Provider<SubmittedUserDataRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetSubmittedUserDataRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public SubmittedUserDataRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getSubmittedUserDataRepo());
      }
    }

    /**
     * Read only by PaymentMethodsFeature, next to the payment repository.
     */
    private static final class GetSettingsRepoProvider implements Provider<SettingsRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetSettingsRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public SettingsRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getSettingsRepo());
      }
    }

    /**
     * Read only by UserWayAnalyticsTracker, which is scoped, so this getter runs once per
     * component.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetSearchIdProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getSearchIdProvider());
      }
    }

    /**
     * Queried each time a CheckoutScreenAnalyticsScope is created and once for each feature that
     * takes dispatchers, so the getter runs many times per component.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetDispatchersProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getDispatchersProvider());
      }
    }

    /**
     * Read only by BookingTimerFeature.
     */
    private static final class GetBookingTimerRepoProvider implements Provider<BookingTimerRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetBookingTimerRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public BookingTimerRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getBookingTimerRepo());
      }
    }

    /**
     * Read by the birthday, document expiration and military-service start validators. All three
     * sit under the scoped OrderingFeature, so each is built once.
     */
    private static final class GetCurrentDateProviderProvider implements Provider<CurrentDateProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetCurrentDateProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public CurrentDateProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getCurrentDateProvider());
      }
    }

    /**
     * Read by OrderingFeature and by AcceptCouponUseCaseImpl.
     */
    private static final class GetCustomerRepoProvider implements Provider<CustomerRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetCustomerRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public CustomerRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getCustomerRepo());
      }
    }

    /**
     * Read by six consumers: the payment option, warnings and ordering features,
     * CancelBookUseCase, CheckCartItemChangeUseCaseImpl and ConfirmInteractorImpl. Each of them
     * triggers its own call to getCartRepo.
     */
    private static final class GetCartRepoProvider implements Provider<CartRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetCartRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public CartRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getCartRepo());
      }
    }

    /**
     * Read only by OrderPriceFeature.
     */
    private static final class GetOfferPriceRepoProvider implements Provider<OfferPriceRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetOfferPriceRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public OfferPriceRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getOfferPriceRepo());
      }
    }

    /**
     * Read only by OfferDetailsFeature.
     */
    private static final class GetOfferDetailsRepoProvider implements Provider<OfferDetailsRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetOfferDetailsRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public OfferDetailsRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getOfferDetailsRepo());
      }
    }

    /**
     * Read by CouponFeature and by AcceptCouponUseCaseImpl.
     */
    private static final class GetCouponRepoProvider implements Provider<CouponRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetCouponRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public CouponRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getCouponRepo());
      }
    }

    /**
     * Read by PaymentMethodsFeature and by CreatePaymentUseCaseImpl.
     */
    private static final class GetPaymentRepoProvider implements Provider<PaymentRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetPaymentRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public PaymentRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getPaymentRepo());
      }
    }

    /**
     * Read by AgreementsFeature and by OrderingFeature.
     */
    private static final class GetAgreementsRepoProvider implements Provider<AgreementsRepo> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetAgreementsRepoProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public AgreementsRepo get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getAgreementsRepo());
      }
    }

    /**
     * Read by the coupon, agreements, ordering and confirm telemetry objects, once each.
     */
    private static final class GetTelemetryTrackerProvider implements Provider<TelemetryTracker> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetTelemetryTrackerProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public TelemetryTracker get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getTelemetryTracker());
      }
    }

    /**
     * Read by VoyagerMapper and by ConfirmViewStateBuilder.
     */
    private static final class GetFeatureFlagProviderProvider implements Provider<CheckoutSolutionFeatureFlagProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetFeatureFlagProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public CheckoutSolutionFeatureFlagProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getFeatureFlagProvider());
      }
    }

    /**
     * Read only by BduiComponentProvider.
     */
    private static final class GetBduiProviderProvider implements Provider<CheckoutBduiProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetBduiProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public CheckoutBduiProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getBduiProvider());
      }
    }

    /**
     * Read by TimeFormatter, the footer TutuWalletInfoBuilder, UserDateMapper and
     * TripDateTimeFormatter, and again by every new PriceFormatter, since the price formatter is
     * not scoped.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetLocaleProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getLocaleProvider());
      }
    }

    /**
     * Read by the user-way, AppMetrica and funnel trackers, once each.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetAnalyticsProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getAnalytics());
      }
    }

    /**
     * Read by the three trackers and by ConfirmAnalyticsUserWaySource.
     */
    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetAnalyticParamsProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public AnalyticParamsProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getAnalyticParamsProvider());
      }
    }

    /**
     * Read only by BookingUntilDateFormatter.
     */
    private static final class GetDateTimeToLocalConverterProvider implements Provider<DateTimeToLocalConverter> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetDateTimeToLocalConverterProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public DateTimeToLocalConverter get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getDateTimeToLocalConverter());
      }
    }

    /**
     * Read by ShortDateTimeFormatter, ShortDateRangeFormatter, OfferDescriptionTextsBuilder and
     * TripDateTimeFormatter.
     */
    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetThreeLetterMonthDateFormatterProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getThreeLetterMonthDateFormatter());
      }
    }

    /**
     * Read only by FooterItemBuilder.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetAbCampaignsManagerProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getAbCampaignsManager());
      }
    }

    /**
     * Read only by OfferDetailsFeature.
     */
    private static final class GetClipboardProviderProvider implements Provider<ClipboardProvider> {
      private final ConfirmScreenDependencies confirmScreenDependenciesParam;

      GetClipboardProviderProvider(ConfirmScreenDependencies confirmScreenDependenciesParam) {
        this.confirmScreenDependenciesParam = confirmScreenDependenciesParam;
      }

      @Override
      public ClipboardProvider get() {
        return Preconditions.checkNotNullFromComponent(confirmScreenDependenciesParam.getClipboardProvider());
      }
    }
  }
}
