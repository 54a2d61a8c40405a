/*
 * Assembles the wallet solution inside WalletSolutionComponent: the auth screen provider
 * implementation, a single WalletSolutionIO and the host providers are packed into
 * WalletSolutionDependencies, which is then combined with the WalletCoreApi read from the
 * application context to build WalletSolutionFactory. Every binding is solution-scoped, so one
 * component instance creates each object at most once.
 */
package ru.torbetra.wallet.integration.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.wallet.integration.auth.AuthScreenProviderImpl
import ru.torbetra.wallet.solution.WalletSolutionDependencies
import ru.torbetra.wallet.solution.WalletSolutionFactory
import ru.torbetra.wallet.solution.WalletSolutionIO
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider

@Module
interface WalletSolutionModule {

    @Binds
    @SolutionScope
    fun bindAuthScreenProvider(impl: AuthScreenProviderImpl): AuthScreenProvider

    companion object {

        /**
         * The io argument is the scoped WalletSolutionIO from provideWalletSolutionIO, so anything
         * else in this component that injects WalletSolutionIO sees the same object.
         */
        @Provides
        @SolutionScope
        fun provideSolutionDependencies(
            localeProvider: LocaleProvider,
            systemTimeProvider: SystemTimeProvider,
            clipboardProvider: ClipboardProvider,
            authScreenProvider: AuthScreenProvider,
            analytics: Analytics,
            io: WalletSolutionIO
        ): WalletSolutionDependencies = WalletSolutionDependencies(
            localeProvider = localeProvider,
            systemTimeProvider = systemTimeProvider,
            clipboardProvider = clipboardProvider,
            authScreenProvider = authScreenProvider,
            analytics = analytics,
            io = io
        )

        /**
         * context.walletCoreApi casts the application context to WalletCoreApiProvider, so the
         * host application must implement it or this throws ClassCastException.
         */
        @Provides
        @SolutionScope
        fun provideWalletSolutionFactory(
            context: Context,
            solutionDependencies: WalletSolutionDependencies,
        ): WalletSolutionFactory = WalletSolutionFactory(
            context.walletCoreApi,
            solutionDependencies
        )

        @Provides
        @SolutionScope
        fun provideWalletSolutionIO(): WalletSolutionIO = WalletSolutionIO()
    }
}
