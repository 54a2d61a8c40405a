/*
 * Bundles the config, IO and screen repo the initial screen needs; as a SolutionScope class it is
 * built once per solution-scoped graph and feeds InitialScreenComponent.
 */
package ru.torbetra.wallet.solution.di.initial

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO

@SolutionScope
class InitialScreenDependencies @Inject constructor(
    val solutionConfig: WalletSolutionConfig,
    val io: InitialScreenIO,
    val screenRepo: WalletScreenRepo
)
