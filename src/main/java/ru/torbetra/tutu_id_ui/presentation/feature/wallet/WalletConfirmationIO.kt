/*
 * Typed input and output channel for wallet confirmation, scoped to SolutionScope.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class WalletConfirmationIO @Inject constructor() : Solution.IO<WalletConfirmationInput, WalletConfirmationOutput>()
