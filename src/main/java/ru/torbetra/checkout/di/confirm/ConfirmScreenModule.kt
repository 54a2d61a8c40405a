/*
 * Wires the confirm screen graph: it pulls in the per-feature modules the screen is built from,
 * binds shared interfaces to their confirm-specific implementations, and provides the screen tag
 * and offer-details config. Feature modules that inject OrderingFeatureStateBuilder,
 * OrderingStepQueryBuilder or InitialWarningsProvider receive the Confirm variants from here, so
 * the same feature code behaves as confirm-screen code.
 */
package ru.torbetra.checkout.di.confirm

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalytics
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalyticsImpl
import ru.torbetra.checkout.di.base.BaseOfferDetailsFeatureModule
import ru.torbetra.checkout.di.feature.agreements.AgreementsFeatureModule
import ru.torbetra.checkout.di.feature.confirm_data.ConfirmDataFeatureModule
import ru.torbetra.checkout.di.feature.coupon.CouponFeatureModule
import ru.torbetra.checkout.di.feature.coupon.OrderPriceFeatureModule
import ru.torbetra.checkout.di.feature.payment_methods.PaymentMethodsFeatureModule
import ru.torbetra.checkout.di.feature.payment_option.PaymentOptionFeatureModule
import ru.torbetra.checkout.di.feature.submitted_user_data.SubmittedUserDataFeatureModule
import ru.torbetra.checkout.di.feature.tariffs.TariffsFeatureModule
import ru.torbetra.checkout.di.feature.tutu_points.TutuPointsFeatureModule
import ru.torbetra.checkout.di.feature.upsales.UpsalesFeatureModule
import ru.torbetra.checkout.di.feature.warnings.WarningsFeatureModule
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCaseImpl
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCaseImpl
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCaseImpl
import ru.torbetra.checkout.domain.confirm.ConfirmInitialWarningsProvider
import ru.torbetra.checkout.domain.confirm.ConfirmInteractor
import ru.torbetra.checkout.domain.confirm.ConfirmInteractorImpl
import ru.torbetra.checkout.domain.confirm.ConfirmOrderingStepQueryBuilder
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder
import ru.torbetra.checkout.domain.feature.warnings.InitialWarningsProvider
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureConfig
import ru.torbetra.checkout.ui.feature.ordering.builder.ConfirmOrderingFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureStateBuilder
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Each included module adds its feature's bindings to this component; a type requested by a
 * feature but supplied by no listed module and not by ConfirmScreenDependencies leaves the graph
 * incomplete and fails at compile time.
 */
@Module(
    includes = [
        ConfirmDataFeatureModule::class,
        UpsalesFeatureModule::class,
        PaymentOptionFeatureModule::class,
        PaymentMethodsFeatureModule::class,
        CouponFeatureModule::class,
        OrderPriceFeatureModule::class,
        AgreementsFeatureModule::class,
        WarningsFeatureModule::class,
        TariffsFeatureModule::class,
        TutuPointsFeatureModule::class,
        BaseOfferDetailsFeatureModule::class,
        SubmittedUserDataFeatureModule::class,
    ]
)
internal interface ConfirmScreenModule {

    @Binds
    @ScreenScope
    fun bindOrderingFeatureStateBuilder(
        impl: ConfirmOrderingFeatureStateBuilder
    ): OrderingFeatureStateBuilder

    @Binds
    @ScreenScope
    fun bindInteractor(impl: ConfirmInteractorImpl): ConfirmInteractor

    @Binds
    @ScreenScope
    fun bindAcceptCouponUseCase(impl: AcceptCouponUseCaseImpl): AcceptCouponUseCase

    @Binds
    @ScreenScope
    fun bindCreatePaymentUseCase(impl: CreatePaymentUseCaseImpl): CreatePaymentUseCase

    @Binds
    @ScreenScope
    fun bindCheckCartItemChangeUseCase(impl: CheckCartItemChangeUseCaseImpl): CheckCartItemChangeUseCase

    @Binds
    @ScreenScope
    fun bindOrderingStepQueryBuilder(impl: ConfirmOrderingStepQueryBuilder): OrderingStepQueryBuilder

    @Binds
    @ScreenScope
    fun bindInitialWarningsProvider(impl: ConfirmInitialWarningsProvider): InitialWarningsProvider

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: ConfirmAnalyticsImpl): ConfirmAnalytics

    companion object {

        /**
         * Tags this graph as the confirm screen for any injected code that reads its
         * VisibleSource.Screen.
         */
        @Provides
        @ScreenScope
        fun provideScreenTag(): VisibleSource.Screen = VisibleSource.Screen.CONFIRM

        /**
         * Builds the offer-details feature config with its single constructor argument passed as
         * false for this screen, shared across the component by the scope.
         */
        @Provides
        @ScreenScope
        fun provideOffersDetailsFeatureConfig() = OfferDetailsFeatureConfig(
            false
        )
    }
}
