/*
 * Maps a wallet route id to the composable that draws its screen, so a navigation host can render
 * each destination. Each screen's dependency holder is injected as a Dagger Lazy and resolved only
 * when that route is composed; Lazy returns the same instance on every get(). The Promo and
 * AnonymousTopUp screens also need a Parcelable config, which is read from the back stack entry's
 * arguments under the "config" key.
 */
package ru.torbetra.wallet.solution

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenDependencies
import ru.torbetra.wallet.solution.di.auth.AuthScreenDependencies
import ru.torbetra.wallet.solution.di.initial.InitialScreenDependencies
import ru.torbetra.wallet.solution.di.limits_error.LimitsErrorScreenDependencies
import ru.torbetra.wallet.solution.di.payment_waiting.PaymentWaitingScreenDependencies
import ru.torbetra.wallet.solution.di.personal_account.PersonalAccountScreenDependencies
import ru.torbetra.wallet.solution.di.promo.PromoScreenDependencies
import ru.torbetra.wallet.solution.navigation.WalletSolutionRoute
import ru.torbetra.wallet.solution.ui.anonymous_top_up.view.AnonymousTopUpScreen
import ru.torbetra.wallet.solution.ui.auth.view.AuthScreen
import ru.torbetra.wallet.solution.ui.initial.view.InitialScreen
import ru.torbetra.wallet.solution.ui.limits_error.view.LimitsErrorScreen
import ru.torbetra.wallet.solution.ui.payment_waiting.view.PaymentWaitingScreen
import ru.torbetra.wallet.solution.ui.personal_account.view.PersonalAccountScreen
import ru.torbetra.wallet.solution.ui.promo.view.PromoScreen
import ru.torbetra.wallet.solution.utils.ComposableSolution
import ru.torbetra.wallet.solution.utils.ComposableSolutionRoute

/**
 * One instance per SolutionScope component, so every screen lambda this factory creates shares the
 * Lazy holders below.
 */
@SolutionScope
internal class WalletComposableFactory @Inject constructor(
    private val initialScreenDependencies: Lazy<InitialScreenDependencies>,
    private val limitsErrorScreenDependencies: Lazy<LimitsErrorScreenDependencies>,
    private val personalAccountScreenDependencies: Lazy<PersonalAccountScreenDependencies>,
    private val promoScreenDependencies: Lazy<PromoScreenDependencies>,
    private val authScreenDependencies: Lazy<AuthScreenDependencies>,
    private val anonymousTopUpScreenDependencies: Lazy<AnonymousTopUpScreenDependencies>,
    private val paymentWaitingScreenDependencies: Lazy<PaymentWaitingScreenDependencies>,
) : ComposableSolution.ComposableFactory {
    /**
     * The route switch runs inside the returned lambda, so it is evaluated on each composition
     * with the entry the host passes in. A routeId that matches none of the WalletSolutionRoute
     * ids composes nothing, because the when has no else branch.
     */
    override fun create(routeId: ComposableSolutionRoute.Id): @Composable (NavBackStackEntry) -> Unit {
        return { navBackStackEntry ->
            when (routeId) {
                WalletSolutionRoute.Initial.id -> {
                    InitialScreen(
                        initialScreenDependencies.get()
                    )
                }
                WalletSolutionRoute.LimitsError.id -> {
                    LimitsErrorScreen(
                        limitsErrorScreenDependencies.get()
                    )
                }
                WalletSolutionRoute.PersonalAccount.id -> {
                    PersonalAccountScreen(
                        personalAccountScreenDependencies.get()
                    )
                }
                // The type of config is inferred from PromoScreen's parameter, so getConfig checks
                // the stored Parcelable against that type.
                WalletSolutionRoute.Promo.id -> {
                    PromoScreen(
                        config = navBackStackEntry.getConfig(),
                        promoScreenDependencies.get(),
                    )
                }
                WalletSolutionRoute.Auth.id -> {
                    AuthScreen(
                        authScreenDependencies.get()
                    )
                }
                WalletSolutionRoute.AnonymousTopUp.id -> {
                    AnonymousTopUpScreen(
                        config = navBackStackEntry.getConfig(),
                        anonymousTopUpScreenDependencies.get(),
                    )
                }
                WalletSolutionRoute.PaymentWaiting.id -> {
                    PaymentWaitingScreen(
                        paymentWaitingScreenDependencies.get()
                    )
                }
            }
        }
    }

    private companion object {
        // Screen config is passed as a Parcelable under the "config" argument key
        private inline fun <reified Config> NavBackStackEntry.getConfig(): Config {
            // Throws NullPointerException when the entry has no arguments or no "config" value.
            // Throws ClassCastException when the stored Parcelable is not the reified Config type,
            // because the cast is checked at runtime.
            return arguments?.getParcelable<Parcelable>("config")!! as Config
        }
    }
}
