/*
 * Wires the embedded payment solution into the payment screen graph. The screen config is reduced
 * to a solution config. Outer objects from PaymentScreenDependencies and the two bound
 * implementations are packed into one CheckoutPaymentSolutionDependencies, and that object feeds
 * the solution factory. Every binding is screen-scoped, so each component builds them once and
 * reuses them.
 */
package ru.torbetra.checkout.di.payment

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionDependencies
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionFactory
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry
import ru.torbetra.checkout.payment.ui.wallet.external.WalletComposableProvider
import ru.torbetra.checkout.telemetry.payment.PaymentTelemetry
import ru.torbetra.checkout.wallet.CheckoutWalletComposableProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.BuildTypeProvider

@Module
internal interface PaymentScreenModule {

    /**
     * Solution code asks for CheckoutPaymentTelemetry and receives the screen's PaymentTelemetry,
     * which Dagger must be able to construct itself.
     */
    @Binds
    @ScreenScope
    fun bindTelemetry(impl: PaymentTelemetry): CheckoutPaymentTelemetry

    /**
     * Uses the same pattern for the wallet UI provider, which reaches the solution through
     * provideSolutionDependencies.
     */
    @Binds
    @ScreenScope
    fun bindWalletComposableProvider(impl: CheckoutWalletComposableProvider): WalletComposableProvider

    companion object {

        /**
         * Keeps only paymentData and the extra analytics params; fromScreen and purchaseFlow stay
         * out of the solution config.
         */
        @Provides
        @ScreenScope
        fun provideSolutionConfig(
            config: PaymentScreenConfig
        ): CheckoutPaymentSolutionConfig = CheckoutPaymentSolutionConfig(
            paymentData = config.paymentData,
            extraUserWayAnalyticsParams = config.extraUserWayAnalyticsParams
        )

        /**
         * The factory receives only the dependencies bundle built by the provider below.
         */
        @Provides
        @ScreenScope
        fun provideSolutionFactory(
            solutionDependencies: CheckoutPaymentSolutionDependencies
        ): CheckoutPaymentSolutionFactory = CheckoutPaymentSolutionFactory(
            dependencies = solutionDependencies
        )

        @Provides
        @ScreenScope
        fun provideSolutionDependencies(
            solutionIo: CheckoutPaymentSolutionIO,
            telemetry: CheckoutPaymentTelemetry,
            analytics: Analytics,
            paymentRepo: PaymentRepo,
            sbpBanksRepo: SbpBanksRepo,
            buildTypeProvider: BuildTypeProvider,
            walletComposableProvider: WalletComposableProvider
        ): CheckoutPaymentSolutionDependencies = CheckoutPaymentSolutionDependencies(
            io = solutionIo,
            telemetry = telemetry,
            analytics = analytics,
            paymentRepo = paymentRepo,
            sbpBanksRepo = sbpBanksRepo,
            buildTypeProvider = buildTypeProvider,
            walletComposableProvider = walletComposableProvider
        )
    }
}
