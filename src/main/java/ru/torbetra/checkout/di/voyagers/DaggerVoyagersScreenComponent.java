/*
 * Wires the object graph of the voyagers screen. Factory.create null-checks the config, the
 * dependencies bundle and the SavedStateHandle. VoyagersScreenComponentImpl then builds one
 * provider for every formatter, builder, reducer, analytics source, telemetry, use case and
 * feature, in initialization passes that must run in order. Nothing is instantiated at that point:
 * the first getViewModel call walks the provider chain and creates VoyagersViewModel together with
 * everything it reaches. Scoped providers are wrapped in DoubleCheck, so each such object exists
 * once per component. Objects owned by the host come in through small Get*Provider wrappers that
 * query VoyagersScreenDependencies on every get and reject null.
 */

package ru.torbetra.checkout.di.voyagers;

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
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayBirthdayErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayBirthdayErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayBonusCardNumberErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayBonusCardNumberErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayDocumentCitizenshipErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayDocumentCitizenshipErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayDocumentExpirationDateErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayDocumentExpirationDateErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayDocumentNumberErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayDocumentNumberErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayEmailErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayEmailErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorNameFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorNameFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayMilitaryServiceStartDateErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayMilitaryServiceStartDateErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayNameErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayNameErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayPhoneErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayPhoneErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWaySexErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWaySexErrorIdFormatter_Factory;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper_Factory;
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalytics;
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.agreements.appmetrica.AgreementsAnalyticsAppmetricaSource;
import ru.torbetra.checkout.analytics.feature.agreements.appmetrica.AgreementsAnalyticsAppmetricaSource_Factory;
import ru.torbetra.checkout.analytics.feature.agreements.userway.AgreementsAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.agreements.userway.AgreementsAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.check_in.appmetrica.CheckInAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.check_in.appmetrica.CheckInAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.feature.check_in.userway.CheckInAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.check_in.userway.CheckInAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.CouponAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.CouponAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.feature.coupon.funnel.CouponAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.feature.coupon.funnel.CouponAnalyticsFunnelSource_Factory;
import ru.torbetra.checkout.analytics.feature.coupon.userway.CouponAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.coupon.userway.CouponAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.customer.appmetrica.CustomerAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.customer.appmetrica.CustomerAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.feature.customer.userway.CustomerAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.customer.userway.CustomerAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.login.LoginFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.login.LoginFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.login.LoginFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.login.userway.LoginAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.login.userway.LoginAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.offer_details.appmetrica.OfferDetailsFeatureAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.offer_details.user_way.OfferDetailsFeatureAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.order_price.OrderPriceAnalytics;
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
import ru.torbetra.checkout.analytics.feature.suggest.SuggestFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.suggest.SuggestFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.suggest.SuggestFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.suggest.userway.SuggestAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.suggest.userway.SuggestAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.feature.tariffs.TariffsAnalytics;
import ru.torbetra.checkout.analytics.feature.tariffs.TariffsAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.tariffs.TariffsAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.tariffs.user_way.TariffsAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.tariffs.user_way.TariffsAnalyticsUserWaySource_Factory;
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
import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalytics;
import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalyticsImpl;
import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.feature.warnings.userway.WarningsAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.feature.warnings.userway.WarningsAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics;
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalyticsImpl;
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.VoyagersAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.VoyagersAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaAlertTypeMapper;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaAlertTypeMapper_Factory;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaErrorCodeMapper;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaErrorCodeMapper_Factory;
import ru.torbetra.checkout.analytics.voyagers.funnel.VoyagersAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.voyagers.funnel.VoyagersAnalyticsFunnelSource_Factory;
import ru.torbetra.checkout.analytics.voyagers.userway.VoyagersAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.voyagers.userway.VoyagersAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;
import ru.torbetra.checkout.core.domain.provider.CustomerProvider;
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider;
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo;
import ru.torbetra.checkout.core.domain.repo.CouponRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SettingsRepo;
import ru.torbetra.checkout.core.domain.repo.SuggestRepo;
import ru.torbetra.checkout.core.domain.repo.TariffsRepo;
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.domain.base.TopUpChecker;
import ru.torbetra.checkout.domain.base.TopUpChecker_Factory;
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase;
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCaseImpl;
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCaseImpl_Factory;
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase;
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCaseImpl;
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCaseImpl_Factory;
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase;
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCaseImpl;
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCaseImpl_Factory;
import ru.torbetra.checkout.domain.confirm.ConfirmOrderingStepQueryBuilder;
import ru.torbetra.checkout.domain.confirm.ConfirmOrderingStepQueryBuilder_Factory;
import ru.torbetra.checkout.domain.customer.mappers.CustomerMapper;
import ru.torbetra.checkout.domain.customer.mappers.CustomerMapper_Factory;
import ru.torbetra.checkout.domain.feature.bdui.BduiAreaMapper;
import ru.torbetra.checkout.domain.feature.bdui.BduiAreaMapper_Factory;
import ru.torbetra.checkout.domain.feature.bdui.BduiComponentProvider;
import ru.torbetra.checkout.domain.feature.bdui.BduiComponentProvider_Factory;
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetailsCalculator;
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetailsCalculator_Factory;
import ru.torbetra.checkout.domain.feature.ordering.CancelBookUseCase;
import ru.torbetra.checkout.domain.feature.ordering.CancelBookUseCase_Factory;
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder;
import ru.torbetra.checkout.domain.feature.warnings.InitialWarningsProvider;
import ru.torbetra.checkout.domain.feature.warnings.WarningTypeMapper;
import ru.torbetra.checkout.domain.feature.warnings.WarningTypeMapper_Factory;
import ru.torbetra.checkout.domain.voyagers.CustomerNameSubstitutionChecker;
import ru.torbetra.checkout.domain.voyagers.CustomerNameSubstitutionChecker_Factory;
import ru.torbetra.checkout.domain.voyagers.VoyagerFieldTransliterationChecker;
import ru.torbetra.checkout.domain.voyagers.VoyagerFieldTransliterationChecker_Factory;
import ru.torbetra.checkout.domain.voyagers.VoyagersInitialWarningsProvider;
import ru.torbetra.checkout.domain.voyagers.VoyagersInitialWarningsProvider_Factory;
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor;
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractorImpl;
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractorImpl_Factory;
import ru.torbetra.checkout.domain.voyagers.VoyagersOrderingStepQueryBuilder;
import ru.torbetra.checkout.domain.voyagers.VoyagersOrderingStepQueryBuilderDecorator;
import ru.torbetra.checkout.domain.voyagers.VoyagersOrderingStepQueryBuilderDecorator_Factory;
import ru.torbetra.checkout.domain.voyagers.VoyagersOrderingStepQueryBuilder_Factory;
import ru.torbetra.checkout.domain.voyagers.mapper.CyrillicToLatinTransliterator;
import ru.torbetra.checkout.domain.voyagers.mapper.CyrillicToLatinTransliterator_Factory;
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter;
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter_Factory;
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagersErrorResultMapper;
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagersErrorResultMapper_Factory;
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractor;
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractorImpl;
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractorImpl_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.customer.CustomerNameValidator;
import ru.torbetra.checkout.domain.voyagers.validators.customer.CustomerNameValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.customer.CustomerValidator;
import ru.torbetra.checkout.domain.voyagers.validators.customer.CustomerValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.customer.email.EmailLengthValidator;
import ru.torbetra.checkout.domain.voyagers.validators.customer.email.EmailLengthValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.customer.email.EmailValidator;
import ru.torbetra.checkout.domain.voyagers.validators.customer.email.EmailValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.customer.phone.PhoneLengthValidator;
import ru.torbetra.checkout.domain.voyagers.validators.customer.phone.PhoneLengthValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.customer.phone.PhoneValidator;
import ru.torbetra.checkout.domain.voyagers.validators.customer.phone.PhoneValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.ValidationResultsChecker;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.ValidationResultsChecker_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagerValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagerValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagersValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagersValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.BonusCardNumberMaxLengthValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.BonusCardNumberMaxLengthValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.LangValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.LangValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameContentValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameContentValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameMaxLengthValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameMaxLengthValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NotEmptyValidator;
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
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentCitizenshipValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentCitizenshipValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentExpirationDateValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentExpirationDateValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentNumberValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentNumberValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.MilitaryServiceStartDateValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.MilitaryServiceStartDateValidator_Factory;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.number.MilitaryIdNumberContentValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.number.MilitaryIdNumberContentValidator_Factory;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryFieldMapper;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryFieldMapper_Factory;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationBlockMapper;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationBlockMapper_Factory;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationErrorIdMapper;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.feature.agreements.AgreementsFeatureTelemetry;
import ru.torbetra.checkout.telemetry.feature.agreements.AgreementsFeatureTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.check_in.CheckInFeatureTelemetry;
import ru.torbetra.checkout.telemetry.feature.check_in.CheckInFeatureTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.coupon.CouponFeatureTelemetry;
import ru.torbetra.checkout.telemetry.feature.coupon.CouponFeatureTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.coupon.mapper.CouponFeatureTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.telemetry.feature.coupon.mapper.CouponFeatureTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.feature.customer.CustomerFeatureTelemetry;
import ru.torbetra.checkout.telemetry.feature.customer.CustomerFeatureTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.ordering.OrderingFeatureTelemetry;
import ru.torbetra.checkout.telemetry.feature.ordering.OrderingFeatureTelemetry_Factory;
import ru.torbetra.checkout.telemetry.feature.ordering.mapper.OrderingTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.telemetry.feature.ordering.mapper.OrderingTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry;
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry_Factory;
import ru.torbetra.checkout.ui.base.builder.BookingExpiredNotificationBuilder;
import ru.torbetra.checkout.ui.base.builder.BookingExpiredNotificationBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder;
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.CouponViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.CouponViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder;
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.builder.MoreInfoItemBuilder;
import ru.torbetra.checkout.ui.base.builder.MoreInfoItemBuilder_Factory;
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
import ru.torbetra.checkout.ui.base.formatters.VoyagersTitleFormatter;
import ru.torbetra.checkout.ui.base.formatters.VoyagersTitleFormatter_Factory;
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
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter_Factory;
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
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature;
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature_Factory;
import ru.torbetra.checkout.ui.feature.agreements.reducer.AgreementsStateReducer;
import ru.torbetra.checkout.ui.feature.agreements.reducer.AgreementsStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature_Factory;
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature;
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature_Factory;
import ru.torbetra.checkout.ui.feature.check_in.builder.CheckInFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.check_in.builder.CheckInFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.check_in.reducer.CheckInFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.check_in.reducer.CheckInFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.check_in.validator.CheckInFeatureValidator;
import ru.torbetra.checkout.ui.feature.check_in.validator.CheckInFeatureValidator_Factory;
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature;
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature_Factory;
import ru.torbetra.checkout.ui.feature.coupon.builder.CancelledCouponNotificationBuilder;
import ru.torbetra.checkout.ui.feature.coupon.builder.CancelledCouponNotificationBuilder_Factory;
import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature;
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature_Factory;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialInputRulesBuilder;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialInputRulesBuilder_Factory;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerPartnerInfoBuilder;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerPartnerInfoBuilder_Factory;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerShortcutBuilder;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerShortcutBuilder_Factory;
import ru.torbetra.checkout.ui.feature.customer.reducer.CustomerFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.customer.reducer.CustomerFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.customer.reducer.CustomerFieldErrorVisibilityReducer;
import ru.torbetra.checkout.ui.feature.customer.reducer.CustomerFieldErrorVisibilityReducer_Factory;
import ru.torbetra.checkout.ui.feature.login.LoginFeature;
import ru.torbetra.checkout.ui.feature.login.LoginFeature_Factory;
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
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureEventBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureEventBuilder_Factory;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingProgressStateBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingProgressStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.ordering.mapper.GeneralErrorMapper;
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
import ru.torbetra.checkout.ui.feature.payment_method.state.builder.TutuWalletInfoBuilder;
import ru.torbetra.checkout.ui.feature.payment_method.state.builder.TutuWalletInfoBuilder_Factory;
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
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature;
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature_Factory;
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestItemBuilder;
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestItemBuilder_Factory;
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestUiStateBuilder;
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestUiStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.suggest.reducer.SuggestFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.suggest.reducer.SuggestFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature;
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature_Factory;
import ru.torbetra.checkout.ui.feature.tariffs.TariffsStateBuilder;
import ru.torbetra.checkout.ui.feature.tariffs.TariffsStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.tariffs.TariffsStateReducer;
import ru.torbetra.checkout.ui.feature.tariffs.TariffsStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.tariffs.mapper.VoyagerTariffDataMapper;
import ru.torbetra.checkout.ui.feature.tariffs.mapper.VoyagerTariffDataMapper_Factory;
import ru.torbetra.checkout.ui.feature.tariffs.matcher.TariffMatcher;
import ru.torbetra.checkout.ui.feature.tariffs.matcher.TariffMatcher_Factory;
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
import ru.torbetra.checkout.ui.feature.upsales.reducer.UpsalesFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.upsales.reducer.UpsalesFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature;
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature_Factory;
import ru.torbetra.checkout.ui.feature.warnings.state.builder.WarningsFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.warnings.state.builder.WarningsFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.feature.warnings.state.reducer.WarningsFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.warnings.state.reducer.WarningsFeatureStateReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenFeaturesInitializer;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenFeaturesInitializer_Factory;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.checkout.ui.voyagers.builder.AddVoyagerItemsSectionBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.AddVoyagerItemsSectionBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.CheckInDataItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.CheckInDataItemBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.CustomerDataItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.CustomerDataItemBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.CustomerShortcutItemsBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.CustomerShortcutItemsBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.DocumentTypesBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.DocumentTypesBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.ExpandCollapseOptionalVoyagersItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.ExpandCollapseOptionalVoyagersItemBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.LoginMessageItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.LoginMessageItemBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.UpsaleItemsBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.UpsaleItemsBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagerDataItemBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagerDataItemBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagerItemsSectionBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagerItemsSectionBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersOrderingFeatureStateBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersOrderingFeatureStateBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldVisibilityBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldVisibilityBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldCheckboxTitlesBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldCheckboxTitlesBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldErrorVisibilityBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldErrorVisibilityBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldWarningBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldWarningBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.builder.field.inputrule.VoyagerInputRulesBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.inputrule.VoyagerInputRulesBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.BonusCardTitleFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.BonusCardTitleFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.CheckInSelectedTimeFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.CheckInSelectedTimeFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerDataItemTitleFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerDataItemTitleFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerUppercaseFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerUppercaseFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.VoyagerFieldCheckboxTitleFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.VoyagerFieldCheckboxTitleFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatterFactory;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatterFactory_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl;
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.FieldHintFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.FieldHintFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.customer.CustomerFieldErrorFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.customer.CustomerFieldErrorFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.VoyagerFieldErrorFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.VoyagerFieldErrorFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerBonusCardNumberWarningTextFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerBonusCardNumberWarningTextFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentExpirationDateWarningTextFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentExpirationDateWarningTextFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentNumberWarningTextFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentNumberWarningTextFormatter_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatterFactory;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatterFactory_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatterGeneralImpl;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatterGeneralImpl_Factory;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatterTrainImpl;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatterTrainImpl_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardCompanyMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardCompanyMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.LatinOnlyErrorFilter;
import ru.torbetra.checkout.ui.voyagers.mapper.LatinOnlyErrorFilter_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.SexMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.SexMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.UserDateMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.UserDateMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerDataItemIndexCalculator;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerDataItemIndexCalculator_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerFieldErrorsMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerFieldErrorsMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerItemsMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerItemsMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.model.VoyagerSlotPool;
import ru.torbetra.checkout.ui.voyagers.model.VoyagerSlotPool_Factory;
import ru.torbetra.checkout.ui.voyagers.model.VoyagerUppercaseChecker;
import ru.torbetra.checkout.ui.voyagers.model.VoyagerUppercaseChecker_Factory;
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel;
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.BonusCardReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.BonusCardReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.DocumentTypesReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.DocumentTypesReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.ItemListReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.ItemListReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.SexByMiddleNameReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.SexByMiddleNameReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.TariffViewStateBuilder;
import ru.torbetra.checkout.ui.voyagers.reducer.TariffViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.TransliterationReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.TransliterationReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagerDataItemReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagerDataItemReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagerSlotUnitReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagerSlotUnitReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.field.FieldVisibilityReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.field.FieldVisibilityReducer_Factory;
import ru.torbetra.checkout.ui.voyagers.reducer.field.VoyagerFieldErrorVisibilityReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.field.VoyagerFieldErrorVisibilityReducer_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * The unchecked and rawtypes suppressions cover the interface bindings in the initialization
 * passes. There a provider of an implementation class is cast to the raw Provider type and
 * wrapped, so that it can serve wherever the interface type is requested.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVoyagersScreenComponent {
  // The class only hosts factory(). The private constructor means it is never instantiated, and
  // every component is reached through the returned Factory.
  private DaggerVoyagersScreenComponent() {
  }

  // Each call returns a new Factory. Factory holds no state, so callers may keep one or ask again.
  // Every create on it builds an independent component with its own set of cached objects.
  public static VoyagersScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements VoyagersScreenComponent.Factory {
    @Override
    public VoyagersScreenComponent create(VoyagersScreenConfig config, VoyagersScreenDependencies voyagersScreenDependencies, SavedStateHandle savedStateHandle) {
      // These checks run before any provider is assigned, so a null argument fails with
      // NullPointerException right here and not deep inside the first getViewModel call. Only
      // config and savedStateHandle later become bindings of their own; the dependencies bundle is
      // never bound as a value and is read only through the Get*Provider wrappers.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(voyagersScreenDependencies);
      Preconditions.checkNotNull(savedStateHandle);
      // The argument order differs from create's: the dependencies bundle comes first. Each call
      // yields a new component, so two components built from the same bundle share no
      // DoubleCheck-cached object. Whatever they share can only come from the bundle's getters
      // returning the same objects.
      return new VoyagersScreenComponentImpl(voyagersScreenDependencies, config, savedStateHandle);
    }
  }

  // One instance holds the whole screen graph. Its fields are Provider references assigned once
  // during construction and never reassigned afterwards. The objects behind them appear only when
  // getViewModel is first called, and each DoubleCheck-wrapped one then lives as long as this
  // component.
  private static final class VoyagersScreenComponentImpl implements VoyagersScreenComponent {
    private final VoyagersScreenComponentImpl voyagersScreenComponentImpl = this;

    /**
     * Wraps the config passed to create. Its readers are the features initializer, both the
     * name-warning and the no-middle-name checkbox formatter factories, VoyagersViewStateBuilder
     * and the view model, and all of them receive the same config object.
     */
    private Provider<VoyagersScreenConfig> configProvider;
    /**
     * Feature flags reach the offer details feature config, VoyagerMapper, the ordering step query
     * decorator, the features initializer, VoyagerDataItemBuilder, VoyagerDataItemReducer,
     * VoyagersViewStateBuilder and the view model. Each of these fetches the flags provider from
     * the bundle when it is built.
     */
    private Provider<CheckoutSolutionFeatureFlagProvider> getFeatureFlagProviderProvider;
    /**
     * Passed to fifteen features and to CheckoutScreenAnalyticsScope. It is never wrapped in
     * DoubleCheck, so each consumer gets whatever the bundle's getter returns at the moment that
     * consumer is built.
     */
    private Provider<DispatchersProvider> getDispatchersProviderProvider;
    private Provider<OfferDetailsFeatureConfig> provideOffersDetailsFeatureConfigProvider;
    private Provider<OfferDetailsRepo> getOfferDetailsRepoProvider;
    private Provider<OfferDetailsFeatureStateReducer> offerDetailsFeatureStateReducerProvider;
    /**
     * Unlike most analytics objects this binding is not cached:
     * CheckoutScreenAnalyticsScope_Factory is used without DoubleCheck. As a result, every feature
     * analytics implementation, VoyagersAnalyticsImpl and the view model each hold their own scope
     * object, all built from the dispatchers provider.
     */
    private Provider<CheckoutScreenAnalyticsScope> checkoutScreenAnalyticsScopeProvider;
    /**
     * The screen tag is cached and handed to most UserWay sources, to the coupon, agreements and
     * ordering telemetry and to BduiComponentProvider, so all of them carry one
     * VisibleSource.Screen value.
     */
    private Provider<VisibleSource.Screen> provideScreenTagProvider;
    private Provider<Analytics> getAnalyticsProvider;
    private Provider<AnalyticParamsProvider> getAnalyticParamsProviderProvider;
    private Provider<SearchIdProvider> getSearchIdProviderProvider;
    /**
     * A single UserWayAnalyticsTracker per component is shared by every UserWay source in the
     * graph, from offer details through warnings to the voyagers source, so events from all
     * features pass through one tracker object.
     */
    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;
    private Provider<BaseOfferDetailsFeatureAnalyticsUserWaySource> baseOfferDetailsFeatureAnalyticsUserWaySourceProvider;
    /**
     * Typed as the interface but filled from the BaseOfferDetailsFeatureAnalyticsUserWaySource
     * provider, so this field and the one above yield the same object.
     */
    private Provider<OfferDetailsFeatureAnalyticsUserWaySource> bindUserWaySourceProvider;
    private Provider<BaseOfferDetailsFeatureAnalyticsAppMetricaSource> baseOfferDetailsFeatureAnalyticsAppMetricaSourceProvider;
    private Provider<OfferDetailsFeatureAnalyticsAppMetricaSource> bindAppMetricaSourceProvider;
    private Provider<OfferDetailsFeatureAnalyticsImpl> offerDetailsFeatureAnalyticsImplProvider;
    /**
     * The numbered bindAnalyticsProvider fields, this one and 2 to 15, each hold one feature's
     * analytics interface. The suffix only keeps the names apart; the type parameter shows which
     * feature each one serves.
     */
    private Provider<OfferDetailsFeatureAnalytics> bindAnalyticsProvider;
    private Provider<ClipboardProvider> getClipboardProviderProvider;
    /**
     * Offer details is one of sixteen feature providers. All sixteen are cached, and the same set
     * goes both to VoyagersScreenFeaturesInitializer and to the view model.
     */
    private Provider<OfferDetailsFeature> offerDetailsFeatureProvider;
    /**
     * Not cached. Its two readers, CustomerInitialFeatureStateBuilder and CustomerDataItemBuilder,
     * therefore each hold a separate instance.
     */
    private Provider<CustomerInitialInputRulesBuilder> customerInitialInputRulesBuilderProvider;
    private Provider<CustomerInitialFeatureStateBuilder> customerInitialFeatureStateBuilderProvider;
    private Provider<CustomerShortcutBuilder> customerShortcutBuilderProvider;
    private Provider<CustomerPartnerInfoBuilder> customerPartnerInfoBuilderProvider;
    private Provider<CustomerFieldErrorVisibilityReducer> customerFieldErrorVisibilityReducerProvider;
    private Provider<CustomerFeatureStateReducer> customerFeatureStateReducerProvider;
    private Provider<UserWayErrorNameFormatter> userWayErrorNameFormatterProvider;
    private Provider<UserWayPhoneErrorIdFormatter> userWayPhoneErrorIdFormatterProvider;
    private Provider<UserWayEmailErrorIdFormatter> userWayEmailErrorIdFormatterProvider;
    private Provider<UserWayNameErrorIdFormatter> userWayNameErrorIdFormatterProvider;
    private Provider<UserWaySexErrorIdFormatter> userWaySexErrorIdFormatterProvider;
    private Provider<UserWayBirthdayErrorIdFormatter> userWayBirthdayErrorIdFormatterProvider;
    private Provider<UserWayDocumentNumberErrorIdFormatter> userWayDocumentNumberErrorIdFormatterProvider;
    private Provider<UserWayDocumentExpirationDateErrorIdFormatter> userWayDocumentExpirationDateErrorIdFormatterProvider;
    private Provider<UserWayDocumentCitizenshipErrorIdFormatter> userWayDocumentCitizenshipErrorIdFormatterProvider;
    private Provider<UserWayBonusCardNumberErrorIdFormatter> userWayBonusCardNumberErrorIdFormatterProvider;
    private Provider<UserWayMilitaryServiceStartDateErrorIdFormatter> userWayMilitaryServiceStartDateErrorIdFormatterProvider;
    /**
     * The aggregate error-id formatter. It is shared by the customer UserWay source and the
     * voyagers UserWay source.
     */
    private Provider<UserWayErrorIdFormatter> userWayErrorIdFormatterProvider;
    private Provider<CustomerAnalyticsUserWaySource> customerAnalyticsUserWaySourceProvider;
    private Provider<AppMetricaProductMapper> appMetricaProductMapperProvider;
    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;
    private Provider<VoyagersAppMetricaAlertTypeMapper> voyagersAppMetricaAlertTypeMapperProvider;
    private Provider<VoyagersAppMetricaErrorCodeMapper> voyagersAppMetricaErrorCodeMapperProvider;
    private Provider<CustomerAnalyticsAppMetricaSource> customerAnalyticsAppMetricaSourceProvider;
    private Provider<CustomerFeatureAnalyticsImpl> customerFeatureAnalyticsImplProvider;
    /**
     * Customer analytics interface; see bindAnalyticsProvider for the numbering.
     */
    private Provider<CustomerFeatureAnalytics> bindAnalyticsProvider2;
    private Provider<TelemetryTracker> getTelemetryTrackerProvider;
    private Provider<TelemetryFieldMapper> telemetryFieldMapperProvider;
    /**
     * Not cached, so CustomerFeatureTelemetry and VoyagersTelemetry each hold their own mapper,
     * while TelemetryFieldMapper above is one shared object.
     */
    private Provider<TelemetryValidationErrorIdMapper> telemetryValidationErrorIdMapperProvider;
    private Provider<CustomerFeatureTelemetry> customerFeatureTelemetryProvider;
    private Provider<CustomerNameValidator> customerNameValidatorProvider;
    private Provider<PhoneLengthValidator> phoneLengthValidatorProvider;
    private Provider<PhoneValidator> phoneValidatorProvider;
    private Provider<EmailLengthValidator> emailLengthValidatorProvider;
    private Provider<EmailDomainTyposProvider> getEmailDomainTyposProviderProvider;
    private Provider<EmailValidator> emailValidatorProvider;
    /**
     * Root of the customer validation tree: name, phone and email validators. None of it is
     * cached, but its only reader is the cached customer feature.
     */
    private Provider<CustomerValidator> customerValidatorProvider;
    private Provider<CustomerProvider> getCustomerProviderProvider;
    private Provider<CustomerRepo> getCustomerRepoProvider;
    private Provider<CartRepo> getCartRepoProvider;
    private Provider<CustomerMapper> customerMapperProvider;
    private Provider<CustomerNameSubstitutionChecker> customerNameSubstitutionCheckerProvider;
    private Provider<CustomerFeature> customerFeatureProvider;
    private Provider<LoginAnalyticsUserWaySource> loginAnalyticsUserWaySourceProvider;
    private Provider<LoginFeatureAnalyticsImpl> loginFeatureAnalyticsImplProvider;
    private Provider<LoginFeatureAnalytics> bindAnalyticsProvider3;
    private Provider<AuthDataProvider> getAuthDataProviderProvider;
    private Provider<LoginFeature> loginFeatureProvider;
    private Provider<TariffsStateBuilder> tariffsStateBuilderProvider;
    private Provider<TariffsRepo> getTariffsRepoProvider;
    private Provider<TariffsAnalyticsUserWaySource> tariffsAnalyticsUserWaySourceProvider;
    private Provider<TariffsAnalyticsImpl> tariffsAnalyticsImplProvider;
    private Provider<TariffsAnalytics> bindAnalyticsProvider4;
    /**
     * TariffMatcher and VoyagerTariffDataMapper are read only by TariffsStateReducer.
     */
    private Provider<TariffMatcher> tariffMatcherProvider;
    private Provider<VoyagerTariffDataMapper> voyagerTariffDataMapperProvider;
    private Provider<TariffsStateReducer> tariffsStateReducerProvider;
    private Provider<TariffsFeature> tariffsFeatureProvider;
    private Provider<UpsalesAnalyticsUserWaySource> upsalesAnalyticsUserWaySourceProvider;
    private Provider<UpsalesFeatureAnalyticsImpl> upsalesFeatureAnalyticsImplProvider;
    private Provider<UpsalesFeatureAnalytics> bindAnalyticsProvider5;
    private Provider<UpsalesRepo> getUpsalesRepoProvider;
    private Provider<UpsalesFeatureStateBuilder> upsalesFeatureStateBuilderProvider;
    private Provider<UpsalesFeatureStateReducer> upsalesFeatureStateReducerProvider;
    private Provider<UpsaleDetailedInfoBuilder> upsaleDetailedInfoBuilderProvider;
    private Provider<AviaSeatsOccupiedMapper> aviaSeatsOccupiedMapperProvider;
    private Provider<VoyagerSegmentHashBuilder> voyagerSegmentHashBuilderProvider;
    /**
     * One wrapper serves every locale-dependent object in the graph; see GetLocaleProviderProvider
     * for its readers.
     */
    private Provider<LocaleProvider> getLocaleProviderProvider;
    private Provider<UserDateMapper> userDateMapperProvider;
    private Provider<SexMapper> sexMapperProvider;
    private Provider<DocumentInfoMapper> documentInfoMapperProvider;
    private Provider<BonusCardCompanyMapper> bonusCardCompanyMapperProvider;
    private Provider<BonusCardTitleFormatter> bonusCardTitleFormatterProvider;
    private Provider<BonusCardBuilder> bonusCardBuilderProvider;
    private Provider<BonusCardMapper> bonusCardMapperProvider;
    /**
     * VoyagerMapper is cached and shared by AviaSeatsPassengerMapper, VoyagerItemsMapper and the
     * view model.
     */
    private Provider<VoyagerMapper> voyagerMapperProvider;
    private Provider<AviaSeatsPassengerMapper> aviaSeatsPassengerMapperProvider;
    private Provider<UpsalesFeature> upsalesFeatureProvider;
    private Provider<CouponFeatureStateReducer> couponFeatureStateReducerProvider;
    private Provider<CouponAnalyticsUserWaySource> couponAnalyticsUserWaySourceProvider;
    private Provider<CouponAnalyticsAppMetricaSource> couponAnalyticsAppMetricaSourceProvider;
    private Provider<FunnelProductMapper> funnelProductMapperProvider;
    private Provider<FunnelAnalyticsTracker> funnelAnalyticsTrackerProvider;
    private Provider<CouponAnalyticsFunnelSource> couponAnalyticsFunnelSourceProvider;
    private Provider<CouponFeatureAnalyticsImpl> couponFeatureAnalyticsImplProvider;
    private Provider<CouponFeatureAnalytics> bindAnalyticsProvider6;
    private Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorTelemetryScreenErrorIdMapperProvider;
    private Provider<CouponFeatureTelemetryScreenErrorIdMapper> couponFeatureTelemetryScreenErrorIdMapperProvider;
    private Provider<CouponFeatureTelemetry> couponFeatureTelemetryProvider;
    private Provider<CouponRepo> getCouponRepoProvider;
    private Provider<CancelledCouponNotificationBuilder> cancelledCouponNotificationBuilderProvider;
    private Provider<CouponFeature> couponFeatureProvider;
    private Provider<SuggestFeatureStateBuilder> suggestFeatureStateBuilderProvider;
    private Provider<SuggestFeatureStateReducer> suggestFeatureStateReducerProvider;
    private Provider<SuggestAnalyticsUserWaySource> suggestAnalyticsUserWaySourceProvider;
    private Provider<SuggestFeatureAnalyticsImpl> suggestFeatureAnalyticsImplProvider;
    private Provider<SuggestFeatureAnalytics> bindAnalyticsProvider7;
    private Provider<SuggestRepo> getSuggestRepoProvider;
    /**
     * Named after passengers while typed as SavedVoyagersProvider; the wrapper behind it calls
     * getSavedPassengersProvider() on the bundle.
     */
    private Provider<SavedVoyagersProvider> getSavedPassengersProviderProvider;
    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;
    private Provider<SuggestFeature> suggestFeatureProvider;
    private Provider<CheckInFeatureStateBuilder> checkInFeatureStateBuilderProvider;
    private Provider<CheckInFeatureStateReducer> checkInFeatureStateReducerProvider;
    private Provider<CheckInAnalyticsUserWaySource> checkInAnalyticsUserWaySourceProvider;
    private Provider<CheckInAnalyticsAppMetricaSource> checkInAnalyticsAppMetricaSourceProvider;
    private Provider<CheckInFeatureAnalyticsImpl> checkInFeatureAnalyticsImplProvider;
    private Provider<CheckInFeatureAnalytics> bindAnalyticsProvider8;
    private Provider<CheckInFeatureTelemetry> checkInFeatureTelemetryProvider;
    private Provider<CheckInFeatureValidator> checkInFeatureValidatorProvider;
    private Provider<CheckInFeature> checkInFeatureProvider;
    private Provider<AgreementsAnalyticsUserWaySource> agreementsAnalyticsUserWaySourceProvider;
    private Provider<AgreementsAnalyticsAppmetricaSource> agreementsAnalyticsAppmetricaSourceProvider;
    private Provider<AgreementsAnalyticsImpl> agreementsAnalyticsImplProvider;
    private Provider<AgreementsAnalytics> bindAnalyticsProvider9;
    private Provider<AgreementsFeatureTelemetry> agreementsFeatureTelemetryProvider;
    private Provider<AgreementsRepo> getAgreementsRepoProvider;
    private Provider<AgreementsStateReducer> agreementsStateReducerProvider;
    private Provider<AgreementsFeature> agreementsFeatureProvider;
    private Provider<VoyagersInitialWarningsProvider> voyagersInitialWarningsProviderProvider;
    /**
     * The voyagers-specific warnings source seen through the generic InitialWarningsProvider
     * interface, which is what WarningsFeatureStateBuilder asks for.
     */
    private Provider<InitialWarningsProvider> bindInitialWarningsProviderProvider;
    private Provider<WarningsFeatureStateBuilder> warningsFeatureStateBuilderProvider;
    private Provider<WarningTypeMapper> warningTypeMapperProvider;
    private Provider<WarningsFeatureStateReducer> warningsFeatureStateReducerProvider;
    private Provider<WarningsAnalyticsUserWaySource> warningsAnalyticsUserWaySourceProvider;
    private Provider<WarningsFeatureAnalyticsImpl> warningsFeatureAnalyticsImplProvider;
    private Provider<WarningsFeatureAnalytics> bindAnalyticsProvider10;
    private Provider<WarningsFeature> warningsFeatureProvider;
    private Provider<OfferPriceRepo> getOfferPriceRepoProvider;
    private Provider<OrderPriceDetailsCalculator> orderPriceDetailsCalculatorProvider;
    private Provider<OrderPriceStateBuilder> orderPriceStateBuilderProvider;
    private Provider<TotalPriceStateReducer> totalPriceStateReducerProvider;
    private Provider<UserPricePositionBuilder> userPricePositionBuilderProvider;
    private Provider<PriceListStateReducer> priceListStateReducerProvider;
    private Provider<OrderPriceStateReducer> orderPriceStateReducerProvider;
    private Provider<OrderPriceAnalyticsUserWaySource> orderPriceAnalyticsUserWaySourceProvider;
    private Provider<OrderPriceAnalyticsImpl> orderPriceAnalyticsImplProvider;
    private Provider<OrderPriceAnalytics> bindAnalyticsProvider11;
    private Provider<OrderPriceFeature> orderPriceFeatureProvider;
    private Provider<VoyagersOrderingStepQueryBuilder> voyagersOrderingStepQueryBuilderProvider;
    private Provider<ConfirmOrderingStepQueryBuilder> confirmOrderingStepQueryBuilderProvider;
    private Provider<VoyagersOrderingStepQueryBuilderDecorator> voyagersOrderingStepQueryBuilderDecoratorProvider;
    /**
     * The decorator seen as the plain OrderingStepQueryBuilder. The ordering state builder and the
     * ordering reducer both read this binding, so they share one query builder.
     */
    private Provider<OrderingStepQueryBuilder> bindOrderingStepQueryBuilderProvider;
    private Provider<VoyagersOrderingFeatureStateBuilder> voyagersOrderingFeatureStateBuilderProvider;
    /**
     * VoyagersOrderingFeatureStateBuilder seen as OrderingFeatureStateBuilder;
     * OrderingFeatureStateReducer and OrderingFeature both receive this one cached object.
     */
    private Provider<OrderingFeatureStateBuilder> bindOrderingFeatureStateBuilderProvider;
    private Provider<OrderingFeatureStateReducer> orderingFeatureStateReducerProvider;
    private Provider<OrderingProgressStateBuilder> orderingProgressStateBuilderProvider;
    private Provider<GeneralErrorMapper> generalErrorMapperProvider;
    private Provider<OrderingFeatureEventBuilder> orderingFeatureEventBuilderProvider;
    private Provider<OrderingTelemetryScreenErrorIdMapper> orderingTelemetryScreenErrorIdMapperProvider;
    private Provider<OrderingFeatureTelemetry> orderingFeatureTelemetryProvider;
    private Provider<VoyagersRepo> getVoyagersRepoProvider;
    private Provider<CancelBookUseCase> cancelBookUseCaseProvider;
    private Provider<NotEmptyValidator> notEmptyValidatorProvider;
    private Provider<LangValidator> langValidatorProvider;
    private Provider<NameContentValidator> nameContentValidatorProvider;
    private Provider<NameMaxLengthValidator> nameMaxLengthValidatorProvider;
    private Provider<VoyagerNameValidator> voyagerNameValidatorProvider;
    private Provider<MiddleNameValidator> middleNameValidatorProvider;
    private Provider<SexRuleValidator> sexRuleValidatorProvider;
    private Provider<SexValidator> sexValidatorProvider;
    private Provider<CurrentDateProvider> getCurrentDateProviderProvider;
    private Provider<VoyagerSlotTypeFilter> voyagerSlotTypeFilterProvider;
    private Provider<BirthdayValidator> birthdayValidatorProvider;
    private Provider<MilitaryIdNumberContentValidator> militaryIdNumberContentValidatorProvider;
    private Provider<DocumentNumberValidator> documentNumberValidatorProvider;
    private Provider<DocumentExpirationDateValidator> documentExpirationDateValidatorProvider;
    private Provider<DocumentCitizenshipValidator> documentCitizenshipValidatorProvider;
    private Provider<MilitaryServiceStartDateValidator> militaryServiceStartDateValidatorProvider;
    private Provider<BonusCardNumberMaxLengthValidator> bonusCardNumberMaxLengthValidatorProvider;
    private Provider<BonusCardValidator> bonusCardValidatorProvider;
    private Provider<ValidationResultsChecker> validationResultsCheckerProvider;
    private Provider<VoyagerValidator> voyagerValidatorProvider;
    /**
     * Not cached. OrderingFeature and VoyagersInteractorImpl each build their own
     * VoyagersValidator together with the validators below it.
     */
    private Provider<VoyagersValidator> voyagersValidatorProvider;
    private Provider<MetaInfoDataMapper> metaInfoDataMapperProvider;
    private Provider<OrderingFeatureDataMapper> orderingFeatureDataMapperProvider;
    private Provider<OrderingFeature> orderingFeatureProvider;
    private Provider<PaymentRepo> getPaymentRepoProvider;
    private Provider<SettingsRepo> getSettingsRepoProvider;
    private Provider<PaymentMethodsAnalyticsUserWaySource> paymentMethodsAnalyticsUserWaySourceProvider;
    private Provider<PaymentMethodsFeatureAnalyticsImpl> paymentMethodsFeatureAnalyticsImplProvider;
    private Provider<PaymentMethodsFeatureAnalytics> bindAnalyticsProvider12;
    private Provider<CashbackPointsCalculator> cashbackPointsCalculatorProvider;
    /**
     * Payment methods builder built from CashbackPointsCalculator. A second type with the same
     * simple name, the footer builder, lives in tutuWalletInfoBuilderProvider2.
     */
    private Provider<TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider;
    private Provider<PaymentMethodsStateReducer> paymentMethodsStateReducerProvider;
    private Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider;
    private Provider<PaymentOptionsBuilder> paymentOptionsBuilderProvider;
    private Provider<PaymentOptionsReducer> paymentOptionsReducerProvider;
    private Provider<PaymentOptionFeatureStateReducer> paymentOptionFeatureStateReducerProvider;
    private Provider<PaymentOptionAnalyticsUserWaySource> paymentOptionAnalyticsUserWaySourceProvider;
    private Provider<PaymentOptionFeatureAnalyticsImpl> paymentOptionFeatureAnalyticsImplProvider;
    private Provider<PaymentOptionFeatureAnalytics> bindAnalyticsProvider13;
    private Provider<PaymentOptionFeature> paymentOptionFeatureProvider;
    private Provider<TutuPointsRepo> getTutuPointsRepoProvider;
    private Provider<TutuPointsAnalyticsUserWaySource> tutuPointsAnalyticsUserWaySourceProvider;
    private Provider<TutuPointsFeatureAnalyticsImpl> tutuPointsFeatureAnalyticsImplProvider;
    private Provider<TutuPointsFeatureAnalytics> bindAnalyticsProvider14;
    private Provider<TutuPointsFeatureStateReducer> tutuPointsFeatureStateReducerProvider;
    private Provider<TutuPointsFeatureStateBuilder> tutuPointsFeatureStateBuilderProvider;
    private Provider<TutuPointsFeature> tutuPointsFeatureProvider;
    private Provider<CheckoutBduiProvider> getBduiProviderProvider;
    private Provider<BduiAreaMapper> bduiAreaMapperProvider;
    private Provider<BduiComponentProvider> bduiComponentProviderProvider;
    private Provider<BduiFeature> bduiFeatureProvider;
    /**
     * The features initializer. It receives the same cached feature objects as the view model,
     * which also receives the initializer itself.
     */
    private Provider<VoyagersScreenFeaturesInitializer> voyagersScreenFeaturesInitializerProvider;
    /**
     * Not cached, but read only by the cached view model, so there is one pool per view model.
     */
    private Provider<VoyagerSlotPool> voyagerSlotPoolProvider;
    private Provider<VoyagerDataItemTitleFormatter> voyagerDataItemTitleFormatterProvider;
    private Provider<DocumentTypesBuilder> documentTypesBuilderProvider;
    private Provider<FieldVisibilityBuilder> fieldVisibilityBuilderProvider;
    private Provider<FieldHintFormatter> fieldHintFormatterProvider;
    private Provider<FieldHintBuilder> fieldHintBuilderProvider;
    private Provider<VoyagerNameWarningTextFormatterGeneralImpl> voyagerNameWarningTextFormatterGeneralImplProvider;
    private Provider<VoyagerNameWarningTextFormatterTrainImpl> voyagerNameWarningTextFormatterTrainImplProvider;
    private Provider<VoyagerNameWarningTextFormatterFactory> voyagerNameWarningTextFormatterFactoryProvider;
    /**
     * Holds the factory class itself, cast to the formatter interface. Consumers call the factory
     * object through VoyagerNameWarningTextFormatter.
     */
    private Provider<VoyagerNameWarningTextFormatter> bindNameWarningTextFormatterProvider;
    private Provider<VoyagerDocumentNumberWarningTextFormatter> voyagerDocumentNumberWarningTextFormatterProvider;
    private Provider<VoyagerDocumentExpirationDateWarningTextFormatter> voyagerDocumentExpirationDateWarningTextFormatterProvider;
    private Provider<VoyagerBonusCardNumberWarningTextFormatter> voyagerBonusCardNumberWarningTextFormatterProvider;
    private Provider<VoyagerFieldWarningBuilder> voyagerFieldWarningBuilderProvider;
    private Provider<VoyagerFieldErrorVisibilityBuilder> voyagerFieldErrorVisibilityBuilderProvider;
    private Provider<VoyagerInputRulesBuilder> voyagerInputRulesBuilderProvider;
    private Provider<VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl> voyagerNoMiddleNameCheckboxTitleFormatterGeneralImplProvider;
    private Provider<VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl> voyagerNoMiddleNameCheckboxTitleFormatterTrainImplProvider;
    private Provider<VoyagerNoMiddleNameCheckboxTitleFormatterFactory> voyagerNoMiddleNameCheckboxTitleFormatterFactoryProvider;
    /**
     * Same pattern as the name warnings: the factory object is what consumers see as
     * VoyagerNoMiddleNameCheckboxTitleFormatter.
     */
    private Provider<VoyagerNoMiddleNameCheckboxTitleFormatter> bindNoMiddleNameCheckboxTitleFormatterProvider;
    private Provider<VoyagerFieldCheckboxTitleFormatter> voyagerFieldCheckboxTitleFormatterProvider;
    private Provider<VoyagerFieldCheckboxTitlesBuilder> voyagerFieldCheckboxTitlesBuilderProvider;
    private Provider<VoyagerDataItemBuilder> voyagerDataItemBuilderProvider;
    private Provider<ExpandCollapseOptionalVoyagersItemBuilder> expandCollapseOptionalVoyagersItemBuilderProvider;
    private Provider<VoyagerItemsSectionBuilder> voyagerItemsSectionBuilderProvider;
    private Provider<AddVoyagerItemsSectionBuilder> addVoyagerItemsSectionBuilderProvider;
    private Provider<DateTimeToLocalConverter> getDateTimeToLocalConverterProvider;
    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;
    private Provider<TimeFormatter> timeFormatterProvider;
    private Provider<ShortDateTimeFormatter> shortDateTimeFormatterProvider;
    private Provider<TimeZoneTextFormatter> timeZoneTextFormatterProvider;
    private Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider;
    /**
     * Not cached. Every cached builder that takes a PriceFormatter holds its own instance, all
     * made from the same locale wrapper.
     */
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<PaymentOnSpotCancellationInfoFormatter> paymentOnSpotCancellationInfoFormatterProvider;
    private Provider<PaymentOnSpotUpsaleItemBuilder> paymentOnSpotUpsaleItemBuilderProvider;
    private Provider<FooterItemBuilder> footerItemBuilderProvider;
    private Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;
    private Provider<ErrorItemBuilder> errorItemBuilderProvider;
    private Provider<VoyagersTitleFormatter> voyagersTitleFormatterProvider;
    /**
     * Shared by VoyagersViewStateReducer and the view model, which therefore use the same builder
     * object.
     */
    private Provider<VoyagersViewStateBuilder> voyagersViewStateBuilderProvider;
    private Provider<WarningItemBuilder> warningItemBuilderProvider;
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
    private Provider<ItemListReducer> itemListReducerProvider;
    private Provider<DocumentTypesReducer> documentTypesReducerProvider;
    private Provider<BonusCardReducer> bonusCardReducerProvider;
    private Provider<FieldVisibilityReducer> fieldVisibilityReducerProvider;
    private Provider<VoyagerFieldErrorFormatter> voyagerFieldErrorFormatterProvider;
    private Provider<VoyagerFieldErrorsMapper> voyagerFieldErrorsMapperProvider;
    private Provider<VoyagerFieldErrorVisibilityReducer> voyagerFieldErrorVisibilityReducerProvider;
    private Provider<TransliterationReducer> transliterationReducerProvider;
    private Provider<SexByMiddleNameReducer> sexByMiddleNameReducerProvider;
    private Provider<VoyagerUppercaseChecker> voyagerUppercaseCheckerProvider;
    private Provider<VoyagerUppercaseFormatter> voyagerUppercaseFormatterProvider;
    private Provider<VoyagerSlotUnitReducer> voyagerSlotUnitReducerProvider;
    private Provider<TariffViewStateBuilder> tariffViewStateBuilderProvider;
    private Provider<VoyagerDataItemReducer> voyagerDataItemReducerProvider;
    private Provider<PayLaterDetailedInfoFormatter> payLaterDetailedInfoFormatterProvider;
    private Provider<PayLaterCancellationInfoFormatter> payLaterCancellationInfoFormatterProvider;
    private Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider;
    private Provider<CustomerShortcutItemsBuilder> customerShortcutItemsBuilderProvider;
    private Provider<CustomerFieldErrorFormatter> customerFieldErrorFormatterProvider;
    private Provider<CustomerDataItemBuilder> customerDataItemBuilderProvider;
    private Provider<LoginMessageItemBuilder> loginMessageItemBuilderProvider;
    private Provider<TimeWithSameDayFormatter> timeWithSameDayFormatterProvider;
    private Provider<CheckInSelectedTimeFormatter> checkInSelectedTimeFormatterProvider;
    private Provider<CheckInDataItemBuilder> checkInDataItemBuilderProvider;
    private Provider<PaymentMethodItemsBuilder> paymentMethodItemsBuilderProvider;
    /**
     * Written out in full because the payment methods TutuWalletInfoBuilder already owns the short
     * name and the field tutuWalletInfoBuilderProvider. This is the footer builder; it is built
     * from the locale provider, while the other one is built from CashbackPointsCalculator.
     */
    private Provider<ru.torbetra.checkout.ui.base.builder.footer.TutuWalletInfoBuilder> tutuWalletInfoBuilderProvider2;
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
     * The same TopUpChecker reaches FooterButtonsStateReducer and the view model.
     */
    private Provider<TopUpChecker> topUpCheckerProvider;
    private Provider<FooterButtonsStateReducer> footerButtonsStateReducerProvider;
    private Provider<AgreementTextFormatter> agreementTextFormatterProvider;
    private Provider<ListingWithCommaFormatter> listingWithCommaFormatterProvider;
    private Provider<FooterAgreementsTextFormatter> footerAgreementsTextFormatterProvider;
    private Provider<FooterAgreementItemBuilder> footerAgreementItemBuilderProvider;
    private Provider<FooterItemReducer> footerItemReducerProvider;
    private Provider<FullAgreementsTextFormatter> fullAgreementsTextFormatterProvider;
    private Provider<AgreementsItemPrefixFormatter> agreementsItemPrefixFormatterProvider;
    private Provider<FullAgreementsItemBuilder> fullAgreementsItemBuilderProvider;
    private Provider<VoyagerDataItemIndexCalculator> voyagerDataItemIndexCalculatorProvider;
    private Provider<LatinOnlyErrorFilter> latinOnlyErrorFilterProvider;
    private Provider<UpsaleDetailsTextFormatter> upsaleDetailsTextFormatterProvider;
    private Provider<UpsaleOptionMapper> upsaleOptionMapperProvider;
    private Provider<UpsaleMapper> upsaleMapperProvider;
    private Provider<AviaSeatsUpsaleMapper> aviaSeatsUpsaleMapperProvider;
    private Provider<UpsaleItemsBuilder> upsaleItemsBuilderProvider;
    private Provider<MoreInfoItemBuilder> moreInfoItemBuilderProvider;
    /**
     * The main screen reducer; the footer, voyager item, offer, agreements and upsale builders all
     * reach the view model through it.
     */
    private Provider<VoyagersViewStateReducer> voyagersViewStateReducerProvider;
    private Provider<SnackbarErrorFormatter> snackbarErrorFormatterProvider;
    private Provider<VoyagersUiEffectBuilder> voyagersUiEffectBuilderProvider;
    private Provider<VoyagerFieldTransliterationChecker> voyagerFieldTransliterationCheckerProvider;
    private Provider<CyrillicToLatinTransliterator> cyrillicToLatinTransliteratorProvider;
    private Provider<TransliterateInteractorImpl> transliterateInteractorImplProvider;
    private Provider<TransliterateInteractor> bindTransliterateInteractorProvider;
    private Provider<AcceptCouponUseCaseImpl> acceptCouponUseCaseImplProvider;
    private Provider<AcceptCouponUseCase> bindAcceptCouponUseCaseProvider;
    private Provider<CreatePaymentUseCaseImpl> createPaymentUseCaseImplProvider;
    private Provider<CreatePaymentUseCase> bindCreatePaymentUseCaseProvider;
    private Provider<CheckCartItemChangeUseCaseImpl> checkCartItemChangeUseCaseImplProvider;
    private Provider<CheckCartItemChangeUseCase> bindCheckCartItemChangeUseCaseProvider;
    private Provider<CitizenshipRepo> getCitizenshipRepoProvider;
    private Provider<VoyagersErrorResultMapper> voyagersErrorResultMapperProvider;
    private Provider<VoyagersInteractorImpl> voyagersInteractorImplProvider;
    /**
     * The cached interface binding is what the view model gets. voyagersInteractorImplProvider
     * itself would build a new interactor on every get.
     */
    private Provider<VoyagersInteractor> bindInteractorProvider;
    private Provider<UserWayOfferMapper> userWayOfferMapperProvider;
    private Provider<VoyagersAnalyticsUserWaySource> voyagersAnalyticsUserWaySourceProvider;
    private Provider<AppMetricaDestinationMapper> appMetricaDestinationMapperProvider;
    private Provider<AppMetricaVoyagersMapper> appMetricaVoyagersMapperProvider;
    private Provider<AppMetricaOfferMapper> appMetricaOfferMapperProvider;
    private Provider<VoyagersAnalyticsAppMetricaSource> voyagersAnalyticsAppMetricaSourceProvider;
    private Provider<VoyagersAnalyticsFunnelSource> voyagersAnalyticsFunnelSourceProvider;
    private Provider<VoyagersAnalyticsImpl> voyagersAnalyticsImplProvider;
    private Provider<VoyagersAnalytics> bindAnalyticsProvider15;
    private Provider<TelemetryValidationBlockMapper> telemetryValidationBlockMapperProvider;
    private Provider<VoyagersTelemetry> voyagersTelemetryProvider;
    /**
     * The screen's input/output pair, fetched from the bundle through GetInputOutputProvider and
     * read only by the view model.
     */
    private Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> getInputOutputProvider;
    private Provider<VoyagerItemsMapper> voyagerItemsMapperProvider;
    private Provider<BookingExpiredNotificationBuilder> bookingExpiredNotificationBuilderProvider;
    private Provider<NotificationBuilder> notificationBuilderProvider;
    private Provider<DocumentNumberFormatter> documentNumberFormatterProvider;
    private Provider<DocumentInfoFormatter> documentInfoFormatterProvider;
    private Provider<SuggestItemBuilder> suggestItemBuilderProvider;
    private Provider<SuggestUiStateBuilder> suggestUiStateBuilderProvider;
    private Provider<CashbackInfoDetailsBuilder> cashbackInfoDetailsBuilderProvider;
    /**
     * Holds the SavedStateHandle given to create. It is assigned in initialize5 just before the
     * view model provider, which is its only reader.
     */
    private Provider<SavedStateHandle> savedStateHandleProvider;
    /**
     * The one provider exposed outside the component. getViewModel reads it, and because it is
     * DoubleCheck-wrapped, every call after the first returns the same VoyagersViewModel.
     */
    private Provider<VoyagersViewModel> voyagersViewModelProvider;

    /**
     * Construction only assigns providers. No feature, repository getter or view model runs here,
     * so building a component costs only the provider objects. A null returned by a bundle getter
     * surfaces on the first getViewModel, not in create.
     */
    private VoyagersScreenComponentImpl(VoyagersScreenDependencies voyagersScreenDependenciesParam, VoyagersScreenConfig configParam, SavedStateHandle savedStateHandleParam) {

      // The five passes must run in this order because later passes read fields assigned by
      // earlier ones. For example, initialize3 uses getCurrentDateProviderProvider from the end of
      // initialize2, and initialize5 builds the interactor from providers set in initialize2 and
      // initialize4. A field read before its assignment is still null; the factory would capture
      // that null and fail on its first get.
      initialize(voyagersScreenDependenciesParam, configParam, savedStateHandleParam);
      initialize2(voyagersScreenDependenciesParam, configParam, savedStateHandleParam);
      initialize3(voyagersScreenDependenciesParam, configParam, savedStateHandleParam);
      initialize4(voyagersScreenDependenciesParam, configParam, savedStateHandleParam);
      initialize5(voyagersScreenDependenciesParam, configParam, savedStateHandleParam);

    }

    /**
     * First pass: offer details, customer, login and tariffs, plus the start of upsales. It also
     * sets up the shared analytics pieces that later passes reuse: the screen tag, the UserWay and
     * AppMetrica trackers and the error-id formatters. That is why it must stay first.
     */
    private void initialize(final VoyagersScreenDependencies voyagersScreenDependenciesParam, final VoyagersScreenConfig configParam, final SavedStateHandle savedStateHandleParam) {
      // InstanceFactory returns the config object passed to create on every get; no further
      // caching is needed for it.
      this.configProvider = InstanceFactory.create(configParam);
      this.getFeatureFlagProviderProvider = new GetFeatureFlagProviderProvider(voyagersScreenDependenciesParam);
      this.getDispatchersProviderProvider = new GetDispatchersProviderProvider(voyagersScreenDependenciesParam);
      // The OfferDetailsFeatureConfig comes from a module companion method that takes the flags
      // provider. Being DoubleCheck-wrapped, it is computed on first use and the same object is
      // returned afterwards.
      this.provideOffersDetailsFeatureConfigProvider = DoubleCheck.provider(VoyagersScreenModule_Companion_ProvideOffersDetailsFeatureConfigFactory.create(getFeatureFlagProviderProvider));
      this.getOfferDetailsRepoProvider = new GetOfferDetailsRepoProvider(voyagersScreenDependenciesParam);
      // The offer details reducer has no constructor inputs. It is cached and read only by the
      // offer details feature.
      this.offerDetailsFeatureStateReducerProvider = DoubleCheck.provider(OfferDetailsFeatureStateReducer_Factory.create());
      // Left without DoubleCheck, so the scope is built again for every consumer that asks for it.
      // With sixteen readers (fifteen analytics implementations and the view model), one component
      // holds sixteen CheckoutScreenAnalyticsScope objects once all of them exist.
      this.checkoutScreenAnalyticsScopeProvider = CheckoutScreenAnalyticsScope_Factory.create(getDispatchersProviderProvider);
      // The screen tag comes from a module companion method with no inputs and is cached, so its
      // value is fixed for the component's lifetime.
      this.provideScreenTagProvider = DoubleCheck.provider(VoyagersScreenModule_Companion_ProvideScreenTagFactory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(voyagersScreenDependenciesParam);
      this.getAnalyticParamsProviderProvider = new GetAnalyticParamsProviderProvider(voyagersScreenDependenciesParam);
      this.getSearchIdProviderProvider = new GetSearchIdProviderProvider(voyagersScreenDependenciesParam);
      // Because the tracker is cached, the three wrapped getters behind it are queried once, when
      // the first UserWay source is built. Later sources reuse that tracker without touching the
      // bundle again.
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProviderProvider, getSearchIdProviderProvider));
      this.baseOfferDetailsFeatureAnalyticsUserWaySourceProvider = DoubleCheck.provider(BaseOfferDetailsFeatureAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider));
      // Interface binding: the raw cast lets the provider of the base class stand in for
      // Provider<OfferDetailsFeatureAnalyticsUserWaySource>. The base provider is already cached,
      // so the outer DoubleCheck keeps the same object the inner one produced. Every bind*
      // assignment below has this shape.
      this.bindUserWaySourceProvider = DoubleCheck.provider((Provider) baseOfferDetailsFeatureAnalyticsUserWaySourceProvider);
      this.baseOfferDetailsFeatureAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(BaseOfferDetailsFeatureAnalyticsAppMetricaSource_Factory.create());
      // Same interface binding for the AppMetrica side of offer details. The base source takes no
      // inputs at all.
      this.bindAppMetricaSourceProvider = DoubleCheck.provider((Provider) baseOfferDetailsFeatureAnalyticsAppMetricaSourceProvider);
      // OfferDetailsFeatureAnalyticsImpl combines its own new analytics scope with the UserWay and
      // AppMetrica sources, and it receives those sources through their interface bindings rather
      // than the base classes.
      this.offerDetailsFeatureAnalyticsImplProvider = DoubleCheck.provider(OfferDetailsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, bindUserWaySourceProvider, bindAppMetricaSourceProvider));
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) offerDetailsFeatureAnalyticsImplProvider);
      this.getClipboardProviderProvider = new GetClipboardProviderProvider(voyagersScreenDependenciesParam);
      // The offer details feature takes the dispatchers, its cached config, the repo wrapper, the
      // cached reducer, the analytics interface and the clipboard wrapper. Being cached, this one
      // object goes to both the features initializer and the view model.
      this.offerDetailsFeatureProvider = DoubleCheck.provider(OfferDetailsFeature_Factory.create(getDispatchersProviderProvider, provideOffersDetailsFeatureConfigProvider, getOfferDetailsRepoProvider, offerDetailsFeatureStateReducerProvider, bindAnalyticsProvider, getClipboardProviderProvider));
      // No DoubleCheck here, so CustomerInitialFeatureStateBuilder on the next line and
      // CustomerDataItemBuilder in initialize4 each receive a separately built
      // CustomerInitialInputRulesBuilder.
      this.customerInitialInputRulesBuilderProvider = CustomerInitialInputRulesBuilder_Factory.create();
      this.customerInitialFeatureStateBuilderProvider = DoubleCheck.provider(CustomerInitialFeatureStateBuilder_Factory.create(customerInitialInputRulesBuilderProvider));
      this.customerShortcutBuilderProvider = DoubleCheck.provider(CustomerShortcutBuilder_Factory.create());
      this.customerPartnerInfoBuilderProvider = DoubleCheck.provider(CustomerPartnerInfoBuilder_Factory.create());
      this.customerFieldErrorVisibilityReducerProvider = DoubleCheck.provider(CustomerFieldErrorVisibilityReducer_Factory.create());
      // CustomerFeatureStateReducer combines the shortcut builder, the partner info builder and
      // the error-visibility reducer. Each of these three is cached and has no other reader in
      // this graph.
      this.customerFeatureStateReducerProvider = DoubleCheck.provider(CustomerFeatureStateReducer_Factory.create(customerShortcutBuilderProvider, customerPartnerInfoBuilderProvider, customerFieldErrorVisibilityReducerProvider));
      // Each per-field error-id formatter from here down to the military service start date one is
      // cached, but read only by UserWayErrorIdFormatter, so there is exactly one of each per
      // component.
      this.userWayErrorNameFormatterProvider = DoubleCheck.provider(UserWayErrorNameFormatter_Factory.create());
      this.userWayPhoneErrorIdFormatterProvider = DoubleCheck.provider(UserWayPhoneErrorIdFormatter_Factory.create());
      this.userWayEmailErrorIdFormatterProvider = DoubleCheck.provider(UserWayEmailErrorIdFormatter_Factory.create());
      this.userWayNameErrorIdFormatterProvider = DoubleCheck.provider(UserWayNameErrorIdFormatter_Factory.create());
      this.userWaySexErrorIdFormatterProvider = DoubleCheck.provider(UserWaySexErrorIdFormatter_Factory.create());
      this.userWayBirthdayErrorIdFormatterProvider = DoubleCheck.provider(UserWayBirthdayErrorIdFormatter_Factory.create());
      this.userWayDocumentNumberErrorIdFormatterProvider = DoubleCheck.provider(UserWayDocumentNumberErrorIdFormatter_Factory.create());
      this.userWayDocumentExpirationDateErrorIdFormatterProvider = DoubleCheck.provider(UserWayDocumentExpirationDateErrorIdFormatter_Factory.create());
      this.userWayDocumentCitizenshipErrorIdFormatterProvider = DoubleCheck.provider(UserWayDocumentCitizenshipErrorIdFormatter_Factory.create());
      this.userWayBonusCardNumberErrorIdFormatterProvider = DoubleCheck.provider(UserWayBonusCardNumberErrorIdFormatter_Factory.create());
      this.userWayMilitaryServiceStartDateErrorIdFormatterProvider = DoubleCheck.provider(UserWayMilitaryServiceStartDateErrorIdFormatter_Factory.create());
      // UserWayErrorIdFormatter aggregates eleven formatters: the error-name one plus those for
      // phone, email, name, sex, birthday, document number, expiration date, citizenship, bonus
      // card number and military service start date. Both the customer UserWay source here and the
      // voyagers UserWay source in initialize5 take this one cached instance.
      this.userWayErrorIdFormatterProvider = DoubleCheck.provider(UserWayErrorIdFormatter_Factory.create(userWayErrorNameFormatterProvider, userWayPhoneErrorIdFormatterProvider, userWayEmailErrorIdFormatterProvider, userWayNameErrorIdFormatterProvider, userWaySexErrorIdFormatterProvider, userWayBirthdayErrorIdFormatterProvider, userWayDocumentNumberErrorIdFormatterProvider, userWayDocumentExpirationDateErrorIdFormatterProvider, userWayDocumentCitizenshipErrorIdFormatterProvider, userWayBonusCardNumberErrorIdFormatterProvider, userWayMilitaryServiceStartDateErrorIdFormatterProvider));
      // The customer UserWay source takes the screen tag, the shared tracker and the shared
      // error-id formatter.
      this.customerAnalyticsUserWaySourceProvider = DoubleCheck.provider(CustomerAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider, userWayErrorIdFormatterProvider));
      this.appMetricaProductMapperProvider = DoubleCheck.provider(AppMetricaProductMapper_Factory.create());
      // The cached AppMetricaAnalyticsTracker is shared by the customer, coupon, check-in,
      // agreements and voyagers AppMetrica sources. It takes the analytics and analytic-params
      // wrappers with its own product mapper, but not the search id that the UserWay tracker uses.
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProviderProvider, appMetricaProductMapperProvider));
      this.voyagersAppMetricaAlertTypeMapperProvider = DoubleCheck.provider(VoyagersAppMetricaAlertTypeMapper_Factory.create());
      // The error-code mapper is not cached. The customer AppMetrica source here and the voyagers
      // AppMetrica source in initialize5 each hold a separate instance, while the alert-type
      // mapper on the line above is cached and shared by those same two sources.
      this.voyagersAppMetricaErrorCodeMapperProvider = VoyagersAppMetricaErrorCodeMapper_Factory.create();
      this.customerAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(CustomerAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider, voyagersAppMetricaAlertTypeMapperProvider, voyagersAppMetricaErrorCodeMapperProvider));
      // The customer analytics implementation gets the scope plus the UserWay and AppMetrica
      // customer sources. The next line then exposes it as CustomerFeatureAnalytics, the same
      // object.
      this.customerFeatureAnalyticsImplProvider = DoubleCheck.provider(CustomerFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, customerAnalyticsUserWaySourceProvider, customerAnalyticsAppMetricaSourceProvider));
      this.bindAnalyticsProvider2 = DoubleCheck.provider((Provider) customerFeatureAnalyticsImplProvider);
      this.getTelemetryTrackerProvider = new GetTelemetryTrackerProvider(voyagersScreenDependenciesParam);
      // TelemetryFieldMapper is cached; CustomerFeatureTelemetry and VoyagersTelemetry share it.
      this.telemetryFieldMapperProvider = DoubleCheck.provider(TelemetryFieldMapper_Factory.create());
      this.telemetryValidationErrorIdMapperProvider = TelemetryValidationErrorIdMapper_Factory.create();
      // CustomerFeatureTelemetry combines the telemetry tracker wrapper, the shared field mapper
      // and its own validation error-id mapper.
      this.customerFeatureTelemetryProvider = DoubleCheck.provider(CustomerFeatureTelemetry_Factory.create(getTelemetryTrackerProvider, telemetryFieldMapperProvider, telemetryValidationErrorIdMapperProvider));
      this.customerNameValidatorProvider = CustomerNameValidator_Factory.create();
      this.phoneLengthValidatorProvider = PhoneLengthValidator_Factory.create();
      // PhoneValidator wraps PhoneLengthValidator. Neither is cached, so each PhoneValidator gets
      // its own length validator.
      this.phoneValidatorProvider = PhoneValidator_Factory.create(phoneLengthValidatorProvider);
      this.emailLengthValidatorProvider = EmailLengthValidator_Factory.create();
      this.getEmailDomainTyposProviderProvider = new GetEmailDomainTyposProviderProvider(voyagersScreenDependenciesParam);
      // EmailValidator combines a length validator with the email domain typos provider from the
      // bundle. Neither the validator nor the typos wrapper caches anything.
      this.emailValidatorProvider = EmailValidator_Factory.create(emailLengthValidatorProvider, getEmailDomainTyposProviderProvider);
      // CustomerValidator is built from the name, phone and email validators. Since none of these
      // is cached, each get of this provider builds the whole tree and calls
      // getEmailDomainTyposProvider() again; its only reader is the cached customer feature, so
      // that happens once per component.
      this.customerValidatorProvider = CustomerValidator_Factory.create(customerNameValidatorProvider, phoneValidatorProvider, emailValidatorProvider);
      this.getCustomerProviderProvider = new GetCustomerProviderProvider(voyagersScreenDependenciesParam);
      this.getCustomerRepoProvider = new GetCustomerRepoProvider(voyagersScreenDependenciesParam);
      this.getCartRepoProvider = new GetCartRepoProvider(voyagersScreenDependenciesParam);
      // CustomerMapper is not cached. Its only reader is the cached customer feature, so in
      // practice it is built once.
      this.customerMapperProvider = CustomerMapper_Factory.create();
      // The name substitution checker is cached and read only by the customer feature.
      this.customerNameSubstitutionCheckerProvider = DoubleCheck.provider(CustomerNameSubstitutionChecker_Factory.create());
      // The customer feature takes eleven providers: dispatchers, initial state builder, reducer,
      // analytics, telemetry, the validator tree, the customer provider, customer repo and cart
      // repo wrappers, CustomerMapper and the substitution checker. The same cached object reaches
      // the initializer and the view model.
      this.customerFeatureProvider = DoubleCheck.provider(CustomerFeature_Factory.create(getDispatchersProviderProvider, customerInitialFeatureStateBuilderProvider, customerFeatureStateReducerProvider, bindAnalyticsProvider2, customerFeatureTelemetryProvider, customerValidatorProvider, getCustomerProviderProvider, getCustomerRepoProvider, getCartRepoProvider, customerMapperProvider, customerNameSubstitutionCheckerProvider));
      // The login UserWay source uses the shared tracker and the screen tag; unlike the customer
      // source it takes no error-id formatter.
      this.loginAnalyticsUserWaySourceProvider = DoubleCheck.provider(LoginAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.loginFeatureAnalyticsImplProvider = DoubleCheck.provider(LoginFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, loginAnalyticsUserWaySourceProvider));
      this.bindAnalyticsProvider3 = DoubleCheck.provider((Provider) loginFeatureAnalyticsImplProvider);
      this.getAuthDataProviderProvider = new GetAuthDataProviderProvider(voyagersScreenDependenciesParam);
      // The login feature depends only on its analytics interface, the auth data wrapper and the
      // dispatchers.
      this.loginFeatureProvider = DoubleCheck.provider(LoginFeature_Factory.create(bindAnalyticsProvider3, getAuthDataProviderProvider, getDispatchersProviderProvider));
      // The tariffs state builder takes no inputs and is read only by the tariffs feature.
      this.tariffsStateBuilderProvider = DoubleCheck.provider(TariffsStateBuilder_Factory.create());
      this.getTariffsRepoProvider = new GetTariffsRepoProvider(voyagersScreenDependenciesParam);
      this.tariffsAnalyticsUserWaySourceProvider = DoubleCheck.provider(TariffsAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      // TariffsAnalyticsImpl is not cached by itself; only the interface binding on the next line
      // is. Nothing else in this graph reads tariffsAnalyticsImplProvider, so the tariffs feature
      // still sees a single analytics object. The upsales, payment methods, payment option and
      // tutu points analytics follow the same pattern.
      this.tariffsAnalyticsImplProvider = TariffsAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, tariffsAnalyticsUserWaySourceProvider);
      this.bindAnalyticsProvider4 = DoubleCheck.provider((Provider) tariffsAnalyticsImplProvider);
      this.tariffMatcherProvider = DoubleCheck.provider(TariffMatcher_Factory.create());
      this.voyagerTariffDataMapperProvider = DoubleCheck.provider(VoyagerTariffDataMapper_Factory.create());
      // TariffsStateReducer pairs TariffMatcher with VoyagerTariffDataMapper. Both are cached and
      // have no other reader.
      this.tariffsStateReducerProvider = DoubleCheck.provider(TariffsStateReducer_Factory.create(tariffMatcherProvider, voyagerTariffDataMapperProvider));
      // The tariffs feature combines the dispatchers, the state builder, the tariffs repo wrapper,
      // the analytics interface and the reducer.
      this.tariffsFeatureProvider = DoubleCheck.provider(TariffsFeature_Factory.create(getDispatchersProviderProvider, tariffsStateBuilderProvider, getTariffsRepoProvider, bindAnalyticsProvider4, tariffsStateReducerProvider));
      this.upsalesAnalyticsUserWaySourceProvider = DoubleCheck.provider(UpsalesAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      // Unscoped implementation, cached only through bindAnalyticsProvider5, the same shape as
      // tariffs.
      this.upsalesFeatureAnalyticsImplProvider = UpsalesFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, upsalesAnalyticsUserWaySourceProvider);
      this.bindAnalyticsProvider5 = DoubleCheck.provider((Provider) upsalesFeatureAnalyticsImplProvider);
      this.getUpsalesRepoProvider = new GetUpsalesRepoProvider(voyagersScreenDependenciesParam);
      // The upsales state builder, reducer, detailed info builder, occupied-seats mapper and
      // segment hash builder are all cached and read only by the upsales feature.
      this.upsalesFeatureStateBuilderProvider = DoubleCheck.provider(UpsalesFeatureStateBuilder_Factory.create());
      this.upsalesFeatureStateReducerProvider = DoubleCheck.provider(UpsalesFeatureStateReducer_Factory.create());
      this.upsaleDetailedInfoBuilderProvider = DoubleCheck.provider(UpsaleDetailedInfoBuilder_Factory.create());
      this.aviaSeatsOccupiedMapperProvider = DoubleCheck.provider(AviaSeatsOccupiedMapper_Factory.create());
      this.voyagerSegmentHashBuilderProvider = DoubleCheck.provider(VoyagerSegmentHashBuilder_Factory.create());
      this.getLocaleProviderProvider = new GetLocaleProviderProvider(voyagersScreenDependenciesParam);
      // UserDateMapper is cached and reused by DocumentInfoMapper and VoyagerMapper, so document
      // dates and voyager dates are mapped by one object.
      this.userDateMapperProvider = DoubleCheck.provider(UserDateMapper_Factory.create(getLocaleProviderProvider));
      this.sexMapperProvider = DoubleCheck.provider(SexMapper_Factory.create());
      // DocumentInfoMapper is cached and read by VoyagerMapper, the suggest feature,
      // DocumentTypesBuilder and FieldVisibilityBuilder, so all four share it. The pass ends here,
      // and initialize2 continues with the bonus card mappers that VoyagerMapper needs.
      this.documentInfoMapperProvider = DoubleCheck.provider(DocumentInfoMapper_Factory.create(userDateMapperProvider));
    }

    /**
     * Second pass: it finishes upsales with the bonus card and voyager mappers. Then come coupon,
     * suggest, check-in, agreements, warnings, order price and the ordering step query builders.
     * It also starts the name and sex validators that VoyagerValidator needs in initialize3.
     */
    private void initialize2(final VoyagersScreenDependencies voyagersScreenDependenciesParam, final VoyagersScreenConfig configParam, final SavedStateHandle savedStateHandleParam) {
      this.bonusCardCompanyMapperProvider = DoubleCheck.provider(BonusCardCompanyMapper_Factory.create());
      this.bonusCardTitleFormatterProvider = DoubleCheck.provider(BonusCardTitleFormatter_Factory.create());
      // BonusCardBuilder takes the title formatter and the company mapper. It is later reused by
      // VoyagerDataItemBuilder and BonusCardReducer, so all of them share one builder.
      this.bonusCardBuilderProvider = DoubleCheck.provider(BonusCardBuilder_Factory.create(bonusCardTitleFormatterProvider, bonusCardCompanyMapperProvider));
      // BonusCardMapper takes the same cached company mapper and builder as the line above, so the
      // bonus card chain holds a single company mapper.
      this.bonusCardMapperProvider = DoubleCheck.provider(BonusCardMapper_Factory.create(bonusCardCompanyMapperProvider, bonusCardBuilderProvider));
      // VoyagerMapper combines the feature flags with the date, sex, document and bonus card
      // mappers. Being cached, it is the same object for AviaSeatsPassengerMapper here and for
      // VoyagerItemsMapper and the view model in initialize5.
      this.voyagerMapperProvider = DoubleCheck.provider(VoyagerMapper_Factory.create(getFeatureFlagProviderProvider, userDateMapperProvider, sexMapperProvider, documentInfoMapperProvider, bonusCardMapperProvider));
      this.aviaSeatsPassengerMapperProvider = DoubleCheck.provider(AviaSeatsPassengerMapper_Factory.create(voyagerMapperProvider));
      // The upsales feature takes nine providers. The last one, AviaSeatsPassengerMapper, depends
      // on the VoyagerMapper chain, so the feature can only be assembled after that chain has been
      // assigned.
      this.upsalesFeatureProvider = DoubleCheck.provider(UpsalesFeature_Factory.create(getDispatchersProviderProvider, bindAnalyticsProvider5, getUpsalesRepoProvider, upsalesFeatureStateBuilderProvider, upsalesFeatureStateReducerProvider, upsaleDetailedInfoBuilderProvider, aviaSeatsOccupiedMapperProvider, voyagerSegmentHashBuilderProvider, aviaSeatsPassengerMapperProvider));
      this.couponFeatureStateReducerProvider = DoubleCheck.provider(CouponFeatureStateReducer_Factory.create());
      // Coupon is the one feature here with three analytics sources (UserWay, AppMetrica and
      // funnel); all three take the screen tag.
      this.couponAnalyticsUserWaySourceProvider = DoubleCheck.provider(CouponAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.couponAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(CouponAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider, provideScreenTagProvider));
      this.funnelProductMapperProvider = DoubleCheck.provider(FunnelProductMapper_Factory.create());
      // FunnelAnalyticsTracker is cached and shared by the coupon funnel source and the voyagers
      // funnel source. It takes analytics and analytic params with its own product mapper.
      this.funnelAnalyticsTrackerProvider = DoubleCheck.provider(FunnelAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProviderProvider, funnelProductMapperProvider));
      this.couponAnalyticsFunnelSourceProvider = DoubleCheck.provider(CouponAnalyticsFunnelSource_Factory.create(funnelAnalyticsTrackerProvider, provideScreenTagProvider));
      this.couponFeatureAnalyticsImplProvider = DoubleCheck.provider(CouponFeatureAnalyticsImpl_Factory.create(couponAnalyticsUserWaySourceProvider, couponAnalyticsAppMetricaSourceProvider, couponAnalyticsFunnelSourceProvider, checkoutScreenAnalyticsScopeProvider));
      this.bindAnalyticsProvider6 = DoubleCheck.provider((Provider) couponFeatureAnalyticsImplProvider);
      // Not cached. CouponFeatureTelemetryScreenErrorIdMapper here and
      // OrderingTelemetryScreenErrorIdMapper later each get their own general-error mapper.
      this.generalErrorTelemetryScreenErrorIdMapperProvider = GeneralErrorTelemetryScreenErrorIdMapper_Factory.create();
      this.couponFeatureTelemetryScreenErrorIdMapperProvider = DoubleCheck.provider(CouponFeatureTelemetryScreenErrorIdMapper_Factory.create(generalErrorTelemetryScreenErrorIdMapperProvider));
      // Coupon telemetry combines the tracker wrapper, the coupon screen-error mapper and the
      // screen tag.
      this.couponFeatureTelemetryProvider = DoubleCheck.provider(CouponFeatureTelemetry_Factory.create(getTelemetryTrackerProvider, couponFeatureTelemetryScreenErrorIdMapperProvider, provideScreenTagProvider));
      this.getCouponRepoProvider = new GetCouponRepoProvider(voyagersScreenDependenciesParam);
      this.cancelledCouponNotificationBuilderProvider = DoubleCheck.provider(CancelledCouponNotificationBuilder_Factory.create());
      // The coupon feature takes the reducer, analytics, telemetry, the coupon repo wrapper, the
      // cancelled-coupon notification builder and the dispatchers.
      this.couponFeatureProvider = DoubleCheck.provider(CouponFeature_Factory.create(couponFeatureStateReducerProvider, bindAnalyticsProvider6, couponFeatureTelemetryProvider, getCouponRepoProvider, cancelledCouponNotificationBuilderProvider, getDispatchersProviderProvider));
      this.suggestFeatureStateBuilderProvider = DoubleCheck.provider(SuggestFeatureStateBuilder_Factory.create());
      this.suggestFeatureStateReducerProvider = DoubleCheck.provider(SuggestFeatureStateReducer_Factory.create());
      // Unlike the other UserWay sources, the suggest source takes the analytic params wrapper
      // instead of the screen tag.
      this.suggestAnalyticsUserWaySourceProvider = DoubleCheck.provider(SuggestAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, getAnalyticParamsProviderProvider));
      this.suggestFeatureAnalyticsImplProvider = DoubleCheck.provider(SuggestFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, suggestAnalyticsUserWaySourceProvider));
      this.bindAnalyticsProvider7 = DoubleCheck.provider((Provider) suggestFeatureAnalyticsImplProvider);
      this.getSuggestRepoProvider = new GetSuggestRepoProvider(voyagersScreenDependenciesParam);
      this.getSavedPassengersProviderProvider = new GetSavedPassengersProviderProvider(voyagersScreenDependenciesParam);
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(voyagersScreenDependenciesParam);
      // The suggest feature takes nine providers, among them the cart repo, the saved voyagers and
      // A/B campaigns wrappers and the shared DocumentInfoMapper. Suggestions and voyager forms
      // therefore map documents with the same object.
      this.suggestFeatureProvider = DoubleCheck.provider(SuggestFeature_Factory.create(suggestFeatureStateBuilderProvider, suggestFeatureStateReducerProvider, bindAnalyticsProvider7, getSuggestRepoProvider, getCartRepoProvider, getSavedPassengersProviderProvider, getAbCampaignsManagerProvider, documentInfoMapperProvider, getDispatchersProviderProvider));
      this.checkInFeatureStateBuilderProvider = DoubleCheck.provider(CheckInFeatureStateBuilder_Factory.create());
      this.checkInFeatureStateReducerProvider = DoubleCheck.provider(CheckInFeatureStateReducer_Factory.create());
      // The check-in UserWay and AppMetrica sources take only their tracker, without the screen
      // tag.
      this.checkInAnalyticsUserWaySourceProvider = DoubleCheck.provider(CheckInAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider));
      this.checkInAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(CheckInAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.checkInFeatureAnalyticsImplProvider = DoubleCheck.provider(CheckInFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, checkInAnalyticsUserWaySourceProvider, checkInAnalyticsAppMetricaSourceProvider));
      this.bindAnalyticsProvider8 = DoubleCheck.provider((Provider) checkInFeatureAnalyticsImplProvider);
      // Check-in telemetry takes only the tracker wrapper.
      this.checkInFeatureTelemetryProvider = DoubleCheck.provider(CheckInFeatureTelemetry_Factory.create(getTelemetryTrackerProvider));
      this.checkInFeatureValidatorProvider = DoubleCheck.provider(CheckInFeatureValidator_Factory.create());
      // The check-in feature combines its builder, reducer, analytics, telemetry and validator
      // with the cart repo and the dispatchers.
      this.checkInFeatureProvider = DoubleCheck.provider(CheckInFeature_Factory.create(checkInFeatureStateBuilderProvider, checkInFeatureStateReducerProvider, bindAnalyticsProvider8, checkInFeatureTelemetryProvider, checkInFeatureValidatorProvider, getCartRepoProvider, getDispatchersProviderProvider));
      this.agreementsAnalyticsUserWaySourceProvider = DoubleCheck.provider(AgreementsAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider));
      this.agreementsAnalyticsAppmetricaSourceProvider = DoubleCheck.provider(AgreementsAnalyticsAppmetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.agreementsAnalyticsImplProvider = DoubleCheck.provider(AgreementsAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, agreementsAnalyticsUserWaySourceProvider, agreementsAnalyticsAppmetricaSourceProvider));
      this.bindAnalyticsProvider9 = DoubleCheck.provider((Provider) agreementsAnalyticsImplProvider);
      // Agreements telemetry combines the tracker wrapper with the screen tag.
      this.agreementsFeatureTelemetryProvider = DoubleCheck.provider(AgreementsFeatureTelemetry_Factory.create(getTelemetryTrackerProvider, provideScreenTagProvider));
      this.getAgreementsRepoProvider = new GetAgreementsRepoProvider(voyagersScreenDependenciesParam);
      this.agreementsStateReducerProvider = DoubleCheck.provider(AgreementsStateReducer_Factory.create());
      // The agreements feature takes analytics, telemetry, the agreements repo wrapper, the
      // reducer and the dispatchers.
      this.agreementsFeatureProvider = DoubleCheck.provider(AgreementsFeature_Factory.create(bindAnalyticsProvider9, agreementsFeatureTelemetryProvider, getAgreementsRepoProvider, agreementsStateReducerProvider, getDispatchersProviderProvider));
      this.voyagersInitialWarningsProviderProvider = DoubleCheck.provider(VoyagersInitialWarningsProvider_Factory.create());
      // This binding exposes the voyagers warnings source as InitialWarningsProvider.
      // WarningsFeatureStateBuilder asks only for that interface, so it receives this screen's
      // warnings source through it.
      this.bindInitialWarningsProviderProvider = DoubleCheck.provider((Provider) voyagersInitialWarningsProviderProvider);
      this.warningsFeatureStateBuilderProvider = DoubleCheck.provider(WarningsFeatureStateBuilder_Factory.create(bindInitialWarningsProviderProvider));
      this.warningTypeMapperProvider = DoubleCheck.provider(WarningTypeMapper_Factory.create());
      // The warnings reducer maps warning types with WarningTypeMapper, which is cached and read
      // nowhere else.
      this.warningsFeatureStateReducerProvider = DoubleCheck.provider(WarningsFeatureStateReducer_Factory.create(warningTypeMapperProvider));
      this.warningsAnalyticsUserWaySourceProvider = DoubleCheck.provider(WarningsAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.warningsFeatureAnalyticsImplProvider = DoubleCheck.provider(WarningsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, warningsAnalyticsUserWaySourceProvider));
      this.bindAnalyticsProvider10 = DoubleCheck.provider((Provider) warningsFeatureAnalyticsImplProvider);
      // The warnings feature takes the state builder, reducer, analytics, the cart repo and the
      // dispatchers.
      this.warningsFeatureProvider = DoubleCheck.provider(WarningsFeature_Factory.create(warningsFeatureStateBuilderProvider, warningsFeatureStateReducerProvider, bindAnalyticsProvider10, getCartRepoProvider, getDispatchersProviderProvider));
      this.getOfferPriceRepoProvider = new GetOfferPriceRepoProvider(voyagersScreenDependenciesParam);
      this.orderPriceDetailsCalculatorProvider = DoubleCheck.provider(OrderPriceDetailsCalculator_Factory.create());
      this.orderPriceStateBuilderProvider = DoubleCheck.provider(OrderPriceStateBuilder_Factory.create());
      this.totalPriceStateReducerProvider = DoubleCheck.provider(TotalPriceStateReducer_Factory.create());
      this.userPricePositionBuilderProvider = DoubleCheck.provider(UserPricePositionBuilder_Factory.create());
      this.priceListStateReducerProvider = DoubleCheck.provider(PriceListStateReducer_Factory.create(userPricePositionBuilderProvider));
      // OrderPriceStateReducer combines TotalPriceStateReducer and PriceListStateReducer; the
      // latter wraps UserPricePositionBuilder. All three are cached.
      this.orderPriceStateReducerProvider = DoubleCheck.provider(OrderPriceStateReducer_Factory.create(totalPriceStateReducerProvider, priceListStateReducerProvider));
      this.orderPriceAnalyticsUserWaySourceProvider = DoubleCheck.provider(OrderPriceAnalyticsUserWaySource_Factory.create(provideScreenTagProvider, userWayAnalyticsTrackerProvider));
      this.orderPriceAnalyticsImplProvider = DoubleCheck.provider(OrderPriceAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, orderPriceAnalyticsUserWaySourceProvider));
      this.bindAnalyticsProvider11 = DoubleCheck.provider((Provider) orderPriceAnalyticsImplProvider);
      // The order price feature takes the dispatchers, the offer price repo wrapper, the details
      // calculator, the state builder, the reducer and the analytics interface.
      this.orderPriceFeatureProvider = DoubleCheck.provider(OrderPriceFeature_Factory.create(getDispatchersProviderProvider, getOfferPriceRepoProvider, orderPriceDetailsCalculatorProvider, orderPriceStateBuilderProvider, orderPriceStateReducerProvider, bindAnalyticsProvider11));
      this.voyagersOrderingStepQueryBuilderProvider = DoubleCheck.provider(VoyagersOrderingStepQueryBuilder_Factory.create());
      this.confirmOrderingStepQueryBuilderProvider = DoubleCheck.provider(ConfirmOrderingStepQueryBuilder_Factory.create());
      // The decorator takes the feature flags and two concrete builders,
      // VoyagersOrderingStepQueryBuilder and ConfirmOrderingStepQueryBuilder. The rest of the
      // graph sees only the decorator, as OrderingStepQueryBuilder; neither concrete builder has
      // another reader.
      this.voyagersOrderingStepQueryBuilderDecoratorProvider = DoubleCheck.provider(VoyagersOrderingStepQueryBuilderDecorator_Factory.create(getFeatureFlagProviderProvider, voyagersOrderingStepQueryBuilderProvider, confirmOrderingStepQueryBuilderProvider));
      this.bindOrderingStepQueryBuilderProvider = DoubleCheck.provider((Provider) voyagersOrderingStepQueryBuilderDecoratorProvider);
      // The voyagers ordering state builder is built on the decorated query builder, then exposed
      // on the next line as OrderingFeatureStateBuilder.
      this.voyagersOrderingFeatureStateBuilderProvider = DoubleCheck.provider(VoyagersOrderingFeatureStateBuilder_Factory.create(bindOrderingStepQueryBuilderProvider));
      this.bindOrderingFeatureStateBuilderProvider = DoubleCheck.provider((Provider) voyagersOrderingFeatureStateBuilderProvider);
      // The reducer takes both interface bindings. It therefore uses the same query builder as the
      // state builder it receives.
      this.orderingFeatureStateReducerProvider = DoubleCheck.provider(OrderingFeatureStateReducer_Factory.create(bindOrderingFeatureStateBuilderProvider, bindOrderingStepQueryBuilderProvider));
      this.orderingProgressStateBuilderProvider = DoubleCheck.provider(OrderingProgressStateBuilder_Factory.create());
      // GeneralErrorMapper is not cached, but its only reader, OrderingFeatureEventBuilder, is, so
      // one mapper exists per component.
      this.generalErrorMapperProvider = GeneralErrorMapper_Factory.create();
      this.orderingFeatureEventBuilderProvider = DoubleCheck.provider(OrderingFeatureEventBuilder_Factory.create(generalErrorMapperProvider));
      // The ordering screen-error mapper is not cached either, but its only reader,
      // OrderingFeatureTelemetry, is. It takes its own uncached general-error mapper.
      this.orderingTelemetryScreenErrorIdMapperProvider = OrderingTelemetryScreenErrorIdMapper_Factory.create(generalErrorTelemetryScreenErrorIdMapperProvider);
      this.orderingFeatureTelemetryProvider = DoubleCheck.provider(OrderingFeatureTelemetry_Factory.create(getTelemetryTrackerProvider, orderingTelemetryScreenErrorIdMapperProvider, provideScreenTagProvider));
      this.getVoyagersRepoProvider = new GetVoyagersRepoProvider(voyagersScreenDependenciesParam);
      // CancelBookUseCase is not cached and takes only the cart repo wrapper; OrderingFeature is
      // its only reader.
      this.cancelBookUseCaseProvider = CancelBookUseCase_Factory.create(getCartRepoProvider);
      // The four basic validators from here to NameMaxLengthValidator are not cached.
      // VoyagerNameValidator and MiddleNameValidator each receive their own instances, and
      // NotEmptyValidator also reaches DocumentNumberValidator.
      this.notEmptyValidatorProvider = NotEmptyValidator_Factory.create();
      this.langValidatorProvider = LangValidator_Factory.create();
      this.nameContentValidatorProvider = NameContentValidator_Factory.create();
      this.nameMaxLengthValidatorProvider = NameMaxLengthValidator_Factory.create();
      this.voyagerNameValidatorProvider = VoyagerNameValidator_Factory.create(notEmptyValidatorProvider, langValidatorProvider, nameContentValidatorProvider, nameMaxLengthValidatorProvider);
      // MiddleNameValidator takes the same four kinds of validator as VoyagerNameValidator, listed
      // in a different order; each receives separate instances.
      this.middleNameValidatorProvider = MiddleNameValidator_Factory.create(langValidatorProvider, nameContentValidatorProvider, notEmptyValidatorProvider, nameMaxLengthValidatorProvider);
      // SexRuleValidator and SexValidator are cached, unlike the other voyager validators. The
      // validator trees built for OrderingFeature and for the interactor therefore share these two
      // objects.
      this.sexRuleValidatorProvider = DoubleCheck.provider(SexRuleValidator_Factory.create());
      this.sexValidatorProvider = DoubleCheck.provider(SexValidator_Factory.create(sexRuleValidatorProvider));
      // The current date wrapper is assigned at the end of this pass because the date-dependent
      // validators at the start of initialize3 read it: birthday, document expiration and military
      // service start.
      this.getCurrentDateProviderProvider = new GetCurrentDateProviderProvider(voyagersScreenDependenciesParam);
    }

    /**
     * Third pass: it completes the voyager validators and builds the ordering, payment methods,
     * payment option, tutu points and BDUI features and the features initializer. It then builds
     * the first half of the view-state helpers: voyager item fields, the payment-on-spot and
     * footer pieces, and the offer text and trip formatters.
     */
    private void initialize3(final VoyagersScreenDependencies voyagersScreenDependenciesParam, final VoyagersScreenConfig configParam, final SavedStateHandle savedStateHandleParam) {
      // VoyagerSlotTypeFilter is not cached. BirthdayValidator, VoyagerValidator and, in
      // initialize5, VoyagersInteractorImpl each receive a new filter.
      this.voyagerSlotTypeFilterProvider = VoyagerSlotTypeFilter_Factory.create();
      this.birthdayValidatorProvider = BirthdayValidator_Factory.create(getCurrentDateProviderProvider, voyagerSlotTypeFilterProvider);
      this.militaryIdNumberContentValidatorProvider = MilitaryIdNumberContentValidator_Factory.create();
      // DocumentNumberValidator combines NotEmptyValidator with the military ID number content
      // validator, each a new instance.
      this.documentNumberValidatorProvider = DocumentNumberValidator_Factory.create(notEmptyValidatorProvider, militaryIdNumberContentValidatorProvider);
      this.documentExpirationDateValidatorProvider = DocumentExpirationDateValidator_Factory.create(getCurrentDateProviderProvider);
      this.documentCitizenshipValidatorProvider = DocumentCitizenshipValidator_Factory.create();
      this.militaryServiceStartDateValidatorProvider = MilitaryServiceStartDateValidator_Factory.create(getCurrentDateProviderProvider);
      this.bonusCardNumberMaxLengthValidatorProvider = BonusCardNumberMaxLengthValidator_Factory.create();
      this.bonusCardValidatorProvider = BonusCardValidator_Factory.create(bonusCardNumberMaxLengthValidatorProvider);
      this.validationResultsCheckerProvider = ValidationResultsChecker_Factory.create();
      // VoyagerValidator takes nine field validators (name, middle name, sex, birthday, document
      // number, expiration date, citizenship, military service start date, bonus card) plus
      // ValidationResultsChecker and the slot-type filter. It is not cached.
      this.voyagerValidatorProvider = VoyagerValidator_Factory.create(voyagerNameValidatorProvider, middleNameValidatorProvider, sexValidatorProvider, birthdayValidatorProvider, documentNumberValidatorProvider, documentExpirationDateValidatorProvider, documentCitizenshipValidatorProvider, militaryServiceStartDateValidatorProvider, bonusCardValidatorProvider, validationResultsCheckerProvider, voyagerSlotTypeFilterProvider);
      // VoyagersValidator wraps the single-voyager validator and is not cached. OrderingFeature
      // and VoyagersInteractorImpl each get their own tree down to the leaf validators; they share
      // only the cached sex validators and whatever the date wrapper returns.
      this.voyagersValidatorProvider = VoyagersValidator_Factory.create(voyagerValidatorProvider);
      this.metaInfoDataMapperProvider = DoubleCheck.provider(MetaInfoDataMapper_Factory.create());
      this.orderingFeatureDataMapperProvider = DoubleCheck.provider(OrderingFeatureDataMapper_Factory.create());
      // OrderingFeature has the widest input set of any feature here. It takes the cached state
      // builder, reducer, progress builder, event builder and telemetry; five repositories (cart,
      // voyagers, customer, agreements, upsales); CancelBookUseCase; its own validator tree; two
      // data mappers; and the dispatchers.
      this.orderingFeatureProvider = DoubleCheck.provider(OrderingFeature_Factory.create(bindOrderingFeatureStateBuilderProvider, orderingFeatureStateReducerProvider, orderingProgressStateBuilderProvider, orderingFeatureEventBuilderProvider, orderingFeatureTelemetryProvider, getCartRepoProvider, getVoyagersRepoProvider, getCustomerRepoProvider, getAgreementsRepoProvider, getUpsalesRepoProvider, cancelBookUseCaseProvider, voyagersValidatorProvider, metaInfoDataMapperProvider, orderingFeatureDataMapperProvider, getDispatchersProviderProvider));
      this.getPaymentRepoProvider = new GetPaymentRepoProvider(voyagersScreenDependenciesParam);
      this.getSettingsRepoProvider = new GetSettingsRepoProvider(voyagersScreenDependenciesParam);
      this.paymentMethodsAnalyticsUserWaySourceProvider = DoubleCheck.provider(PaymentMethodsAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      // Unscoped payment methods analytics, cached only through the interface binding on the next
      // line.
      this.paymentMethodsFeatureAnalyticsImplProvider = PaymentMethodsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, paymentMethodsAnalyticsUserWaySourceProvider);
      this.bindAnalyticsProvider12 = DoubleCheck.provider((Provider) paymentMethodsFeatureAnalyticsImplProvider);
      this.cashbackPointsCalculatorProvider = DoubleCheck.provider(CashbackPointsCalculator_Factory.create());
      // This is the payment methods TutuWalletInfoBuilder, built from CashbackPointsCalculator.
      // The footer builder with the same simple name is created in initialize4.
      this.tutuWalletInfoBuilderProvider = DoubleCheck.provider(TutuWalletInfoBuilder_Factory.create(cashbackPointsCalculatorProvider));
      this.paymentMethodsStateReducerProvider = DoubleCheck.provider(PaymentMethodsStateReducer_Factory.create(tutuWalletInfoBuilderProvider));
      // The payment methods feature takes the dispatchers, the payment and settings repo wrappers,
      // its analytics and the state reducer.
      this.paymentMethodsFeatureProvider = DoubleCheck.provider(PaymentMethodsFeature_Factory.create(getDispatchersProviderProvider, getPaymentRepoProvider, getSettingsRepoProvider, bindAnalyticsProvider12, paymentMethodsStateReducerProvider));
      this.paymentOptionsBuilderProvider = DoubleCheck.provider(PaymentOptionsBuilder_Factory.create());
      this.paymentOptionsReducerProvider = DoubleCheck.provider(PaymentOptionsReducer_Factory.create());
      // PaymentOptionFeatureStateReducer combines PaymentOptionsBuilder and PaymentOptionsReducer,
      // both cached and read nowhere else.
      this.paymentOptionFeatureStateReducerProvider = DoubleCheck.provider(PaymentOptionFeatureStateReducer_Factory.create(paymentOptionsBuilderProvider, paymentOptionsReducerProvider));
      this.paymentOptionAnalyticsUserWaySourceProvider = DoubleCheck.provider(PaymentOptionAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.paymentOptionFeatureAnalyticsImplProvider = PaymentOptionFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, paymentOptionAnalyticsUserWaySourceProvider);
      this.bindAnalyticsProvider13 = DoubleCheck.provider((Provider) paymentOptionFeatureAnalyticsImplProvider);
      // The payment option feature has no repository of its own; it works from the cart repo
      // wrapper, its reducer, its analytics and the dispatchers.
      this.paymentOptionFeatureProvider = DoubleCheck.provider(PaymentOptionFeature_Factory.create(getCartRepoProvider, paymentOptionFeatureStateReducerProvider, bindAnalyticsProvider13, getDispatchersProviderProvider));
      this.getTutuPointsRepoProvider = new GetTutuPointsRepoProvider(voyagersScreenDependenciesParam);
      this.tutuPointsAnalyticsUserWaySourceProvider = DoubleCheck.provider(TutuPointsAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, provideScreenTagProvider));
      this.tutuPointsFeatureAnalyticsImplProvider = TutuPointsFeatureAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, tutuPointsAnalyticsUserWaySourceProvider);
      this.bindAnalyticsProvider14 = DoubleCheck.provider((Provider) tutuPointsFeatureAnalyticsImplProvider);
      this.tutuPointsFeatureStateReducerProvider = DoubleCheck.provider(TutuPointsFeatureStateReducer_Factory.create());
      this.tutuPointsFeatureStateBuilderProvider = DoubleCheck.provider(TutuPointsFeatureStateBuilder_Factory.create());
      // TutuPointsFeature is the only feature here built without the dispatchers provider. It
      // takes its repo wrapper, analytics, reducer and state builder.
      this.tutuPointsFeatureProvider = DoubleCheck.provider(TutuPointsFeature_Factory.create(getTutuPointsRepoProvider, bindAnalyticsProvider14, tutuPointsFeatureStateReducerProvider, tutuPointsFeatureStateBuilderProvider));
      this.getBduiProviderProvider = new GetBduiProviderProvider(voyagersScreenDependenciesParam);
      this.bduiAreaMapperProvider = DoubleCheck.provider(BduiAreaMapper_Factory.create());
      // BduiComponentProvider combines the checkout BDUI provider from the bundle, the area mapper
      // and the screen tag. BduiFeature on the next line adds the dispatchers.
      this.bduiComponentProviderProvider = DoubleCheck.provider(BduiComponentProvider_Factory.create(getBduiProviderProvider, bduiAreaMapperProvider, provideScreenTagProvider));
      this.bduiFeatureProvider = DoubleCheck.provider(BduiFeature_Factory.create(bduiComponentProviderProvider, getDispatchersProviderProvider));
      // The features initializer receives the flags, the config and sixteen feature providers.
      // Because each of those features is cached, it works on the very instances the view model
      // later receives. If a feature provider lost its DoubleCheck, the initializer and the view
      // model would each get a different object.
      this.voyagersScreenFeaturesInitializerProvider = DoubleCheck.provider(VoyagersScreenFeaturesInitializer_Factory.create(getFeatureFlagProviderProvider, configProvider, offerDetailsFeatureProvider, bduiFeatureProvider, customerFeatureProvider, loginFeatureProvider, tariffsFeatureProvider, upsalesFeatureProvider, couponFeatureProvider, tutuPointsFeatureProvider, suggestFeatureProvider, checkInFeatureProvider, agreementsFeatureProvider, warningsFeatureProvider, orderPriceFeatureProvider, orderingFeatureProvider, paymentMethodsFeatureProvider, paymentOptionFeatureProvider));
      // VoyagerSlotPool is not cached, but its single reader is the cached view model.
      this.voyagerSlotPoolProvider = VoyagerSlotPool_Factory.create();
      this.voyagerDataItemTitleFormatterProvider = DoubleCheck.provider(VoyagerDataItemTitleFormatter_Factory.create());
      // DocumentTypesBuilder and FieldVisibilityBuilder on the next line both read the shared
      // DocumentInfoMapper.
      this.documentTypesBuilderProvider = DoubleCheck.provider(DocumentTypesBuilder_Factory.create(documentInfoMapperProvider));
      this.fieldVisibilityBuilderProvider = DoubleCheck.provider(FieldVisibilityBuilder_Factory.create(documentInfoMapperProvider));
      this.fieldHintFormatterProvider = DoubleCheck.provider(FieldHintFormatter_Factory.create());
      // FieldHintFormatter is cached and shared by FieldHintBuilder here and by
      // TransliterationReducer in initialize4.
      this.fieldHintBuilderProvider = DoubleCheck.provider(FieldHintBuilder_Factory.create(fieldHintFormatterProvider));
      this.voyagerNameWarningTextFormatterGeneralImplProvider = DoubleCheck.provider(VoyagerNameWarningTextFormatterGeneralImpl_Factory.create());
      this.voyagerNameWarningTextFormatterTrainImplProvider = DoubleCheck.provider(VoyagerNameWarningTextFormatterTrainImpl_Factory.create());
      // The name-warning factory receives both the general and the train implementation together
      // with the config. The next line exposes the factory object itself as
      // VoyagerNameWarningTextFormatter.
      this.voyagerNameWarningTextFormatterFactoryProvider = DoubleCheck.provider(VoyagerNameWarningTextFormatterFactory_Factory.create(voyagerNameWarningTextFormatterGeneralImplProvider, voyagerNameWarningTextFormatterTrainImplProvider, configProvider));
      this.bindNameWarningTextFormatterProvider = DoubleCheck.provider((Provider) voyagerNameWarningTextFormatterFactoryProvider);
      this.voyagerDocumentNumberWarningTextFormatterProvider = DoubleCheck.provider(VoyagerDocumentNumberWarningTextFormatter_Factory.create());
      this.voyagerDocumentExpirationDateWarningTextFormatterProvider = DoubleCheck.provider(VoyagerDocumentExpirationDateWarningTextFormatter_Factory.create());
      this.voyagerBonusCardNumberWarningTextFormatterProvider = DoubleCheck.provider(VoyagerBonusCardNumberWarningTextFormatter_Factory.create());
      // VoyagerFieldWarningBuilder gets name warnings through the factory binding, and the
      // document number, expiration date and bonus card warnings from their own cached formatters.
      this.voyagerFieldWarningBuilderProvider = DoubleCheck.provider(VoyagerFieldWarningBuilder_Factory.create(bindNameWarningTextFormatterProvider, voyagerDocumentNumberWarningTextFormatterProvider, voyagerDocumentExpirationDateWarningTextFormatterProvider, voyagerBonusCardNumberWarningTextFormatterProvider));
      this.voyagerFieldErrorVisibilityBuilderProvider = DoubleCheck.provider(VoyagerFieldErrorVisibilityBuilder_Factory.create());
      // Not cached. VoyagerDataItemBuilder and VoyagerDataItemReducer each receive their own
      // VoyagerInputRulesBuilder.
      this.voyagerInputRulesBuilderProvider = VoyagerInputRulesBuilder_Factory.create();
      this.voyagerNoMiddleNameCheckboxTitleFormatterGeneralImplProvider = DoubleCheck.provider(VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl_Factory.create());
      this.voyagerNoMiddleNameCheckboxTitleFormatterTrainImplProvider = DoubleCheck.provider(VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl_Factory.create());
      // Same shape as the name warnings: the general and train implementations plus the config.
      // The factory is exposed on the next line as VoyagerNoMiddleNameCheckboxTitleFormatter,
      // which VoyagerFieldCheckboxTitleFormatter then consumes.
      this.voyagerNoMiddleNameCheckboxTitleFormatterFactoryProvider = DoubleCheck.provider(VoyagerNoMiddleNameCheckboxTitleFormatterFactory_Factory.create(voyagerNoMiddleNameCheckboxTitleFormatterGeneralImplProvider, voyagerNoMiddleNameCheckboxTitleFormatterTrainImplProvider, configProvider));
      this.bindNoMiddleNameCheckboxTitleFormatterProvider = DoubleCheck.provider((Provider) voyagerNoMiddleNameCheckboxTitleFormatterFactoryProvider);
      this.voyagerFieldCheckboxTitleFormatterProvider = DoubleCheck.provider(VoyagerFieldCheckboxTitleFormatter_Factory.create(bindNoMiddleNameCheckboxTitleFormatterProvider));
      this.voyagerFieldCheckboxTitlesBuilderProvider = DoubleCheck.provider(VoyagerFieldCheckboxTitlesBuilder_Factory.create(voyagerFieldCheckboxTitleFormatterProvider));
      // VoyagerDataItemBuilder combines the flags with per-field helpers: title, document types,
      // bonus card, visibility, hints, warnings, error visibility, input rules and checkbox
      // titles. The hint, warning, visibility, checkbox-title and title helpers reappear in
      // VoyagerDataItemReducer and, being cached, are the same objects there.
      this.voyagerDataItemBuilderProvider = DoubleCheck.provider(VoyagerDataItemBuilder_Factory.create(getFeatureFlagProviderProvider, voyagerDataItemTitleFormatterProvider, documentTypesBuilderProvider, bonusCardBuilderProvider, fieldVisibilityBuilderProvider, fieldHintBuilderProvider, voyagerFieldWarningBuilderProvider, voyagerFieldErrorVisibilityBuilderProvider, voyagerInputRulesBuilderProvider, voyagerFieldCheckboxTitlesBuilderProvider));
      this.expandCollapseOptionalVoyagersItemBuilderProvider = DoubleCheck.provider(ExpandCollapseOptionalVoyagersItemBuilder_Factory.create());
      // VoyagerItemsSectionBuilder combines the data item builder with the expand/collapse item
      // builder for optional voyagers.
      this.voyagerItemsSectionBuilderProvider = DoubleCheck.provider(VoyagerItemsSectionBuilder_Factory.create(voyagerDataItemBuilderProvider, expandCollapseOptionalVoyagersItemBuilderProvider));
      // AddVoyagerItemsSectionBuilder is cached and shared by VoyagersViewStateBuilder and
      // ItemListReducer.
      this.addVoyagerItemsSectionBuilderProvider = DoubleCheck.provider(AddVoyagerItemsSectionBuilder_Factory.create());
      this.getDateTimeToLocalConverterProvider = new GetDateTimeToLocalConverterProvider(voyagersScreenDependenciesParam);
      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(voyagersScreenDependenciesParam);
      // TimeFormatter is cached and shared by ShortDateTimeFormatter, TripDateTimeFormatter,
      // TimeWithSameDayFormatter and CheckInDataItemBuilder.
      this.timeFormatterProvider = DoubleCheck.provider(TimeFormatter_Factory.create(getLocaleProviderProvider));
      // ShortDateTimeFormatter is not cached; its only reader is the cached
      // BookingUntilDateFormatter.
      this.shortDateTimeFormatterProvider = ShortDateTimeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider, timeFormatterProvider);
      this.timeZoneTextFormatterProvider = DoubleCheck.provider(TimeZoneTextFormatter_Factory.create());
      // BookingUntilDateFormatter combines the date-time converter wrapper, the short date-time
      // formatter and the time zone text formatter. It is cached and read by
      // PaymentOnSpotCancellationInfoFormatter and PayLaterDetailedInfoFormatter.
      this.bookingUntilDateFormatterProvider = DoubleCheck.provider(BookingUntilDateFormatter_Factory.create(getDateTimeToLocalConverterProvider, shortDateTimeFormatterProvider, timeZoneTextFormatterProvider));
      // PriceFormatter is not cached. The payment-on-spot and pay-later formatters, the full price
      // and price list builders, the coupon footer, the footer buttons and the upsale mappers
      // therefore each hold their own PriceFormatter. For example, PriceListViewStateBuilder gets
      // one directly and another inside its PriceListItemBuilder.
      this.priceFormatterProvider = PriceFormatter_Factory.create(getLocaleProviderProvider);
      this.paymentOnSpotCancellationInfoFormatterProvider = DoubleCheck.provider(PaymentOnSpotCancellationInfoFormatter_Factory.create(bookingUntilDateFormatterProvider, priceFormatterProvider));
      this.paymentOnSpotUpsaleItemBuilderProvider = DoubleCheck.provider(PaymentOnSpotUpsaleItemBuilder_Factory.create(paymentOnSpotCancellationInfoFormatterProvider));
      // FooterItemBuilder depends only on the A/B campaigns wrapper.
      this.footerItemBuilderProvider = DoubleCheck.provider(FooterItemBuilder_Factory.create(getAbCampaignsManagerProvider));
      this.errorViewStateBuilderProvider = DoubleCheck.provider(ErrorViewStateBuilder_Factory.create());
      // ErrorItemBuilder is cached and shared by VoyagersViewStateBuilder and
      // VoyagersViewStateReducer.
      this.errorItemBuilderProvider = DoubleCheck.provider(ErrorItemBuilder_Factory.create(errorViewStateBuilderProvider));
      this.voyagersTitleFormatterProvider = DoubleCheck.provider(VoyagersTitleFormatter_Factory.create());
      // VoyagersViewStateBuilder combines the config, the voyager and add-voyager sections, the
      // payment-on-spot upsale item, the footer, the error item, the title formatter and the
      // flags. This one object reaches both VoyagersViewStateReducer and the view model.
      this.voyagersViewStateBuilderProvider = DoubleCheck.provider(VoyagersViewStateBuilder_Factory.create(configProvider, voyagerItemsSectionBuilderProvider, addVoyagerItemsSectionBuilderProvider, paymentOnSpotUpsaleItemBuilderProvider, footerItemBuilderProvider, errorItemBuilderProvider, voyagersTitleFormatterProvider, getFeatureFlagProviderProvider));
      this.warningItemBuilderProvider = DoubleCheck.provider(WarningItemBuilder_Factory.create());
      this.shortDateRangeFormatterProvider = DoubleCheck.provider(ShortDateRangeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider));
      this.offerVoyagersFormatterProvider = DoubleCheck.provider(OfferVoyagersFormatter_Factory.create());
      // OfferDescriptionTextsBuilder combines the month-date formatter wrapper,
      // ShortDateRangeFormatter and OfferVoyagersFormatter.
      this.offerDescriptionTextsBuilderProvider = DoubleCheck.provider(OfferDescriptionTextsBuilder_Factory.create(getThreeLetterMonthDateFormatterProvider, shortDateRangeFormatterProvider, offerVoyagersFormatterProvider));
      this.offerDirectionBuilderProvider = DoubleCheck.provider(OfferDirectionBuilder_Factory.create());
      this.offerBadgeUiModelBuilderProvider = DoubleCheck.provider(OfferBadgeUiModelBuilder_Factory.create());
      // TripDateTimeFormatter is cached and read by the route bar trip builder and
      // AccommodationDateTimeFormatter; it takes the month-date formatter, TimeFormatter and the
      // locale wrapper.
      this.tripDateTimeFormatterProvider = DoubleCheck.provider(TripDateTimeFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider, timeFormatterProvider, getLocaleProviderProvider));
    }

    /**
     * Fourth pass: the offer route and accommodation builders, the voyager item reducers, and the
     * customer, check-in and footer item builders. It continues with the agreement texts, the
     * upsale mappers, the main VoyagersViewStateReducer and the UI effects builder, and ends with
     * the use cases and mappers the interactor needs.
     */
    private void initialize4(final VoyagersScreenDependencies voyagersScreenDependenciesParam, final VoyagersScreenConfig configParam, final SavedStateHandle savedStateHandleParam) {
      this.tripPlaceFormatterProvider = DoubleCheck.provider(TripPlaceFormatter_Factory.create());
      // The route bar trip builder combines TripDateTimeFormatter with TripPlaceFormatter;
      // OfferRouteBarUiModelsBuilder below joins it with the fare info builder.
      this.offerRouteBarTripUiModelsBuilderProvider = DoubleCheck.provider(OfferRouteBarTripUiModelsBuilder_Factory.create(tripDateTimeFormatterProvider, tripPlaceFormatterProvider));
      this.offerRouteBarFareInfoUiModelBuilderProvider = DoubleCheck.provider(OfferRouteBarFareInfoUiModelBuilder_Factory.create());
      this.offerRouteBarUiModelsBuilderProvider = DoubleCheck.provider(OfferRouteBarUiModelsBuilder_Factory.create(offerRouteBarTripUiModelsBuilderProvider, offerRouteBarFareInfoUiModelBuilderProvider));
      this.offerRouteConditionUiModelBuilderProvider = DoubleCheck.provider(OfferRouteConditionUiModelBuilder_Factory.create());
      // OfferRouteUiModelBuilder combines the badge, route bar and route condition builders. The
      // badge builder is also shared with AccommodationDetailsViewStateBuilder.
      this.offerRouteUiModelBuilderProvider = DoubleCheck.provider(OfferRouteUiModelBuilder_Factory.create(offerBadgeUiModelBuilderProvider, offerRouteBarUiModelsBuilderProvider, offerRouteConditionUiModelBuilderProvider));
      this.accommodationAddressFormatterProvider = DoubleCheck.provider(AccommodationAddressFormatter_Factory.create());
      this.accommodationPhotoUrlMapperProvider = DoubleCheck.provider(AccommodationPhotoUrlMapper_Factory.create());
      this.accommodationDateTimeFormatterProvider = DoubleCheck.provider(AccommodationDateTimeFormatter_Factory.create(tripDateTimeFormatterProvider));
      this.accommodationDescriptionFormatterProvider = DoubleCheck.provider(AccommodationDescriptionFormatter_Factory.create());
      this.accommodationInfoUiModelMapperProvider = DoubleCheck.provider(AccommodationInfoUiModelMapper_Factory.create());
      // AccommodationDetailsViewStateBuilder takes six providers: the shared badge builder and
      // five accommodation-specific helpers. Only the date-time helper has inputs of its own.
      this.accommodationDetailsViewStateBuilderProvider = DoubleCheck.provider(AccommodationDetailsViewStateBuilder_Factory.create(offerBadgeUiModelBuilderProvider, accommodationAddressFormatterProvider, accommodationPhotoUrlMapperProvider, accommodationDateTimeFormatterProvider, accommodationDescriptionFormatterProvider, accommodationInfoUiModelMapperProvider));
      this.offerDetailsBuilderProvider = DoubleCheck.provider(OfferDetailsBuilder_Factory.create(offerRouteUiModelBuilderProvider, accommodationDetailsViewStateBuilderProvider));
      this.offerViewStateBuilderProvider = DoubleCheck.provider(OfferViewStateBuilder_Factory.create(offerDescriptionTextsBuilderProvider, offerDirectionBuilderProvider, offerDetailsBuilderProvider));
      // OfferItemsBuilder is the end of the offer chain: description texts, direction and details
      // (route plus accommodation) feed OfferViewStateBuilder, which OfferItemsBuilder wraps. It
      // is the only part of that chain the view-state reducer reads.
      this.offerItemsBuilderProvider = DoubleCheck.provider(OfferItemsBuilder_Factory.create(offerViewStateBuilderProvider));
      // ItemListReducer reuses AddVoyagerItemsSectionBuilder.
      this.itemListReducerProvider = DoubleCheck.provider(ItemListReducer_Factory.create(addVoyagerItemsSectionBuilderProvider));
      // DocumentTypesReducer and BonusCardReducer on the next line wrap the same cached builders
      // that VoyagerDataItemBuilder uses.
      this.documentTypesReducerProvider = DoubleCheck.provider(DocumentTypesReducer_Factory.create(documentTypesBuilderProvider));
      this.bonusCardReducerProvider = DoubleCheck.provider(BonusCardReducer_Factory.create(bonusCardBuilderProvider));
      this.fieldVisibilityReducerProvider = DoubleCheck.provider(FieldVisibilityReducer_Factory.create());
      this.voyagerFieldErrorFormatterProvider = DoubleCheck.provider(VoyagerFieldErrorFormatter_Factory.create());
      // VoyagerFieldErrorsMapper formats field errors with VoyagerFieldErrorFormatter, which is
      // cached and read nowhere else.
      this.voyagerFieldErrorsMapperProvider = DoubleCheck.provider(VoyagerFieldErrorsMapper_Factory.create(voyagerFieldErrorFormatterProvider));
      this.voyagerFieldErrorVisibilityReducerProvider = DoubleCheck.provider(VoyagerFieldErrorVisibilityReducer_Factory.create());
      // TransliterationReducer is not cached; its only reader is the cached
      // VoyagerDataItemReducer.
      this.transliterationReducerProvider = TransliterationReducer_Factory.create(fieldHintFormatterProvider);
      this.sexByMiddleNameReducerProvider = DoubleCheck.provider(SexByMiddleNameReducer_Factory.create());
      this.voyagerUppercaseCheckerProvider = DoubleCheck.provider(VoyagerUppercaseChecker_Factory.create());
      // The uppercase formatter consults VoyagerUppercaseChecker; both are cached.
      this.voyagerUppercaseFormatterProvider = DoubleCheck.provider(VoyagerUppercaseFormatter_Factory.create(voyagerUppercaseCheckerProvider));
      // VoyagerSlotUnitReducer is not cached; its only reader is VoyagerDataItemReducer.
      this.voyagerSlotUnitReducerProvider = VoyagerSlotUnitReducer_Factory.create();
      this.tariffViewStateBuilderProvider = DoubleCheck.provider(TariffViewStateBuilder_Factory.create());
      // VoyagerDataItemReducer takes seventeen providers. It is the only reader of most reducers
      // built just above: field visibility, field errors, error visibility, transliteration, sex
      // by middle name, uppercase, slot unit and tariff view state. It reaches the view model only
      // through VoyagersViewStateReducer.
      this.voyagerDataItemReducerProvider = DoubleCheck.provider(VoyagerDataItemReducer_Factory.create(getFeatureFlagProviderProvider, documentTypesReducerProvider, bonusCardReducerProvider, fieldHintBuilderProvider, voyagerFieldWarningBuilderProvider, fieldVisibilityBuilderProvider, voyagerInputRulesBuilderProvider, voyagerFieldCheckboxTitlesBuilderProvider, fieldVisibilityReducerProvider, voyagerFieldErrorsMapperProvider, voyagerFieldErrorVisibilityReducerProvider, transliterationReducerProvider, sexByMiddleNameReducerProvider, voyagerDataItemTitleFormatterProvider, voyagerUppercaseFormatterProvider, voyagerSlotUnitReducerProvider, tariffViewStateBuilderProvider));
      this.payLaterDetailedInfoFormatterProvider = DoubleCheck.provider(PayLaterDetailedInfoFormatter_Factory.create(bookingUntilDateFormatterProvider, priceFormatterProvider));
      this.payLaterCancellationInfoFormatterProvider = DoubleCheck.provider(PayLaterCancellationInfoFormatter_Factory.create(priceFormatterProvider));
      // BookingUpsaleItemReducer combines the pay-later detailed info formatter and the pay-later
      // cancellation info formatter.
      this.bookingUpsaleItemReducerProvider = DoubleCheck.provider(BookingUpsaleItemReducer_Factory.create(payLaterDetailedInfoFormatterProvider, payLaterCancellationInfoFormatterProvider));
      this.customerShortcutItemsBuilderProvider = DoubleCheck.provider(CustomerShortcutItemsBuilder_Factory.create());
      this.customerFieldErrorFormatterProvider = DoubleCheck.provider(CustomerFieldErrorFormatter_Factory.create());
      // CustomerDataItemBuilder takes the shortcut items builder, the FieldHintBuilder it shares
      // with voyager items, its own uncached CustomerInitialInputRulesBuilder and the customer
      // error formatter.
      this.customerDataItemBuilderProvider = DoubleCheck.provider(CustomerDataItemBuilder_Factory.create(customerShortcutItemsBuilderProvider, fieldHintBuilderProvider, customerInitialInputRulesBuilderProvider, customerFieldErrorFormatterProvider));
      this.loginMessageItemBuilderProvider = DoubleCheck.provider(LoginMessageItemBuilder_Factory.create());
      // TimeWithSameDayFormatter is not cached; its only reader is CheckInSelectedTimeFormatter.
      this.timeWithSameDayFormatterProvider = TimeWithSameDayFormatter_Factory.create(timeFormatterProvider, getThreeLetterMonthDateFormatterProvider);
      this.checkInSelectedTimeFormatterProvider = DoubleCheck.provider(CheckInSelectedTimeFormatter_Factory.create(timeWithSameDayFormatterProvider));
      // CheckInDataItemBuilder takes the selected-time formatter and the shared TimeFormatter.
      this.checkInDataItemBuilderProvider = DoubleCheck.provider(CheckInDataItemBuilder_Factory.create(checkInSelectedTimeFormatterProvider, timeFormatterProvider));
      this.paymentMethodItemsBuilderProvider = DoubleCheck.provider(PaymentMethodItemsBuilder_Factory.create());
      // The footer TutuWalletInfoBuilder is built from the locale wrapper and feeds
      // PaymentMethodViewStateBuilder on the next lines.
      this.tutuWalletInfoBuilderProvider2 = DoubleCheck.provider(ru.torbetra.checkout.ui.base.builder.footer.TutuWalletInfoBuilder_Factory.create(getLocaleProviderProvider));
      this.paymentMethodsHintBuilderProvider = DoubleCheck.provider(PaymentMethodsHintBuilder_Factory.create());
      // PaymentMethodViewStateBuilder combines the payment method items builder, the footer wallet
      // info builder and the hint builder.
      this.paymentMethodViewStateBuilderProvider = DoubleCheck.provider(PaymentMethodViewStateBuilder_Factory.create(paymentMethodItemsBuilderProvider, tutuWalletInfoBuilderProvider2, paymentMethodsHintBuilderProvider));
      this.tutuPointsAmoutFormatterProvider = DoubleCheck.provider(TutuPointsAmoutFormatter_Factory.create());
      // TutuPointsViewStateBuilder formats amounts with TutuPointsAmoutFormatter.
      this.tutuPointsViewStateBuilderProvider = DoubleCheck.provider(TutuPointsViewStateBuilder_Factory.create(tutuPointsAmoutFormatterProvider));
      this.footerPaymentOptionBuilderProvider = DoubleCheck.provider(FooterPaymentOptionBuilder_Factory.create());
      this.footerPurchaseFlowStateReducerProvider = DoubleCheck.provider(FooterPurchaseFlowStateReducer_Factory.create());
      this.fullPriceViewStateBuilderProvider = DoubleCheck.provider(FullPriceViewStateBuilder_Factory.create(priceFormatterProvider));
      this.voyagersAndNightsCountFormatterProvider = DoubleCheck.provider(VoyagersAndNightsCountFormatter_Factory.create());
      // FullPriceDescriptionFormatter combines the voyagers-and-nights count formatter with its
      // own PriceFormatter.
      this.fullPriceDescriptionFormatterProvider = DoubleCheck.provider(FullPriceDescriptionFormatter_Factory.create(voyagersAndNightsCountFormatterProvider, priceFormatterProvider));
      this.fullPriceDescriptionBuilderProvider = DoubleCheck.provider(FullPriceDescriptionBuilder_Factory.create(fullPriceDescriptionFormatterProvider));
      this.priceListItemBuilderProvider = DoubleCheck.provider(PriceListItemBuilder_Factory.create(priceFormatterProvider));
      this.priceListViewStateBuilderProvider = DoubleCheck.provider(PriceListViewStateBuilder_Factory.create(priceListItemBuilderProvider, priceFormatterProvider));
      // OrderPriceViewStateBuilder combines the full price, full price description and price list
      // builders, each holding its own PriceFormatter.
      this.orderPriceViewStateBuilderProvider = DoubleCheck.provider(OrderPriceViewStateBuilder_Factory.create(fullPriceViewStateBuilderProvider, fullPriceDescriptionBuilderProvider, priceListViewStateBuilderProvider));
      this.couponMessageFormatterProvider = DoubleCheck.provider(CouponMessageFormatter_Factory.create());
      this.couponViewStateBuilderProvider = DoubleCheck.provider(CouponViewStateBuilder_Factory.create(couponMessageFormatterProvider));
      // FooterCouponInfoBuilder combines CouponViewStateBuilder, which formats messages with
      // CouponMessageFormatter, and a PriceFormatter.
      this.footerCouponInfoBuilderProvider = DoubleCheck.provider(FooterCouponInfoBuilder_Factory.create(couponViewStateBuilderProvider, priceFormatterProvider));
      this.topUpCheckerProvider = DoubleCheck.provider(TopUpChecker_Factory.create());
      // FooterButtonsStateReducer takes TopUpChecker, the same cached instance the view model
      // receives.
      this.footerButtonsStateReducerProvider = DoubleCheck.provider(FooterButtonsStateReducer_Factory.create(topUpCheckerProvider, priceFormatterProvider));
      this.agreementTextFormatterProvider = DoubleCheck.provider(AgreementTextFormatter_Factory.create());
      // ListingWithCommaFormatter is not cached. The footer and full agreements text formatters
      // each get their own, while sharing the cached AgreementTextFormatter.
      this.listingWithCommaFormatterProvider = ListingWithCommaFormatter_Factory.create();
      this.footerAgreementsTextFormatterProvider = DoubleCheck.provider(FooterAgreementsTextFormatter_Factory.create(agreementTextFormatterProvider, listingWithCommaFormatterProvider));
      this.footerAgreementItemBuilderProvider = DoubleCheck.provider(FooterAgreementItemBuilder_Factory.create(footerAgreementsTextFormatterProvider));
      // FooterItemReducer combines eight builders and reducers: payment method, tutu points,
      // payment option, purchase flow, order price, coupon info, buttons and agreements.
      // VoyagersViewStateReducer is its only reader.
      this.footerItemReducerProvider = DoubleCheck.provider(FooterItemReducer_Factory.create(paymentMethodViewStateBuilderProvider, tutuPointsViewStateBuilderProvider, footerPaymentOptionBuilderProvider, footerPurchaseFlowStateReducerProvider, orderPriceViewStateBuilderProvider, footerCouponInfoBuilderProvider, footerButtonsStateReducerProvider, footerAgreementItemBuilderProvider));
      this.fullAgreementsTextFormatterProvider = DoubleCheck.provider(FullAgreementsTextFormatter_Factory.create(agreementTextFormatterProvider, listingWithCommaFormatterProvider));
      this.agreementsItemPrefixFormatterProvider = DoubleCheck.provider(AgreementsItemPrefixFormatter_Factory.create());
      // FullAgreementsItemBuilder combines the full agreements text formatter with the item prefix
      // formatter.
      this.fullAgreementsItemBuilderProvider = DoubleCheck.provider(FullAgreementsItemBuilder_Factory.create(fullAgreementsTextFormatterProvider, agreementsItemPrefixFormatterProvider));
      // VoyagerDataItemIndexCalculator is not cached; its only reader is VoyagersViewStateReducer.
      this.voyagerDataItemIndexCalculatorProvider = VoyagerDataItemIndexCalculator_Factory.create();
      this.latinOnlyErrorFilterProvider = DoubleCheck.provider(LatinOnlyErrorFilter_Factory.create());
      this.upsaleDetailsTextFormatterProvider = DoubleCheck.provider(UpsaleDetailsTextFormatter_Factory.create(priceFormatterProvider));
      this.upsaleOptionMapperProvider = DoubleCheck.provider(UpsaleOptionMapper_Factory.create(upsaleDetailsTextFormatterProvider, priceFormatterProvider));
      // UpsaleMapper combines UpsaleOptionMapper with the upsale details text formatter.
      // UpsaleOptionMapper and AviaSeatsUpsaleMapper also read that same cached formatter.
      this.upsaleMapperProvider = DoubleCheck.provider(UpsaleMapper_Factory.create(upsaleOptionMapperProvider, upsaleDetailsTextFormatterProvider));
      this.aviaSeatsUpsaleMapperProvider = DoubleCheck.provider(AviaSeatsUpsaleMapper_Factory.create(upsaleDetailsTextFormatterProvider, priceFormatterProvider));
      // UpsaleItemsBuilder combines the general upsale mapper and the avia seats upsale mapper.
      this.upsaleItemsBuilderProvider = DoubleCheck.provider(UpsaleItemsBuilder_Factory.create(upsaleMapperProvider, aviaSeatsUpsaleMapperProvider));
      this.moreInfoItemBuilderProvider = DoubleCheck.provider(MoreInfoItemBuilder_Factory.create());
      // VoyagersViewStateReducer takes seventeen providers. It shares VoyagersViewStateBuilder
      // with the view model, and VoyagerDataItemBuilder and ErrorItemBuilder with other builders,
      // so changes to those cached objects affect both the initial build and later reductions.
      this.voyagersViewStateReducerProvider = DoubleCheck.provider(VoyagersViewStateReducer_Factory.create(voyagersViewStateBuilderProvider, warningItemBuilderProvider, offerItemsBuilderProvider, itemListReducerProvider, voyagerDataItemReducerProvider, bookingUpsaleItemReducerProvider, voyagerDataItemBuilderProvider, customerDataItemBuilderProvider, loginMessageItemBuilderProvider, checkInDataItemBuilderProvider, errorItemBuilderProvider, footerItemReducerProvider, fullAgreementsItemBuilderProvider, voyagerDataItemIndexCalculatorProvider, latinOnlyErrorFilterProvider, upsaleItemsBuilderProvider, moreInfoItemBuilderProvider));
      this.snackbarErrorFormatterProvider = DoubleCheck.provider(SnackbarErrorFormatter_Factory.create());
      // The UI effects builder turns errors into snackbar text through SnackbarErrorFormatter.
      this.voyagersUiEffectBuilderProvider = DoubleCheck.provider(VoyagersUiEffectBuilder_Factory.create(snackbarErrorFormatterProvider));
      this.voyagerFieldTransliterationCheckerProvider = DoubleCheck.provider(VoyagerFieldTransliterationChecker_Factory.create());
      this.cyrillicToLatinTransliteratorProvider = CyrillicToLatinTransliterator_Factory.create();
      // TransliterateInteractorImpl is not cached and combines the field transliteration checker
      // with an uncached CyrillicToLatinTransliterator. The interface binding on the next line is
      // the only reader and caches the result.
      this.transliterateInteractorImplProvider = TransliterateInteractorImpl_Factory.create(voyagerFieldTransliterationCheckerProvider, cyrillicToLatinTransliteratorProvider);
      this.bindTransliterateInteractorProvider = DoubleCheck.provider((Provider) transliterateInteractorImplProvider);
      // AcceptCouponUseCaseImpl draws on the customer, upsales and coupon repo wrappers. It is not
      // cached, but its interface binding on the next line is.
      this.acceptCouponUseCaseImplProvider = AcceptCouponUseCaseImpl_Factory.create(getCustomerRepoProvider, getUpsalesRepoProvider, getCouponRepoProvider);
      this.bindAcceptCouponUseCaseProvider = DoubleCheck.provider((Provider) acceptCouponUseCaseImplProvider);
      // CreatePaymentUseCaseImpl takes only the payment repo wrapper; it is cached only through
      // its interface binding.
      this.createPaymentUseCaseImplProvider = CreatePaymentUseCaseImpl_Factory.create(getPaymentRepoProvider);
      this.bindCreatePaymentUseCaseProvider = DoubleCheck.provider((Provider) createPaymentUseCaseImplProvider);
      // CheckCartItemChangeUseCaseImpl is cached by itself, unlike the accept-coupon and
      // create-payment implementations. Wrapping it again on the next line keeps the same
      // instance.
      this.checkCartItemChangeUseCaseImplProvider = DoubleCheck.provider(CheckCartItemChangeUseCaseImpl_Factory.create(getCartRepoProvider));
      this.bindCheckCartItemChangeUseCaseProvider = DoubleCheck.provider((Provider) checkCartItemChangeUseCaseImplProvider);
      this.getCitizenshipRepoProvider = new GetCitizenshipRepoProvider(voyagersScreenDependenciesParam);
      // VoyagersErrorResultMapper is not cached; its only reader is the interactor.
      this.voyagersErrorResultMapperProvider = VoyagersErrorResultMapper_Factory.create();
    }

    /**
     * Fifth pass: the interactor, the voyagers analytics and telemetry, the input/output wrapper,
     * the mappers and builders read only by the view model, and finally the view model itself. The
     * view model comes last because it reads providers assigned in every earlier pass.
     */
    private void initialize5(final VoyagersScreenDependencies voyagersScreenDependenciesParam, final VoyagersScreenConfig configParam, final SavedStateHandle savedStateHandleParam) {
      // The interactor takes four cached use-case bindings (transliterate, accept coupon, create
      // payment, cart item change), its own VoyagersValidator tree, the voyagers, cart and
      // citizenship repo wrappers, the error result mapper and a new slot-type filter.
      this.voyagersInteractorImplProvider = VoyagersInteractorImpl_Factory.create(bindTransliterateInteractorProvider, bindAcceptCouponUseCaseProvider, bindCreatePaymentUseCaseProvider, bindCheckCartItemChangeUseCaseProvider, voyagersValidatorProvider, getVoyagersRepoProvider, getCartRepoProvider, getCitizenshipRepoProvider, voyagersErrorResultMapperProvider, voyagerSlotTypeFilterProvider);
      this.bindInteractorProvider = DoubleCheck.provider((Provider) voyagersInteractorImplProvider);
      this.userWayOfferMapperProvider = DoubleCheck.provider(UserWayOfferMapper_Factory.create());
      // The voyagers UserWay source reuses the shared tracker and UserWayErrorIdFormatter, and
      // adds an offer mapper and the analytic params wrapper.
      this.voyagersAnalyticsUserWaySourceProvider = DoubleCheck.provider(VoyagersAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, userWayErrorIdFormatterProvider, userWayOfferMapperProvider, getAnalyticParamsProviderProvider));
      this.appMetricaDestinationMapperProvider = DoubleCheck.provider(AppMetricaDestinationMapper_Factory.create());
      this.appMetricaVoyagersMapperProvider = DoubleCheck.provider(AppMetricaVoyagersMapper_Factory.create());
      // AppMetricaOfferMapper combines the product, destination and voyagers mappers. The product
      // mapper is the same cached object the AppMetrica tracker uses.
      this.appMetricaOfferMapperProvider = DoubleCheck.provider(AppMetricaOfferMapper_Factory.create(appMetricaProductMapperProvider, appMetricaDestinationMapperProvider, appMetricaVoyagersMapperProvider));
      // The voyagers AppMetrica source takes six providers, including the shared alert-type mapper
      // and a new, uncached error-code mapper.
      this.voyagersAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(VoyagersAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider, appMetricaOfferMapperProvider, appMetricaProductMapperProvider, voyagersAppMetricaAlertTypeMapperProvider, voyagersAppMetricaErrorCodeMapperProvider, getAnalyticParamsProviderProvider));
      this.voyagersAnalyticsFunnelSourceProvider = DoubleCheck.provider(VoyagersAnalyticsFunnelSource_Factory.create(funnelAnalyticsTrackerProvider));
      // VoyagersAnalyticsImpl combines its own scope with the UserWay, AppMetrica and funnel
      // sources. The next line exposes it as VoyagersAnalytics for the view model.
      this.voyagersAnalyticsImplProvider = DoubleCheck.provider(VoyagersAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, voyagersAnalyticsUserWaySourceProvider, voyagersAnalyticsAppMetricaSourceProvider, voyagersAnalyticsFunnelSourceProvider));
      this.bindAnalyticsProvider15 = DoubleCheck.provider((Provider) voyagersAnalyticsImplProvider);
      this.telemetryValidationBlockMapperProvider = DoubleCheck.provider(TelemetryValidationBlockMapper_Factory.create());
      // VoyagersTelemetry combines the tracker wrapper, the validation block mapper, its own
      // validation error-id mapper and the shared field mapper.
      this.voyagersTelemetryProvider = DoubleCheck.provider(VoyagersTelemetry_Factory.create(getTelemetryTrackerProvider, telemetryValidationBlockMapperProvider, telemetryValidationErrorIdMapperProvider, telemetryFieldMapperProvider));
      this.getInputOutputProvider = new GetInputOutputProvider(voyagersScreenDependenciesParam);
      // VoyagerItemsMapper wraps the shared VoyagerMapper.
      this.voyagerItemsMapperProvider = DoubleCheck.provider(VoyagerItemsMapper_Factory.create(voyagerMapperProvider));
      this.bookingExpiredNotificationBuilderProvider = DoubleCheck.provider(BookingExpiredNotificationBuilder_Factory.create());
      // NotificationBuilder delegates expired-booking notifications to
      // BookingExpiredNotificationBuilder.
      this.notificationBuilderProvider = DoubleCheck.provider(NotificationBuilder_Factory.create(bookingExpiredNotificationBuilderProvider));
      this.documentNumberFormatterProvider = DoubleCheck.provider(DocumentNumberFormatter_Factory.create());
      this.documentInfoFormatterProvider = DoubleCheck.provider(DocumentInfoFormatter_Factory.create(documentNumberFormatterProvider));
      this.suggestItemBuilderProvider = DoubleCheck.provider(SuggestItemBuilder_Factory.create(documentInfoFormatterProvider));
      // SuggestUiStateBuilder builds on SuggestItemBuilder, which formats documents through
      // DocumentInfoFormatter and DocumentNumberFormatter. This chain is separate from the
      // DocumentInfoMapper the suggest feature uses.
      this.suggestUiStateBuilderProvider = DoubleCheck.provider(SuggestUiStateBuilder_Factory.create(suggestItemBuilderProvider));
      this.cashbackInfoDetailsBuilderProvider = DoubleCheck.provider(CashbackInfoDetailsBuilder_Factory.create());
      // The SavedStateHandle is bound as an instance, just like the config; every get returns the
      // object passed to create.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      // The view model takes 35 providers: config, flags, sixteen features, the initializer, the
      // slot pool, the view-state builder and reducer, UI effects, the interactor, analytics, its
      // own scope, telemetry, input/output, two voyager mappers, the notification, suggest UI and
      // cashback builders, TopUpChecker and the SavedStateHandle.
      this.voyagersViewModelProvider = DoubleCheck.provider(VoyagersViewModel_Factory.create(configProvider, getFeatureFlagProviderProvider, offerDetailsFeatureProvider, customerFeatureProvider, loginFeatureProvider, tariffsFeatureProvider, upsalesFeatureProvider, couponFeatureProvider, suggestFeatureProvider, checkInFeatureProvider, agreementsFeatureProvider, warningsFeatureProvider, orderPriceFeatureProvider, orderingFeatureProvider, paymentMethodsFeatureProvider, paymentOptionFeatureProvider, tutuPointsFeatureProvider, bduiFeatureProvider, voyagersScreenFeaturesInitializerProvider, voyagerSlotPoolProvider, voyagersViewStateBuilderProvider, voyagersViewStateReducerProvider, voyagersUiEffectBuilderProvider, bindInteractorProvider, bindAnalyticsProvider15, checkoutScreenAnalyticsScopeProvider, voyagersTelemetryProvider, getInputOutputProvider, voyagerMapperProvider, voyagerItemsMapperProvider, notificationBuilderProvider, suggestUiStateBuilderProvider, cashbackInfoDetailsBuilderProvider, topUpCheckerProvider, savedStateHandleProvider));
    }

    @Override
    public VoyagersViewModel getViewModel() {
      // The first call constructs the view model and every cached object it reaches, calling
      // bundle getters as needed, so a null from any getter surfaces here as NullPointerException.
      // Later calls return the cached view model without rebuilding anything.
      return voyagersViewModelProvider.get();
    }

    /**
     * Readers: the offer details config, VoyagerMapper, the ordering step query decorator, the
     * initializer, VoyagerDataItemBuilder, VoyagerDataItemReducer, VoyagersViewStateBuilder and
     * the view model.
     */
    private static final class GetFeatureFlagProviderProvider implements Provider<CheckoutSolutionFeatureFlagProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetFeatureFlagProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public CheckoutSolutionFeatureFlagProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the bundle's getter returns
        // null. Every wrapper below repeats this single call for its own getter.
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getFeatureFlagProvider());
      }
    }

    /**
     * Readers: fifteen features (every one except tutu points) and each
     * CheckoutScreenAnalyticsScope as it is built. The analytics scope is not cached, so this
     * getter runs once for each of the sixteen scope readers.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetDispatchersProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getDispatchersProvider());
      }
    }

    /**
     * Read only by OfferDetailsFeature.
     */
    private static final class GetOfferDetailsRepoProvider implements Provider<OfferDetailsRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetOfferDetailsRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public OfferDetailsRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getOfferDetailsRepo());
      }
    }

    /**
     * Readers: the UserWay, AppMetrica and funnel trackers. All three are cached, so the getter
     * runs at most three times per component.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetAnalyticsProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getAnalytics());
      }
    }

    /**
     * Readers: the three trackers, the suggest and voyagers UserWay sources, and the voyagers
     * AppMetrica source.
     */
    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetAnalyticParamsProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public AnalyticParamsProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getAnalyticParamsProvider());
      }
    }

    /**
     * Read only by UserWayAnalyticsTracker.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetSearchIdProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getSearchIdProvider());
      }
    }

    /**
     * Read only by OfferDetailsFeature.
     */
    private static final class GetClipboardProviderProvider implements Provider<ClipboardProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetClipboardProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public ClipboardProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getClipboardProvider());
      }
    }

    /**
     * Readers: the customer, coupon, check-in, agreements, ordering and voyagers telemetry
     * objects, each cached, so the getter runs once per telemetry object.
     */
    private static final class GetTelemetryTrackerProvider implements Provider<TelemetryTracker> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetTelemetryTrackerProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public TelemetryTracker get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getTelemetryTracker());
      }
    }

    /**
     * Read only by EmailValidator, which is not cached; the getter runs each time a new customer
     * validator tree is built.
     */
    private static final class GetEmailDomainTyposProviderProvider implements Provider<EmailDomainTyposProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetEmailDomainTyposProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public EmailDomainTyposProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getEmailDomainTyposProvider());
      }
    }

    /**
     * Read only by CustomerFeature.
     */
    private static final class GetCustomerProviderProvider implements Provider<CustomerProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetCustomerProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public CustomerProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getCustomerProvider());
      }
    }

    /**
     * Readers: CustomerFeature, OrderingFeature and AcceptCouponUseCaseImpl.
     */
    private static final class GetCustomerRepoProvider implements Provider<CustomerRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetCustomerRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public CustomerRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getCustomerRepo());
      }
    }

    /**
     * The most widely read dependency: the customer, suggest, check-in, warnings, ordering and
     * payment option features, CancelBookUseCase, CheckCartItemChangeUseCaseImpl and the
     * interactor each call getCartRepo() separately.
     */
    private static final class GetCartRepoProvider implements Provider<CartRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetCartRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public CartRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getCartRepo());
      }
    }

    /**
     * Read only by LoginFeature.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetAuthDataProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getAuthDataProvider());
      }
    }

    /**
     * Read only by TariffsFeature.
     */
    private static final class GetTariffsRepoProvider implements Provider<TariffsRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetTariffsRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public TariffsRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getTariffsRepo());
      }
    }

    /**
     * Readers: UpsalesFeature, OrderingFeature and AcceptCouponUseCaseImpl.
     */
    private static final class GetUpsalesRepoProvider implements Provider<UpsalesRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetUpsalesRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public UpsalesRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getUpsalesRepo());
      }
    }

    /**
     * Readers: UserDateMapper, TimeFormatter, the uncached PriceFormatter, TripDateTimeFormatter
     * and the footer TutuWalletInfoBuilder. Because PriceFormatter is rebuilt for each of its
     * readers, this getter runs once per PriceFormatter instance.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetLocaleProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getLocaleProvider());
      }
    }

    /**
     * Readers: CouponFeature and AcceptCouponUseCaseImpl.
     */
    private static final class GetCouponRepoProvider implements Provider<CouponRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetCouponRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public CouponRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getCouponRepo());
      }
    }

    /**
     * Read only by SuggestFeature.
     */
    private static final class GetSuggestRepoProvider implements Provider<SuggestRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetSuggestRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public SuggestRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getSuggestRepo());
      }
    }

    /**
     * Calls getSavedPassengersProvider() but yields a SavedVoyagersProvider; its only reader is
     * SuggestFeature.
     */
    private static final class GetSavedPassengersProviderProvider implements Provider<SavedVoyagersProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetSavedPassengersProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public SavedVoyagersProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getSavedPassengersProvider());
      }
    }

    /**
     * Readers: SuggestFeature and FooterItemBuilder.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetAbCampaignsManagerProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getAbCampaignsManager());
      }
    }

    /**
     * Readers: AgreementsFeature and OrderingFeature.
     */
    private static final class GetAgreementsRepoProvider implements Provider<AgreementsRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetAgreementsRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public AgreementsRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getAgreementsRepo());
      }
    }

    /**
     * Read only by OrderPriceFeature.
     */
    private static final class GetOfferPriceRepoProvider implements Provider<OfferPriceRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetOfferPriceRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public OfferPriceRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getOfferPriceRepo());
      }
    }

    /**
     * Readers: OrderingFeature and the interactor.
     */
    private static final class GetVoyagersRepoProvider implements Provider<VoyagersRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetVoyagersRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public VoyagersRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getVoyagersRepo());
      }
    }

    /**
     * Readers: the birthday, document expiration and military service start validators. None of
     * them is cached, so the getter runs for each of them in each validator tree, once for
     * OrderingFeature's tree and once for the interactor's.
     */
    private static final class GetCurrentDateProviderProvider implements Provider<CurrentDateProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetCurrentDateProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public CurrentDateProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getCurrentDateProvider());
      }
    }

    /**
     * Readers: PaymentMethodsFeature and CreatePaymentUseCaseImpl.
     */
    private static final class GetPaymentRepoProvider implements Provider<PaymentRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetPaymentRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public PaymentRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getPaymentRepo());
      }
    }

    /**
     * Read only by PaymentMethodsFeature.
     */
    private static final class GetSettingsRepoProvider implements Provider<SettingsRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetSettingsRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public SettingsRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getSettingsRepo());
      }
    }

    /**
     * Read only by TutuPointsFeature.
     */
    private static final class GetTutuPointsRepoProvider implements Provider<TutuPointsRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetTutuPointsRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public TutuPointsRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getTutuPointsRepo());
      }
    }

    /**
     * Read only by BduiComponentProvider.
     */
    private static final class GetBduiProviderProvider implements Provider<CheckoutBduiProvider> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetBduiProviderProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public CheckoutBduiProvider get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getBduiProvider());
      }
    }

    /**
     * Read only by BookingUntilDateFormatter.
     */
    private static final class GetDateTimeToLocalConverterProvider implements Provider<DateTimeToLocalConverter> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetDateTimeToLocalConverterProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public DateTimeToLocalConverter get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getDateTimeToLocalConverter());
      }
    }

    /**
     * Readers: ShortDateTimeFormatter, ShortDateRangeFormatter, OfferDescriptionTextsBuilder,
     * TripDateTimeFormatter and TimeWithSameDayFormatter.
     */
    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetThreeLetterMonthDateFormatterProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getThreeLetterMonthDateFormatter());
      }
    }

    /**
     * Read only by the interactor.
     */
    private static final class GetCitizenshipRepoProvider implements Provider<CitizenshipRepo> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetCitizenshipRepoProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public CitizenshipRepo get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getCitizenshipRepo());
      }
    }

    /**
     * Read only by the view model, which is cached, so getInputOutput() normally runs once per
     * component.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> {
      private final VoyagersScreenDependencies voyagersScreenDependenciesParam;

      GetInputOutputProvider(VoyagersScreenDependencies voyagersScreenDependenciesParam) {
        this.voyagersScreenDependenciesParam = voyagersScreenDependenciesParam;
      }

      @Override
      public SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(voyagersScreenDependenciesParam.getInputOutput());
      }
    }
  }
}
