/*
 * Wires the voyagers screen's dependency graph for Dagger. It includes the feature modules the
 * screen reuses, binds screen-specific implementations to the interfaces those features consume,
 * and supplies two values built by hand. Every binding carries @ScreenScope, so within one screen
 * component each bound type resolves to a single shared instance. The module holds no state, and
 * its methods are read by Dagger rather than called directly.
 */
package ru.torbetra.checkout.di.voyagers

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalyticsImpl
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.di.base.BaseOfferDetailsFeatureModule
import ru.torbetra.checkout.di.feature.agreements.AgreementsFeatureModule
import ru.torbetra.checkout.di.feature.check_in.CheckInFeatureModule
import ru.torbetra.checkout.di.feature.coupon.CouponFeatureModule
import ru.torbetra.checkout.di.feature.coupon.OrderPriceFeatureModule
import ru.torbetra.checkout.di.feature.customer.CustomerFeatureModule
import ru.torbetra.checkout.di.feature.login.LoginFeatureModule
import ru.torbetra.checkout.di.feature.payment_methods.PaymentMethodsFeatureModule
import ru.torbetra.checkout.di.feature.payment_option.PaymentOptionFeatureModule
import ru.torbetra.checkout.di.feature.suggest.SuggestFeatureModule
import ru.torbetra.checkout.di.feature.tariffs.TariffsFeatureModule
import ru.torbetra.checkout.di.feature.tutu_points.TutuPointsFeatureModule
import ru.torbetra.checkout.di.feature.upsales.UpsalesFeatureModule
import ru.torbetra.checkout.di.feature.voyagers.input.VoyagersInputFeatureModule
import ru.torbetra.checkout.di.feature.voyagers.validation.VoyagersValidationFeatureModule
import ru.torbetra.checkout.di.feature.warnings.WarningsFeatureModule
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCaseImpl
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCaseImpl
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCaseImpl
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder
import ru.torbetra.checkout.domain.feature.warnings.InitialWarningsProvider
import ru.torbetra.checkout.domain.voyagers.VoyagersInitialWarningsProvider
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractorImpl
import ru.torbetra.checkout.domain.voyagers.VoyagersOrderingStepQueryBuilderDecorator
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractor
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractorImpl
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureConfig
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureStateBuilder
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersOrderingFeatureStateBuilder
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatterFactory
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatterFactory
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The included modules add their bindings to the same component. A type bound below must therefore
 * not also be bound in any of them, or Dagger reports a duplicate binding.
 */
@Module(
    includes = [
        VoyagersInputFeatureModule::class,
        VoyagersValidationFeatureModule::class,
        CustomerFeatureModule::class,
        UpsalesFeatureModule::class,
        PaymentOptionFeatureModule::class,
        PaymentMethodsFeatureModule::class,
        CouponFeatureModule::class,
        SuggestFeatureModule::class,
        CheckInFeatureModule::class,
        OrderPriceFeatureModule::class,
        AgreementsFeatureModule::class,
        WarningsFeatureModule::class,
        TariffsFeatureModule::class,
        TutuPointsFeatureModule::class,
        BaseOfferDetailsFeatureModule::class,
        LoginFeatureModule::class,
    ]
)
internal interface VoyagersScreenModule {

    @Binds
    @ScreenScope
    fun VoyagersInteractorImpl.bindInteractor(): VoyagersInteractor

    /**
     * Screen scope keeps one VoyagersAnalyticsImpl per screen component, so all consumers on this
     * screen share the same instance.
     */
    @Binds
    @ScreenScope
    fun VoyagersAnalyticsImpl.bindAnalytics(): VoyagersAnalytics

    /**
     * These generic use-case implementations are scoped here, so each voyagers screen component
     * gets its own instance rather than one shared across screens.
     */
    @Binds
    @ScreenScope
    fun CheckCartItemChangeUseCaseImpl.bindCheckCartItemChangeUseCase(): CheckCartItemChangeUseCase

    @Binds
    @ScreenScope
    fun CreatePaymentUseCaseImpl.bindCreatePaymentUseCase(): CreatePaymentUseCase

    /**
     * Wherever OrderingFeatureStateBuilder is requested in this graph, the voyagers-specific
     * builder is supplied.
     */
    @Binds
    @ScreenScope
    fun VoyagersOrderingFeatureStateBuilder.bindOrderingFeatureStateBuilder(): OrderingFeatureStateBuilder

    /**
     * The decorator is bound as the OrderingStepQueryBuilder itself. Any builder it wraps must
     * come from a different type or binding, or the graph would depend on itself.
     */
    @Binds
    @ScreenScope
    fun VoyagersOrderingStepQueryBuilderDecorator.bindOrderingStepQueryBuilder(): OrderingStepQueryBuilder

    @Binds
    @ScreenScope
    fun AcceptCouponUseCaseImpl.bindAcceptCouponUseCase(): AcceptCouponUseCase

    @Binds
    @ScreenScope
    fun TransliterateInteractorImpl.bindTransliterateInteractor(): TransliterateInteractor

    /**
     * The factory class is bound as the formatter interface, so it must implement
     * VoyagerNameWarningTextFormatter. Consumers see only the interface.
     */
    @Binds
    @ScreenScope
    fun VoyagerNameWarningTextFormatterFactory.bindNameWarningTextFormatter(): VoyagerNameWarningTextFormatter

    /**
     * The same pattern applies here: the factory must implement
     * VoyagerNoMiddleNameCheckboxTitleFormatter.
     */
    @Binds
    @ScreenScope
    fun VoyagerNoMiddleNameCheckboxTitleFormatterFactory.bindNoMiddleNameCheckboxTitleFormatter(): VoyagerNoMiddleNameCheckboxTitleFormatter

    /**
     * Supplies the InitialWarningsProvider consumed on the warnings side with the voyagers
     * version. WarningsFeatureModule is included above.
     */
    @Binds
    @ScreenScope
    fun VoyagersInitialWarningsProvider.bindInitialWarningsProvider(): InitialWarningsProvider

    companion object {

        /**
         * Anything in this graph that injects VisibleSource.Screen receives VOYAGERS.
         */
        @Provides
        @ScreenScope
        fun provideScreenTag(): VisibleSource.Screen = VisibleSource.Screen.VOYAGERS

        /**
         * The return type is inferred from the constructor call. isSingleStepTicketingEnabled is
         * read when the scoped config is first created, and its value becomes the config's only
         * argument. For example, a flag reading true yields OfferDetailsFeatureConfig(true) for
         * this screen component.
         */
        @Provides
        @ScreenScope
        fun provideOffersDetailsFeatureConfig(
            featureFlagProvider: CheckoutSolutionFeatureFlagProvider
        ) = OfferDetailsFeatureConfig(
            featureFlagProvider.isSingleStepTicketingEnabled()
        )
    }
}
