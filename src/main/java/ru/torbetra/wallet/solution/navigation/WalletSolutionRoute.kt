/*
 * Defines the wallet solution's navigation destinations, each with a fixed string Id and an
 * optional Config. Screens without arguments are singleton objects whose config is null. Promo and
 * AnonymousTopUp instead carry a screen config wrapped by Config.create. They also expose their Id
 * on the companion, so it can be read without building an instance.
 */
package ru.torbetra.wallet.solution.navigation

import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenConfig
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig
import ru.torbetra.wallet.solution.utils.ComposableSolutionRoute
import ru.torbetra.wallet.solution.utils.ComposableSolutionRoute.Config
import ru.torbetra.wallet.solution.utils.ComposableSolutionRoute.Id

sealed interface WalletSolutionRoute : ComposableSolutionRoute {

    data object Initial : WalletSolutionRoute {

        override val id = Id("WalletSolution.Initial")

        /**
         * A null config means this destination takes no arguments.
         */
        override val config = null
    }

    data object Auth : WalletSolutionRoute {

        override val id = Id("WalletSolution.Auth")

        override val config = null
    }

    data object LimitsError : WalletSolutionRoute {

        override val id = Id("WalletSolution.LimitsError")

        override val config = null
    }

    data object PersonalAccount : WalletSolutionRoute {

        override val id = Id("WalletSolution.PersonalAccount")

        override val config = null
    }

    data object PaymentWaiting : WalletSolutionRoute {

        override val id = Id("WalletSolution.PaymentWaiting")

        override val config = null
    }

    /**
     * Being a plain class rather than a data class, two Promo instances compare by identity even
     * with the same config.
     */
    class Promo(
        config: PromoScreenConfig,
    ) : WalletSolutionRoute {

        companion object {

            /**
             * Every Promo instance shares this Id and differs only by config.
             */
            val id = Id("WalletSolution.Promo")
        }

        override val id = Companion.id

        override val config = Config.create(config)
    }

    class AnonymousTopUp(
        config: AnonymousTopUpScreenConfig,
    ) : WalletSolutionRoute {

        companion object {

            val id = Id("WalletSolution.AnonymousTopUp")
        }

        /**
         * Points at the companion's Id so the instance and type-level Id always match.
         */
        override val id = Companion.id

        override val config = Config.create(config)
    }
}
